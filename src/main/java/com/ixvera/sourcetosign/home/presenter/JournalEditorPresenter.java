/*
 * Loads every stored log entry without filtering and hands the entries to the journal editor view,
 * followed by one extra LogBean of type 1 that always comes last.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.ixvera.sourcetosign.home.ui.JournalEditorView;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class JournalEditorPresenter extends BasePresenter<JournalEditorView> {
    @Override
    public void onLoadData() {
        getLogData();
    }

    public void getLogData() {
        List<LogBean> data = CommonUtils.getLogData();
        List<LogBean> logBeans = new ArrayList<>();
        // The entries are copied into a new list, so appending the extra item leaves the list from
        // CommonUtils unchanged. Example: 3 stored entries give the view 4 items.
        for (int i = 0; i < data.size(); i++) {
            logBeans.add(data.get(i));
        }
        // trailing "add" item
        LogBean logBean = new LogBean(1);
        logBeans.add(logBean);
        mBaseView.setData(logBeans);
    }
}
