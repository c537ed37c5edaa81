/*
 * Loads the feedback categories when the screen loads and submits new feedback. Both calls show a
 * loading dialog, send one request through HttpHelper registered with addSubscription, and dismiss
 * the dialog on both success and error. A successful submit also shows a success toast and closes
 * the hosting screen by casting the presenter's context to an Activity.
 */
package com.ixvera.sourcetosign.my.presenter;

import android.app.Activity;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.base.utils.ToastUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.my.model.FeedBean;
import com.ixvera.sourcetosign.my.ui.IFeedbackView;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {


    @Override
    public void onLoadData() {
        // onLoadData starts the category request automatically, so the view receives handleList
        // without having to ask for it.
        getList("feed_back");
    }

    private void getList(String group) {

        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().feedbackList(map).subscribeWith(new BaseNetCallback<FeedBean>() {
            @Override
            public void onSuccess(NewBaseData<FeedBean> t) {

                // getTypes returns an empty list when the response bean holds no types, so
                // handleList gets no null from that field; the dialog is dismissed only after the
                // list is handed over.
                mBaseView.handleList(t.getData().getTypes());
                mBaseView.dismissDialog();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();

            }
        }));
    }

    /**
     * contact is sent under "contact" and imgs under "thumb". All four values go into the map
     * exactly as given.
     */
    public void submit(String type, String content, String contact, String imgs) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("body", content);
        map.put("thumb", imgs);
        map.put("contact", contact);
        addSubscription(HttpHelper.getInstance().addFeedback(map).subscribeWith(new BaseNetCallback<Object>() {
            @Override
            public void onSuccess(NewBaseData<Object> t) {
                mBaseView.dismissDialog();
                ToastUtil.show(R.string.submit_success);
                ((Activity) context).finish();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();

            }
        }));
    }
}
