/*
 * Serializable upload result. Every setter stores "" in place of null, and every getter returns ""
 * for a null field, so no getter ever returns null.
 */
package com.ixvera.base.model;

import android.text.TextUtils;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String id;
    private String path;
    private String thumb;
    private String videoName;
    private String videoCoverName;
    /**
     * This field is package-private, so code in this package can set it to null directly;
     * getFileName still maps that to an empty string.
     */
    String fileName;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id==null?"":id;
    }

    public void setPath(String path) {
        this.path = path==null?"":path;
    }

    public String getThumb() {
        return thumb==null?"":thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb==null?"":thumb;
    }

    public String getVideoName() {
        return videoName==null?"":videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName==null?"":videoName;
    }

    public String getVideoCoverName() {
        return videoCoverName==null?"":videoCoverName;
    }

    public void setVideoCoverName(String videoCoverName) {
        this.videoCoverName = videoCoverName==null?"":videoCoverName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the result matches the null checks used in
     * the other getters.
     */
    public String getPath() {
        return TextUtils.isEmpty(path)?"":path;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName==null?"":fileName;
    }

    public String getFileName() {
        return fileName==null?"":fileName;
    }
}
