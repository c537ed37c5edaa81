/*
 * Callbacks VideoCaseActivity implements to receive a page of video cases, a failed load, a like
 * on one row by position, and share data.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.home.model.CaseVideoBean;
import com.ixvera.sourcetosign.my.model.ShareBean;

import java.util.List;

/**
 * 视频案例
 */
public interface VideoCaseView extends BaseView {
    /**
     * 错误页
     */
    void onError();


    void setData(List<CaseVideoBean> data);
    /**
     * 点赞视频
     */
    void addLike(int position);

    /**
     * 获取分享数据
     */
    void setShareData(ShareBean data);
}
