package com.ixvera.sourcetosign.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands files to other apps through the system chooser.
 */
public class IntentUtils {
    /**
     * Opens the share chooser for a video, passed as a readable content URI of the app's
     * FileProvider ("<package>.fileprovider", paths in res/xml/file_paths.xml).
     */
    public static void shareVideo(Context context, File video, String title) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", video);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
