// Stands in for Tencent UGCKit's VideoRecordSDK: a plain camera and recorder (no capture) that lets the app's code run.
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera shows nothing; a recording is a clock over its parts (each start or resume to a pause
 * or stop) that reports progress and, at stop, writes the video file and reports its path.
 */
public class VideoRecordSDK {

    public interface OnVideoRecordListener {
        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordCommon.TXRecordResult result);
    }

    private static final long PROGRESS_INTERVAL = 100;
    private static VideoRecordSDK sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Long> mPartDurations = new ArrayList<>();
    private Context mContext;
    private OnVideoRecordListener mListener;
    private TXCloudVideoView mPreviewView;
    private boolean mFrontCamera;
    private int mAspectRatio = TXRecordCommon.VIDEO_ASPECT_RATIO_9_16;
    private Bitmap mFilter;
    private boolean mRecording;
    private long mPartStart = -1;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onRecordProgress(getDuration());
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public static synchronized VideoRecordSDK getInstance() {
        if (sInstance == null) {
            sInstance = new VideoRecordSDK();
        }
        return sInstance;
    }

    public void initSDK(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setVideoRecordListener(OnVideoRecordListener listener) {
        mListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreviewView = view;
    }

    public void stopCameraPreview() {
        mPreviewView = null;
    }

    public void switchCamera(boolean isFront) {
        mFrontCamera = isFront;
    }

    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    /** The colour table of the filter, or null for the original picture. */
    public void setFilter(Bitmap filterImage) {
        mFilter = filterImage;
    }

    /** Hands back, on the main thread, a bitmap of the preview view; nothing while no preview runs. */
    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        mHandler.post(() -> {
            TXCloudVideoView view = mPreviewView;
            if (view == null) {
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onSnapshot(bitmap);
        });
    }

    /** Starts a new recording; 0 when started, -1 while one is already running or before initSDK. */
    public int startRecord() {
        if (mContext == null || mRecording) {
            return -1;
        }
        mPartDurations.clear();
        mRecording = true;
        resumeRecord();
        return 0;
    }

    public void pauseRecord() {
        if (mPartStart >= 0) {
            mPartDurations.add(SystemClock.uptimeMillis() - mPartStart);
            mPartStart = -1;
            mHandler.removeCallbacks(mProgress);
        }
    }

    public void resumeRecord() {
        if (mRecording && mPartStart < 0) {
            mPartStart = SystemClock.uptimeMillis();
            mHandler.post(mProgress);
        }
    }

    /** Ends the recording, writes its file and reports it to the listener on the main thread. */
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        pauseRecord();
        mRecording = false;
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        File dir = mContext.getExternalFilesDir("record");
        File file = new File(dir != null ? dir : new File(mContext.getFilesDir(), "record"),
                System.currentTimeMillis() + ".mp4");
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            result.videoPath = file.getAbsolutePath();
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        OnVideoRecordListener listener = mListener;
        mHandler.post(() -> {
            if (listener != null) {
                listener.onRecordComplete(result);
            }
        });
    }

    public void deleteLastPart() {
        if (!mPartDurations.isEmpty()) {
            mPartDurations.remove(mPartDurations.size() - 1);
        }
    }

    public void deleteAllParts() {
        mPartDurations.clear();
    }

    public void releaseRecord() {
        mHandler.removeCallbacksAndMessages(null);
        mRecording = false;
        mPartStart = -1;
        mPartDurations.clear();
        mListener = null;
        mPreviewView = null;
    }

    private long getDuration() {
        long duration = mPartStart >= 0 ? SystemClock.uptimeMillis() - mPartStart : 0;
        for (long part : mPartDurations) {
            duration += part;
        }
        return duration;
    }
}
