/*
 * A Parcelable pair of an image url and an optional thumbnail Rect, so each picture can travel to
 * another screen inside an Intent or Bundle.
 */
package com.previewlibrary.page;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the preview: its url and the on-screen rect of its thumbnail, which the preview
 * opens from.
 */
public class UserViewInfo implements Parcelable {
    private final String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, url first and then bounds. Changing
     * one order without the other mixes the fields up. bounds comes back null when none was set.
     */
    private UserViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
