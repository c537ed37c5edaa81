// Part of the Umeng share stand-in: what a shared thing has (title, description, thumbnail) and how it goes into an ACTION_SEND intent.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Puts this into an ACTION_SEND intent. */
    public abstract void fill(Context context, Intent intent);

    /** Title as subject; description and link (either may be missing) as text. */
    protected void fillText(Intent intent, String link) {
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(description) && !description.equals(link)) {
            text.append(description);
        }
        if (!TextUtils.isEmpty(link)) {
            text.append(text.length() > 0 ? "\n" : "").append(link);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
    }

    /** A local file as a stream other apps may read (the app's FileProvider, authority <package>.fileprovider). */
    protected void fillFile(Context context, Intent intent, File file, String type) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
    }
}
