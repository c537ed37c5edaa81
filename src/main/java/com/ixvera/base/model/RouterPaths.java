package com.ixvera.base.model;

/**
 * ARouter paths: a leading "/" and at least two levels, the first naming the group.
 */
public interface RouterPaths {

    String ROUTER_PATH_Login = "/app/login";//登录

    String ROUTER_PATH_MAIN_MODULE_ACTIVITY_PUBLISH_VIDEO="/home/module/activity/publish/PublishImagesActivity";
}
