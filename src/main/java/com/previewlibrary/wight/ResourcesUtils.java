/*
 * Looks up a drawable through ContextCompat, which picks the right framework call for the running
 * API level.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resource look-ups for the preview module.
 */
public class ResourcesUtils {
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
