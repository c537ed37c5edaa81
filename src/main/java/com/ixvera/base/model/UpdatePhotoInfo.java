/*
 * Serializable record describing one photo chosen for upload; its fields are public, set directly
 * and never validated.
 */
package com.ixvera.base.model;

import java.io.Serializable;

public class UpdatePhotoInfo implements Serializable {
    public String localPath; //本地文件路劲
    public String photoPath; //本地文手机图片路劲
    public int photoSize;//本地图片大小 kb
    public boolean isOld; //是否是网路图片 就是之前添加的
    public boolean isCompress; //是否已压缩

    public UpdatePhotoInfo(String localPath) {
        this.localPath = localPath;
    }

    public UpdatePhotoInfo() {
    }
}
