package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.my.model.FeedRecordBean;

import java.util.List;

/**
 * View contract receiving a list of FeedRecordBean through setData, plus a separate onError
 * callback.
 */
public interface IFeedBackRecordView extends BaseView {
    void setData(List<FeedRecordBean> list);
    void onError();
}
