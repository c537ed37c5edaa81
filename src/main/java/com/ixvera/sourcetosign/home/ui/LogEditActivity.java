/*
 * Edits a log page made of a content list and an image list, with toolbar buttons that toggle a
 * style panel and a composing panel. Content comes from the presenter through setData. Images come
 * from the presenter when the intent's type extra is 1, or from the photo picker through
 * onActivityResult. The activity is registered with EventBus from onInitView until onDestroy, and
 * a WaterMarkEvent of type 4, which JournalEditorActivity posts after saving, makes it reload the
 * log data.
 */
package com.ixvera.sourcetosign.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.PhotoSelectUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityLogEditBinding;
import com.ixvera.sourcetosign.home.adapter.ImageAdapter;
import com.ixvera.sourcetosign.home.adapter.LogEditAdapter;
import com.ixvera.sourcetosign.home.model.BaseItemBean;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.LogEditPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogEditActivity extends BaseActivity<LogEditPresenter, ActivityLogEditBinding>
    implements ILogEditView {
    List<BaseItemBean> list;
    LogEditAdapter adapter;
    ImageAdapter imageAdapter;
    /**
     * Intent extra type, 0 when absent; 1 makes onInitView load images from the presenter.
     */
    int type;

    @Override
    public LogEditPresenter setPresenter() {
        return new LogEditPresenter();
    }


    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", 0);

        list = new ArrayList<>();
        adapter = new LogEditAdapter();
        imageAdapter = new ImageAdapter();
        mBinding.rcvContent.setAdapter(adapter);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rcvImage.setAdapter(imageAdapter);
        mBinding.rcvImage.setLayoutManager(new LinearLayoutManager(this));

        mBinding.tvSourceNum.setText(
            AppApplication.getInstance().getUserNickName() + " " + getString(R.string.source_name) + ":" + AppApplication.getInstance().getUserInfoBean().getSource_num());
        EventBus.getDefault().register(this);

        if (type == 1) {
            mPresenter.getImageData();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Toggles one panel: selected 0 is style, 1 is composing, and any other value closes both. A
     * panel opens only if it was GONE, so tapping style twice opens it and then closes it, and
     * opening one panel closes the other. The icon and colour lines read visibility before the
     * last two lines change it, so they must stay above them to show the new state.
     */
    private void showSelector(int selected) {
        mBinding.ivStyle.setImageResource(
            (selected == 0 && mBinding.llStyleContent.getVisibility() == View.GONE) ? R.mipmap.ic_main_selector : R.mipmap.ic_main_style);
        mBinding.tvStyle.setTextColor(
            ContextCompat.getColor(this, (selected == 0 && mBinding.llStyleContent.getVisibility() == View.GONE) ? R.color.color_0081ff : R.color.color_333333));

        mBinding.tvComposing.setTextColor(
            ContextCompat.getColor(this, (selected == 1 && mBinding.llComposingContent.getVisibility() == View.GONE) ? R.color.color_0081ff : R.color.color_333333));
        mBinding.ivComposing.setImageResource(
            (selected == 1 && mBinding.llComposingContent.getVisibility() == View.GONE) ? R.mipmap.ic_composing_selector : R.mipmap.ic_composing);

        mBinding.llComposingContent.setVisibility((selected == 1 && mBinding.llComposingContent.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
        mBinding.llStyleContent.setVisibility((selected == 0 && mBinding.llStyleContent.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onEvent() {
        click(mBinding.back, o -> finish());
        click(mBinding.save, o -> {
            mBinding.llAdd.setVisibility(View.GONE);
            // The add button is hidden before the scroll view is passed to the presenter's save.
            mPresenter.save(mBinding.nestedScrollView);

        });
        click(mBinding.llAdd, o -> {
            PhotoSelectUtils.select(this);
        });
        click(mBinding.llComposing, o -> {
            showSelector(1);

        });
        click(mBinding.llEditLog, o -> {
            // Passing 2 closes both panels before the log settings screen opens.
            showSelector(2);
            Goto.goSetLog(this);
        });

        click(mBinding.llStyle, o -> {
            showSelector(0);
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; picker selections are appended to the images already
        // shown.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            imageAdapter.addData(selectList);
        }

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_log_edit;
    }


    /**
     * Delivered on the main thread; only type 4 events reload the log data, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addWater(WaterMarkEvent waterMarkEvent) {
        if (waterMarkEvent.getType() == 4) {
            mPresenter.getLogData();
        }

    }

    @Override
    public void setData(List<LogBean> list) {
        // list is replaced first, then handed to the adapter's addNewData.
        this.list.clear();
        this.list.addAll(list);
        adapter.addNewData(this.list);
    }

    @Override
    public void setImageData(List<LocalMedia> images) {
        imageAdapter.addNewData(images);
    }


}
