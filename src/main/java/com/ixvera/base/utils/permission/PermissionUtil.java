/*
 * Wraps the blankj PermissionUtils so callers get a single boolean. The shared singleton requests
 * the location permission group and turns the library's granted or denied callback into
 * premissionsCallback(true) or premissionsCallback(false).
 */
package com.ixvera.base.utils.permission;

import android.app.Activity;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for runtime permissions and reports whether they were granted.
 */
public class PermissionUtil {
    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestLocationPermission(Activity activity, IPermissionsCallBck callBck) {
        PermissionUtils.permission(PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callBck.premissionsCallback(true);
                    }

                    @Override
                    public void onDenied() {
                        callBck.premissionsCallback(false);
                    }
                })
                .request();
    }

    /**
     * The callback gets only one boolean, so a plain denial and a permanent denial are not told
     * apart.
     */
    public interface IPermissionsCallBck {
        void premissionsCallback(boolean isSuccess);
    }
}
