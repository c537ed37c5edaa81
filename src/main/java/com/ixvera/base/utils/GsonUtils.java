package com.ixvera.base.utils;

import com.google.gson.Gson;

/**
 * The one Gson the app shares for reading and writing JSON.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
