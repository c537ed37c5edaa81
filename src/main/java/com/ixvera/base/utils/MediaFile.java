/*
 * Classifies a path or URL as image or video by looking up its lowercased extension in two fixed
 * sets. Both public checks share getExtension, which returns an empty string when there is no
 * usable extension, and neither set contains that.
 */
package com.ixvera.base.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells images and videos apart by the extension of a path or URL (query and fragment ignored).
 */
public class MediaFile {
    private static final Set<String> IMAGE_TYPES = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO_TYPES = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "mov", "avi", "webm", "ts", "flv", "wmv", "mpg", "mpeg"));

    public static boolean isImageFileType(String path) {
        return IMAGE_TYPES.contains(getExtension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO_TYPES.contains(getExtension(path));
    }

    private static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // A '#' that comes after the '?' changes nothing, because only a fragment that starts
        // before the current end shortens it.
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = path.substring(0, end);
        int dot = name.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "a.b/file" has no extension,
        // while "photo.JPG?x=1#y" cuts to "photo.JPG" and yields "jpg".
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
