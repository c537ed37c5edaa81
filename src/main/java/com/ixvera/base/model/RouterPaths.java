package com.ixvera.base.model;

/**
 * Route strings. The login route is dot-separated, while the other is a slash path.
 */
public interface RouterPaths {

    String ROUTER_PATH_Login = "com.ixvera.baseframework.activity.login";//登录

    String ROUTER_PATH_MAIN_MODULE_ACTIVITY_PUBLISH_VIDEO="/home/module/activity/publish/PublishImagesActivity";
}
