/*
 * Callback through which the journal editor screen receives its list of log entries.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.sourcetosign.home.model.LogBean;

import java.util.List;

public interface JournalEditorView extends BaseView {
    void setData(List<LogBean> list);

}
