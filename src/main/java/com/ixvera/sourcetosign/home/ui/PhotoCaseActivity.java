/*
 * Shows a paged list of photo cases whose rows can be liked, shared or enlarged. Refresh and
 * load-more both ask PhotoCasePresenter for a page by number, and setData or onError pass the rows
 * or the failure to the list widget. A like sends the row's id and position to the presenter, and
 * addlike bumps that row's count in place. Tapping a row's background opens a zoomable preview
 * over all loaded covers. The preview needs the ZoomMediaLoader that onInitView sets up.
 */
package com.ixvera.sourcetosign.home.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.dialog.ShareDialog;
import com.ixvera.sourcetosign.databinding.ActivityPhotoCaseBinding;
import com.ixvera.sourcetosign.home.adapter.PhotoCaseAdapter;
import com.ixvera.sourcetosign.home.model.CasePhotoBean;
import com.ixvera.sourcetosign.home.presenter.PhotoCasePresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.utile.PictureZoomBuilder;
import com.previewlibrary.weghit.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片案例
 */
public class PhotoCaseActivity extends BaseActivity<PhotoCasePresenter, ActivityPhotoCaseBinding> implements PhotoCaseView {
    /**
     * Row source for every click handler and callback below; the positions they receive index its
     * data list.
     */
    PhotoCaseAdapter photoCaseAdapter;
    ShareBean data;



    @Override
    public PhotoCasePresenter setPresenter() {
        return new PhotoCasePresenter();
    }

    @Override
    protected void onInitView() {
        // The preview library's loader is registered before any row can be tapped, since the bg
        // click relies on it to show images.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        photoCaseAdapter=new PhotoCaseAdapter();
        mBinding.rcv.setAdapter(photoCaseAdapter);

        // Pull-to-refresh and load-more go to the same presenter call. The widget supplies the
        // page number, so this activity keeps no paging state.
        mBinding.rcv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                mPresenter.getList(page);
            }

            @Override
            public void load(int page) {
                mPresenter.getList(page);
            }
        });
    }

    @Override
    protected void onEvent() {
        photoCaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Rebuilt on every bg click from the covers of all rows, so a row's position indexes it.
            List<String> list;
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.iv_praise:
                    case R.id.tv_praise_number:
                        // Both the heart icon and its count trigger a like. The row position is
                        // passed with the id, matching the position that addlike takes.
                        mPresenter.addLike(photoCaseAdapter.getData().get(position).getBaseId(),position);
                        break;
                    case R.id.iv_share:
                        ShareDialog dialog=new ShareDialog(PhotoCaseActivity.this);
                        dialog.setType(2);
                        // The share link and its picture are both the row's cover image, and the
                        // row title is the text.
                        dialog.setUrl(photoCaseAdapter.getData().get(position).getImageCover());
                        dialog.setImageUrl(photoCaseAdapter.getData().get(position).getImageCover());
                        dialog.setTitle(photoCaseAdapter.getData().get(position).getTitle());
                        dialog.show();
                        break;
                    case R.id.bg:
                        list = new ArrayList<>();
                        // The cast expects the list to use a LinearLayoutManager. The preview is
                        // given the first visible position and the tapped position so it can find
                        // that row's iv_cover.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.rcv.getRecyclerView().getLayoutManager();
                        for (int i = 0; i < photoCaseAdapter.getData().size(); i++) {
                            list.add(photoCaseAdapter.getData().get(i).getImageCover());
                        }
                        // With 20 loaded rows and a tap on row 12, the list holds 20 covers and
                        // the preview opens on index 12.
                        PictureZoomBuilder.getInstance(ActivityUtils.getTopActivity())
                                .setRecyclerStringList(list)
                                .isDaloudImage(false)
                                .showListOictureZoom(linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager,
                                        position, R.id.iv_cover);
                        break;
                }
            }
        });
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.photo_case;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_photo_case;
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissDialog();
    }

    @Override
    public void onError() {
        // A failed page load is reported to the list widget rather than shown by the activity.
        mBinding.rcv.addDataError();
    }

    @Override
    public void setData(List<CasePhotoBean> data) {
        // The page is handed straight to the list widget; the activity itself stores no rows.
        mBinding.rcv.finishRefresh(data);
    }

    @Override
    public void addlike(int position) {
        // The new count is the row's like number plus one, written back through setFabulous. A row
        // showing 7 likes gets 8, and notifyItemChanged redraws only that row.
        int likeNum = photoCaseAdapter.getData().get(position).getLikeNum()+1;
        ((CasePhotoBean) photoCaseAdapter.getData().get(position)).setFabulous(likeNum);
        photoCaseAdapter.notifyItemChanged(position);

    }

    @Override
    public void setShareData(ShareBean data) {
        this.data = data;
    }

}
