package com.ixvera.sourcetosign.base;

/**
 * Answer of a request made for a caller: success with its data, or an error.
 */
public interface IResultListener {
    void success(Object data);

    void onError(Object data);
}
