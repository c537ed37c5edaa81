// Stands in for Umeng's UMWeb: a link shared as text.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.Intent;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public void fill(Context context, Intent intent) {
        fillText(intent, url);
    }
}
