package com.ixvera.base.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toast of a string resource.
 */
public class ToastUtil {

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }
}
