/*
 * Loads the user's feedback records and passes them to the view. getList sends the request, and
 * the callback either delivers the list through setData on success or calls the view's onError
 * after the base error handling.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.model.FeedRecordBean;
import com.ixvera.sourcetosign.my.ui.IFeedBackRecordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackRecordPresenter extends BasePresenter<IFeedBackRecordView> {
    @Override
    public void onLoadData() {

    }

    public void getList(int page){
        Map<String,Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().feedbackRecordList(map).subscribeWith(new BaseNetCallback<List<FeedRecordBean>>() {
            @Override
            public void onSuccess(NewBaseData<List<FeedRecordBean>> t) {
                // The list is handed over as returned, with no null or empty check.
                mBaseView.setData(t.getData());
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.onError();

            }
        }));
    }
}
