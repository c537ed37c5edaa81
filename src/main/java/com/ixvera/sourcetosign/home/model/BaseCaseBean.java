/*
 * Common read-only view of a case item, photo or video, that PhotoCaseAdapter binds without
 * knowing the concrete type.
 */
package com.ixvera.sourcetosign.home.model;

public abstract class BaseCaseBean {
    public abstract boolean isVideo();

    public abstract String getImageCover();

    public abstract int getLikeNum();

    public abstract String getTitle();

    public abstract String getUrl();

    public abstract String videoUrl();

    public abstract boolean getLike();

    public abstract String getBaseId();
}
