/*
 * Shows the login background chosen by the presenter, either as a looping video or as a still
 * image. It also offers shortcuts to the photo and video case lists and a button on to login.
 * onInitView builds the player before asking the presenter for data, because setData may start
 * playback at once. The isVideo flag lets the lifecycle methods pause and resume a playing video,
 * and the player is stopped when the screen is destroyed.
 */
package com.ixvera.sourcetosign.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.base.utils.MediaFile;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivitySelectorLoginBinding;
import com.ixvera.sourcetosign.home.presenter.SelectorLoginPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 登录页背景选择器
 */
public class SelectorLoginActivity extends BaseActivity<SelectorLoginPresenter, ActivitySelectorLoginBinding> implements SelectorLoginView, ITXVodPlayListener {
    TXVodPlayer mTXVodPlayer;
    /**
     * Set only when setData received a video path. For an image it stays false, so pause and
     * resume leave the idle player alone.
     */
    boolean isVideo;

    @Override
    public SelectorLoginPresenter setPresenter() {
        return new SelectorLoginPresenter();
    }

    @Override
    protected void onInitView() {
        mBack.setVisibility(View.GONE);
        initPlayer();
        mPresenter.getData();
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivPhoto, v -> {
            Goto.goPhotos(SelectorLoginActivity.this);
        });
        click(mBinding.ivVideo, v -> {
            Goto.goVideos(SelectorLoginActivity.this);
        });
        click(mBinding.tvSubmit, v -> {
            // Login replaces this screen, whereas the photo and video shortcuts above leave it on
            // the stack to return to.
            Goto.goLogin(SelectorLoginActivity.this);
            finish();
        });
    }


    @Override
    protected int getCenterTitleText() {
        return R.string.app_name_title;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_selector_login;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        mTXVodPlayer = new TXVodPlayer(this);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setVodListener(this);
        //设置缓存
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        // A cache folder is set only when the utility returns a non-empty path. At most five items
        // are cached either way.
        if (!TextUtils.isEmpty(CommonUtils.videoCachPath())) {
            playConfig.setCacheFolderPath(CommonUtils.videoCachPath());
        }
        playConfig.setMaxCacheItems(5);
        //将配置给到播放器
        mTXVodPlayer.setConfig(playConfig);
        // Autoplay and looping make the video start as soon as startPlay gets a path and repeat
        // while the screen is shown.
        mTXVodPlayer.setAutoPlay(true);
        mTXVodPlayer.setLoop(true);
        mTXVodPlayer.setPlayerView(mBinding.videoSuper);

    }

    @Override
    public void setData(String data) {
        // A video path hides the cover and plays in the player view. Any other path is loaded as
        // an image into the cover, and the player is never started.
        if (MediaFile.isVideoFileType(data)) {
            isVideo = true;
            mBinding.cover.setVisibility(View.GONE);
            mTXVodPlayer.startPlay(data);
        } else {
            GlideUtils.loadTransverseImage(SelectorLoginActivity.this, mBinding.cover, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTXVodPlayer != null && isVideo) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXVodPlayer != null && isVideo) {
            mTXVodPlayer.pause();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }
}
