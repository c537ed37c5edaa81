/*
 * Loads web-page content for a category. getData sends category_id through HttpHelper.getWebData
 * and passes the RuleBean data of a successful response to the view. The subscription is
 * registered, so onDestroy disposes it.
 */
package com.ixvera.base.presenter;

import com.ixvera.base.activity.ICommonWebView;
import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.RuleBean;

import java.util.HashMap;
import java.util.Map;

public class CommonWebViewPresenter extends BasePresenter<ICommonWebView> {

    @Override
    public void onLoadData() {

    }

    public void getData(String category_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        addSubscription(HttpHelper.getInstance().getWebData(map).subscribeWith(new BaseNetCallback<RuleBean>() {
            @Override
            public void onSuccess(NewBaseData<RuleBean> t) {
                mBaseView.handleSuccess(t.getData());
            }
        }));
    }
}
