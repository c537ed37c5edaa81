/*
 * Shows a paged list of video cases, reusing the photo-case layout and PhotoCaseAdapter. Refresh
 * and load-more both ask VideoCasePresenter for a page by number, and setData or onError pass the
 * result or failure to the list widget. Likes go to the presenter with the row id and position,
 * and addLike bumps that row's count in place. Sharing, and tapping the row or its play icon, use
 * the row's video URL.
 */
package com.ixvera.sourcetosign.home.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.dialog.ShareDialog;
import com.ixvera.sourcetosign.databinding.ActivityPhotoCaseBinding;
import com.ixvera.sourcetosign.home.adapter.PhotoCaseAdapter;
import com.ixvera.sourcetosign.home.model.CaseVideoBean;
import com.ixvera.sourcetosign.home.presenter.VideoCasePresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.utils.Goto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 视频案例
 */
public class VideoCaseActivity extends BaseActivity<VideoCasePresenter, ActivityPhotoCaseBinding> implements VideoCaseView {
    /**
     * Shared with PhotoCaseActivity. Its rows expose videoUrl, which the share and play actions
     * here rely on.
     */
    PhotoCaseAdapter photoCaseAdapter;


    ShareBean data;


    @Override
    public VideoCasePresenter setPresenter() {
        return new VideoCasePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissDialog();
    }

    @Override
    protected void onInitView() {
        photoCaseAdapter=new PhotoCaseAdapter();
        mBinding.rcv.setAdapter(photoCaseAdapter);

        // The widget passes the page number to both callbacks, so no page counter is kept here.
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
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.iv_praise:
                    case R.id.tv_praise_number:
                        mPresenter.addLike(photoCaseAdapter.getData().get(position).getBaseId(),position);
                        break;
                    case R.id.iv_share:
                        ShareDialog dialog=new ShareDialog(VideoCaseActivity.this);
                        dialog.setType(1);
                        // Unlike the photo list, the share link is the video URL while the picture
                        // stays the cover.
                        dialog.setUrl(photoCaseAdapter.getData().get(position).videoUrl());
                        dialog.setImageUrl(photoCaseAdapter.getData().get(position).getImageCover());
                        dialog.setTitle(photoCaseAdapter.getData().get(position).getTitle());
                        dialog.show();
                        break;
                    case R.id.bg:
                    case R.id.iv_player:
                        // Both the row background and the play icon open the full-screen player
                        // for that row's video.
                        Goto.goVideoBig(VideoCaseActivity.this,photoCaseAdapter.getData().get(position).videoUrl());
                        break;
                }
            }
        });
    }

    @Override
    public void setData(List<CaseVideoBean> data) {
        mBinding.rcv.finishRefresh(data);
    }

    @Override
    public void onError() {
        // A failed load is shown through the list widget's error state.
        mBinding.rcv.addDataError();
    }

    @Override
    public void addLike(int position) {
        // The new count is the row's like number plus one, passed to setFabulous as a string, so 7
        // likes become "8". notifyItemChanged then redraws only that row.
        int likeNum = photoCaseAdapter.getData().get(position).getLikeNum()+1;
        ((CaseVideoBean) photoCaseAdapter.getData().get(position)).setFabulous(likeNum+"");
        photoCaseAdapter.notifyItemChanged(position);

    }

    @Override
    public void setShareData(ShareBean data) {
        this.data = data;
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.video_case;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_photo_case;
    }
}
