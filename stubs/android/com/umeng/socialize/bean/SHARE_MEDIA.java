// Stands in for Umeng's SHARE_MEDIA: the platform a share is meant for (every one goes through Android's share chooser).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, EMAIL, SMS, MORE
}
