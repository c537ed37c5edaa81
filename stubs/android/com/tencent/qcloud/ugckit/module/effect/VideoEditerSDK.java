// Stands in for Tencent UGCKit's VideoEditerSDK: holds the one editor and hands its preview on to the added listeners.
package com.tencent.qcloud.ugckit.module.effect;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

public class VideoEditerSDK {

    public interface TXVideoPreviewListenerWrapper {
        void onPreviewProgressWrapper(int time);

        void onPreviewFinishedWrapper();
    }

    private static VideoEditerSDK sInstance;

    private final List<TXVideoPreviewListenerWrapper> mWrappers = new ArrayList<>();
    private TXVideoEditer mEditer;

    public static synchronized VideoEditerSDK getInstance() {
        if (sInstance == null) {
            sInstance = new VideoEditerSDK();
        }
        return sInstance;
    }

    /** Makes the editor when there is none; an editor that already holds a video is kept. */
    public void initSDK() {
        if (mEditer != null) {
            return;
        }
        mEditer = new TXVideoEditer();
        mEditer.setTXVideoPreviewListener(new TXVideoEditer.TXVideoPreviewListener() {
            @Override
            public void onPreviewProgress(int timeMs) {
                for (TXVideoPreviewListenerWrapper wrapper : new ArrayList<>(mWrappers)) {
                    wrapper.onPreviewProgressWrapper(timeMs);
                }
            }

            @Override
            public void onPreviewFinished() {
                for (TXVideoPreviewListenerWrapper wrapper : new ArrayList<>(mWrappers)) {
                    wrapper.onPreviewFinishedWrapper();
                }
            }
        });
    }

    public void setVideoPath(String videoPath) {
        mEditer.setVideoPath(videoPath);
    }

    public TXVideoEditer getEditer() {
        return mEditer;
    }

    public void addTXVideoPreviewListenerWrapper(TXVideoPreviewListenerWrapper wrapper) {
        if (!mWrappers.contains(wrapper)) {
            mWrappers.add(wrapper);
        }
    }

    /** The editor reads the video itself; the info is not needed. */
    public void setTXVideoInfo(TXVideoEditConstants.TXVideoInfo videoInfo) {
    }

    /** Releases the editor and forgets the listeners. */
    public void clear() {
        if (mEditer != null) {
            mEditer.release();
            mEditer = null;
        }
        mWrappers.clear();
    }
}
