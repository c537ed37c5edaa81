package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.base.activity.CommonWebViewActivity;

/**
 * Opens the screens of the base package.
 */
public class BaseGoto {

    /**
     * Shows a content page: type 1 user agreement, 2 privacy policy, 3 about us.
     */
    public static void goCommonWebView(Context context, int type, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(CommonWebViewActivity.TYPE, type);
        intent.putExtra(CommonWebViewActivity.TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
