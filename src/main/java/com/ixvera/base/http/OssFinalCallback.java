/*
 * Result callback that delivers either a list of URL strings or a string error code and message.
 */
package com.ixvera.base.http;

import java.util.List;

public interface OssFinalCallback {
    void onSuccess(List<String> urls);
    void onFailure(String errorCode, String errorMsg);
}
