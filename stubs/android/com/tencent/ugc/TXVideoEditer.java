// Stands in for Tencent UGC's TXVideoEditer: a plain editor whose preview is a clock over the video and whose generate copies the video (stickers are not drawn).
package com.tencent.ugc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class TXVideoEditer {

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private static final long PROGRESS_INTERVAL = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVideoPath;
    private TXVideoPreviewListener mPreviewListener;
    private TXVideoGenerateListener mGenerateListener;
    private long mPosition;
    private long mEnd;
    private long mClockStart = -1;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long position = SystemClock.uptimeMillis() - mClockStart;
            if (position >= mEnd) {
                mClockStart = -1;
                mPosition = mEnd;
                if (mPreviewListener != null) {
                    mPreviewListener.onPreviewProgress((int) mEnd);
                    mPreviewListener.onPreviewFinished();
                }
                return;
            }
            if (mPreviewListener != null) {
                mPreviewListener.onPreviewProgress((int) position);
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public int setVideoPath(String videoPath) {
        mVideoPath = videoPath;
        return 0;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        mPreviewListener = listener;
    }

    /** Nothing is processed ahead of generate, so this listener is never called. */
    public void setVideoProcessListener(TXVideoProcessListener listener) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        mGenerateListener = listener;
    }

    /** Nothing is drawn into the preview view. */
    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    /** Plays from startTime to endTime (ms), reporting progress and then the end. */
    public void startPlayFromTime(long startTime, long endTime) {
        mHandler.removeCallbacks(mTick);
        mPosition = startTime;
        mEnd = endTime;
        mClockStart = -1;
        resumePlay();
    }

    public void pausePlay() {
        if (mClockStart >= 0) {
            mPosition = SystemClock.uptimeMillis() - mClockStart;
            mClockStart = -1;
            mHandler.removeCallbacks(mTick);
        }
    }

    public void resumePlay() {
        if (mClockStart < 0 && mPosition < mEnd) {
            mClockStart = SystemClock.uptimeMillis() - mPosition;
            mHandler.post(mTick);
        }
    }

    /** Nothing is drawn, so there is no frame to refresh. */
    public void refreshOneFrame() {
    }

    /** Stickers are not drawn into the output. */
    public void setPasterList(List<TXVideoEditConstants.TXPaster> pasterList) {
    }

    /** Writes the video to outputPath and reports completion on the main thread. */
    public void generateVideo(int videoCompressed, String outputPath) {
        // The copy runs on the calling thread and ignores videoCompressed, so the output is the
        // input's bytes at the input's size; Tencent's editor encodes at the chosen resolution in
        // the background and reports progress as it goes, while this stub reports progress only
        // once, as 1, right before completion.
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        try {
            if (mVideoPath == null) {
                throw new IOException("no video path set");
            }
            try (InputStream in = new FileInputStream(mVideoPath); OutputStream out = new FileOutputStream(outputPath)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        TXVideoGenerateListener listener = mGenerateListener;
        mHandler.post(() -> {
            if (listener != null) {
                listener.onGenerateProgress(1f);
                listener.onGenerateComplete(result);
            }
        });
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mClockStart = -1;
        mPreviewListener = null;
        mGenerateListener = null;
    }
}
