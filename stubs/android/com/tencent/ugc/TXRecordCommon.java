// Stands in for Tencent UGC's TXRecordCommon: the recorder's aspect codes, snapshot listener and result.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXRecordCommon {
    public static final int VIDEO_ASPECT_RATIO_9_16 = 0;
    public static final int VIDEO_ASPECT_RATIO_1_1 = 2;
    public static final int VIDEO_ASPECT_RATIO_4_3 = 4;

    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    /** The outcome of a recording: retCode is RECORD_RESULT_OK when videoPath holds the file. */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
    }
}
