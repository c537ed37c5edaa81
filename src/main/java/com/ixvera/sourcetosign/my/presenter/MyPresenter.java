/*
 * Checks for an app update on request. checkVersion sends app_ident "user", and on success parses
 * the returned string as a JSON object and shows a version toast.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyPresenter extends BasePresenter {
    @Override
    public void onLoadData() {

    }

    public void checkVersion() {

        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("app_ident", "user");
        addSubscription(HttpHelper.getInstance().checkVersion(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
                try {
                    // If the data is not valid JSON, the constructor throws, the stack trace is
                    // printed and no toast appears; the dialog has already been dismissed above.
                    JSONObject jsonObject = new JSONObject(t.getData());
                    ToastUtils.showShort(R.string.vsion);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int code, String msg) {
                // The base error handling runs before the dialog is dismissed.
                super.onError(code, msg);

                mBaseView.dismissDialog();
            }
        }));
    }

}
