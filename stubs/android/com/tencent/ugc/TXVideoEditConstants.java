// Stands in for Tencent UGC's TXVideoEditConstants: the editor's value types the app uses.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TXVideoEditConstants {

    /** Size (as shown), length in ms and first frame of a video. */
    public static class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public int width;
        public int height;
    }

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    /** A sticker: an image laid over the video in frame from startTime to endTime (ms). */
    public static class TXPaster {
        public Bitmap pasterImage;
        public TXRect frame;
        public long startTime;
        public long endTime;
    }

    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static final int GENERATE_RESULT_OK = 0;

    /** retCode GENERATE_RESULT_OK when the output file was written, otherwise -1 with descMsg. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXSubtitle {
    }
}
