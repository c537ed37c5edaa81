// Stands in for Tencent LiteAV's TXVodPlayer: a plain player (nothing is decoded or drawn) that reports play events over the video's length.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true;
    private boolean mLoop;
    private boolean mStarted;
    private long mDuration;
    private long mPosition;
    private long mClockStart = -1;

    private final Runnable mEnd = new Runnable() {
        @Override
        public void run() {
            mClockStart = -1;
            mPosition = 0;
            report(PLAY_EVT_PLAY_END);
            if (mLoop) {
                resume();
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    /** Reads the video's length off the main thread, then begins when auto play is on. */
    public int startPlay(String playUrl) {
        stopPlay(false);
        mPosition = 0;
        new Thread(() -> {
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(playUrl);
            mHandler.post(() -> {
                mDuration = info == null ? 0 : info.duration;
                mStarted = true;
                if (mAutoPlay) {
                    resume();
                }
            });
        }).start();
        return 0;
    }

    /** Ends playback; nothing is reported afterwards. */
    public void stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mStarted = false;
        mClockStart = -1;
    }

    public void pause() {
        if (mClockStart >= 0) {
            mPosition = SystemClock.uptimeMillis() - mClockStart;
            mClockStart = -1;
            mHandler.removeCallbacks(mEnd);
        }
    }

    /** Begins or goes on; the end is reported after the rest of the length, when that is known. */
    public void resume() {
        if (!mStarted || mClockStart >= 0) {
            return;
        }
        mClockStart = SystemClock.uptimeMillis() - mPosition;
        report(PLAY_EVT_PLAY_BEGIN);
        if (mDuration > 0) {
            mHandler.postDelayed(mEnd, mDuration - mPosition);
        }
    }

    private void report(int event) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, new Bundle());
        }
    }
}
