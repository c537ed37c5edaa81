package com.ixvera.sourcetosign.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.FilterBean;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera home's recorder over UGCKit's VideoRecordSDK: camera preview, front/back camera,
 * aspect ratio, filters, snapshots and video recording, reported to a RecordListener.
 */
public class UGCUtils {

    public interface RecordListener {
        /**
         * The recording is finished and its file written.
         */
        void complete(String videoPath);

        void onRecordProgress(long milliSecond);

        /**
         * The recording failed or was dropped.
         */
        void cancel();
    }

    private RecordListener recordListener;
    private TXCloudVideoView videoView;
    private boolean isFront = true;
    private boolean isRecording;

    private final VideoRecordSDK.OnVideoRecordListener sdkListener = new VideoRecordSDK.OnVideoRecordListener() {
        @Override
        public void onRecordProgress(long milliSecond) {
            if (recordListener != null) {
                recordListener.onRecordProgress(milliSecond);
            }
        }

        @Override
        public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
            if (recordListener == null) {
                return;
            }
            if (result.retCode == TXRecordCommon.RECORD_RESULT_OK) {
                recordListener.complete(result.videoPath);
            } else {
                recordListener.cancel();
            }
        }
    };

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * The filters offered, the original picture first; each image is the filter's colour table.
     */
    public List<FilterBean> getFilters(Context context) {
        List<FilterBean> filters = new ArrayList<>();
        filters.add(new FilterBean(context.getString(R.string.filter_original), R.mipmap.ic_filter_original));
        filters.add(new FilterBean(context.getString(R.string.filter_warm), R.mipmap.ic_filter_warm));
        filters.add(new FilterBean(context.getString(R.string.filter_cool), R.mipmap.ic_filter_cool));
        filters.add(new FilterBean(context.getString(R.string.filter_mono), R.mipmap.ic_filter_mono));
        return filters;
    }

    public void addFilters(FilterBean filterBean) {
        Bitmap filter = null;
        if (filterBean.getResId() != R.mipmap.ic_filter_original) {
            filter = BitmapFactory.decodeResource(Utils.getApp().getResources(), filterBean.getResId());
        }
        VideoRecordSDK.getInstance().setFilter(filter);
    }

    /**
     * Sets up the recorder for the camera home, in 9:16, previewing on videoView.
     */
    public void initDefault(Context context, TXCloudVideoView videoView) {
        this.videoView = videoView;
        VideoRecordSDK.getInstance().initSDK(context);
        VideoRecordSDK.getInstance().setVideoRecordListener(sdkListener);
        VideoRecordSDK.getInstance().setAspectRatio(TXRecordCommon.VIDEO_ASPECT_RATIO_9_16);
    }

    public void start() {
        VideoRecordSDK.getInstance().switchCamera(isFront);
        startCameraPreview();
    }

    public void startCameraPreview() {
        VideoRecordSDK.getInstance().startCameraPreview(videoView);
    }

    public void switchCamera() {
        isFront = !isFront;
        VideoRecordSDK.getInstance().switchCamera(isFront);
    }

    /**
     * aspect is a TXRecordCommon ratio code (VIDEO_ASPECT_RATIO_9_16, _4_3, _1_1).
     */
    public void onAspectSelect(int aspect) {
        VideoRecordSDK.getInstance().setAspectRatio(aspect);
    }

    public void startRecord() {
        isRecording = VideoRecordSDK.getInstance().startRecord() == 0;
    }

    /**
     * Ends the recording; the listener's complete receives the file.
     */
    public void stopRecord() {
        isRecording = false;
        VideoRecordSDK.getInstance().stopRecord();
    }

    /**
     * Pauses the recording.
     */
    public void stop() {
        VideoRecordSDK.getInstance().pauseRecord();
    }

    /**
     * Resumes a paused recording.
     */
    public void onResume() {
        VideoRecordSDK.getInstance().resumeRecord();
    }

    public void screenOrientationChange() {
        VideoRecordSDK.getInstance().stopCameraPreview();
        startCameraPreview();
    }

    /**
     * Leaving the camera drops a running recording and releases the recorder.
     */
    public void backPressed() {
        if (isRecording) {
            VideoRecordSDK.getInstance().deleteAllParts();
            if (recordListener != null) {
                recordListener.cancel();
            }
        }
        release();
    }

    public void release() {
        isRecording = false;
        VideoRecordSDK.getInstance().stopCameraPreview();
        VideoRecordSDK.getInstance().releaseRecord();
    }

    /**
     * Takes a picture of the current camera frame.
     */
    public void clipPicktrue(TXRecordCommon.ITXSnapshotListener listener) {
        VideoRecordSDK.getInstance().snapshot(listener);
    }
}
