/*
 * Plays one video full screen from the intent's path extra. onInitView reads the path before
 * building the player, since initPlayer starts playback with it right away. The player pauses and
 * resumes with the activity and is stopped when it is destroyed.
 */
package com.ixvera.sourcetosign.home.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityVideoBigBinding;
import com.ixvera.sourcetosign.home.presenter.VideoBigPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 播放大视频
 */
public class VideoBigActivity extends BaseActivity<VideoBigPresenter, ActivityVideoBigBinding> implements ITXVodPlayListener {
    TXVodPlayer mTXVodPlayer;
    String path;

    @Override
    public VideoBigPresenter setPresenter() {
        return new VideoBigPresenter();
    }

    @Override
    protected void onInitView() {
        // VideoCaseActivity opens this screen through Goto.goVideoBig with a row's video URL.
        path = getIntent().getStringExtra("path");
        initPlayer();

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_video_big;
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
        // The cache folder is set only for a non-empty path, and at most five videos are cached.
        if (!TextUtils.isEmpty(CommonUtils.videoCachPath())) {
            playConfig.setCacheFolderPath(CommonUtils.videoCachPath());
        }
        playConfig.setMaxCacheItems(5);
        //将配置给到播放器
        mTXVodPlayer.setConfig(playConfig);
        // Autoplay lets startPlay below begin playback without another call, and looping repeats
        // the clip until the screen goes away.
        mTXVodPlayer.setAutoPlay(true);
        mTXVodPlayer.setLoop(true);
        mTXVodPlayer.setPlayerView(mBinding.video);
        mTXVodPlayer.startPlay(path);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // There is no video flag here, since startPlay is always called on this player. It is
        // paused and resumed unconditionally.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXVodPlayer != null ) {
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
