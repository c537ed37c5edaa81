/*
 * Loads contact information for the service screen: onLoadData calls getData, which posts an empty
 * parameter map to the contact endpoint and passes the returned ServiceBean to the view. A loading
 * dialog stays up until either callback runs.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.model.ServiceBean;
import com.ixvera.sourcetosign.my.ui.ServiceView;

import java.util.HashMap;

public class ServicePresenter extends BasePresenter<ServiceView> {
    @Override
    public void onLoadData() {
        getData();
    }

    public void getData() {
        mBaseView.showLoadingDialog("");
        // The request carries no parameters, so the map stays empty.
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().contactUS(map).subscribeWith(new BaseNetCallback<ServiceBean>() {
            @Override
            public void onSuccess(NewBaseData<ServiceBean> t) {
                mBaseView.dismissDialog();
                // Only the payload from NewBaseData reaches the view, not the wrapper.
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
