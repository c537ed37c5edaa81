/*
 * Callbacks PhotoCaseActivity implements to receive a page of photo cases, a failed load, a like
 * on one row by position, and share data.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.home.model.CasePhotoBean;
import com.ixvera.sourcetosign.my.model.ShareBean;

import java.util.List;

/**
 * 图片案例
 */
public interface PhotoCaseView extends BaseView {
    /**
     * 错误页
     */
    void onError();


    void setData(List<CasePhotoBean> data);
    /**
     * 点赞
     */
    void addlike(int position);
    /**
     * 获取分享数据
     */
    void setShareData(ShareBean data);
}
