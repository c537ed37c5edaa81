/*
 * Shows an image file named by the path extra and offers back, download, more and share actions.
 * Download hands the path to CommonUtils.saveFile together with the presenter's composite
 * disposable. More posts a ZhouTextClickEvent with 3 on EventBus before closing, and share opens a
 * ShareDialog and shares the file with the chosen type. As an IMyErCodeView it keeps any ShareBean
 * passed to setData, and share(File) does nothing.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.base.widget.ZhouTextClickEvent;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.dialog.ShareDialog;
import com.ixvera.sourcetosign.databinding.ActivityImagePreviewBinding;
import com.ixvera.sourcetosign.home.presenter.ImagePreviewPresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.ShareUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ImagePreviewActivity extends BaseActivity<ImagePreviewPresenter, ActivityImagePreviewBinding> implements IMyErCodeView {
    String path;
    private ShareBean data;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onInitView() {
        path = getIntent().getStringExtra("path");
        // path must be non-null, since the File constructor throws on null.
        GlideUtils.loadTransverseImageFile(this, mBinding.logo, new File(path));

    }


    @Override
    protected void onEvent() {
        click(mBinding.llBack, v -> finish());
        click(mBinding.llDowload, v -> {
            CommonUtils.saveFile(mPresenter.getCompositeDisposable(), this, path);
        });
        click(mBinding.llMore, v -> {
            EventBus.getDefault().post(new ZhouTextClickEvent(3));
            finish();
        });
        click(mBinding.llShare, v -> {
            ShareDialog dialog = new ShareDialog(this);
            dialog.setOnShareListener(new ShareDialog.OnShareListener() {
                @Override
                public void onShare(int type) {
                    // The same file is given for both file arguments of sharePicktureFile.
                    ShareUtils.getInstance(ImagePreviewActivity.this).sharePicktureFile(type, new File(path), new File(path));
                }
            });
            dialog.show();
        });

    }

    @Override
    public ImagePreviewPresenter setPresenter() {
        return new ImagePreviewPresenter();
    }

    @Override
    public void setData(ShareBean data) {
        this.data = data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any dialog left open when the screen returns to the foreground is dismissed here.
        dismissDialog();
    }

    @Override
    public void share(File file) {


    }
}
