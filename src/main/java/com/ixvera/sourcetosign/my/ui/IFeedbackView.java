package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.FeedbackListBean;

import java.util.List;

/**
 * View contract whose one method, handleList, receives a list of FeedbackListBean.
 */
public interface IFeedbackView extends BaseView {
    void handleList(List<FeedbackListBean> list);
}
