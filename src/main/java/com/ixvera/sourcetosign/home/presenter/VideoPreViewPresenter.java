/*
 * Requests share data for the preview screen and passes it to a view that implements
 * IMyErCodeView. share shows a loading dialog and sends the request, then closes the dialog on
 * both success and error. Only success forwards the payload to setData.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;

import java.util.HashMap;

public class VideoPreViewPresenter extends BasePresenter<IMyErCodeView> {
    @Override
    public void onLoadData() {

    }

    public void share() {
        mBaseView.showLoadingDialog("");
        // The request goes out with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();

        addSubscription(HttpHelper.getInstance().share(map).subscribeWith(new BaseNetCallback<ShareBean>() {
            @Override
            public void onSuccess(NewBaseData<ShareBean> t) {
                mBaseView.dismissDialog();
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
