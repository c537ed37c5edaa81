/*
 * Fetches share data when the screen loads and hands it to the view. share shows the loading
 * dialog and sends a request with an empty map. On success it dismisses the dialog before setData
 * receives the ShareBean; on error, only the base handling and the dismissal run.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;

import java.util.HashMap;

public class MyErCodePresenter extends BasePresenter<IMyErCodeView> {
    @Override
    public void onLoadData() {
        share();
    }
    public void share(){
        mBaseView.showLoadingDialog("");
        HashMap<String,Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().share(map).subscribeWith(new BaseNetCallback<ShareBean>() {
            @Override
            public void onSuccess(NewBaseData<ShareBean> t) {
                mBaseView.dismissDialog();
                // ShareBean getters return "" instead of null, so the view can read its fields
                // directly.
                mBaseView.setData(t.getData());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();

            }
        }));
    }
}
