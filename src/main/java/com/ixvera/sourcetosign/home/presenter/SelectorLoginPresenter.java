/*
 * Fetches start-page configuration for the login selector view and passes one field of it,
 * anli_url, to the view. onLoadData is empty, so the view has to call getData itself. A loading
 * dialog covers the request and is closed on both outcomes.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.ui.SelectorLoginView;

import java.util.HashMap;

import org.json.JSONObject;

public class SelectorLoginPresenter extends BasePresenter<SelectorLoginView> {
    @Override
    public void onLoadData() {


    }
    public void getData() {
        mBaseView.showLoadingDialog("");
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().pageStart(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
                try {
                    // The data field is a JSON string. If it is malformed, the exception is only
                    // printed and setData is skipped.
                    JSONObject object = new JSONObject(t.getData());
                    // optString returns an empty string when the key is missing, so the view gets
                    // an empty string rather than null.
                    String caseMsg = object.optString("anli_url");
                    mBaseView.setData(caseMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Failures close the dialog without calling setData.
                mBaseView.dismissDialog();
            }
        }));
    }
}
