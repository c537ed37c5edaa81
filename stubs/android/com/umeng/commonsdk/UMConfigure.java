// Stand-in for the Umeng common SDK's set-up (not served): keeps the app key it is started with.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }

    public static boolean getInitStatus() {
        return appKey != null;
    }
}
