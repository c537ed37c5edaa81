/*
 * Loads paged video cases for the video case view, records a like on one case and fetches share
 * data. onLoadData only requests share data, so the view asks for each page through getList. Likes
 * are sent with type 2 here, while PhotoCasePresenter sends type 1 to the same addLike endpoint.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.model.ListCaseVideoBean;
import com.ixvera.sourcetosign.home.ui.VideoCaseView;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoCasePresenter extends BasePresenter<VideoCaseView> {
    @Override
    public void onLoadData() {
        share();
    }

    /**
     * The request map for the page comes from CommonUtils.getListMap. Failed pages call the view's
     * onError, so the view hears about those too.
     */
    public void getList(int page) {
        Map<String, Object> listMap = CommonUtils.getListMap(page);
        addSubscription(HttpHelper.getInstance().getVideoList(listMap)
                .subscribeWith(new BaseNetCallback<ListCaseVideoBean>() {
                    @Override
                    public void onSuccess(NewBaseData<ListCaseVideoBean> t) {
                        // The list passed on is two getData calls deep: first the response
                        // wrapper, then the paged bean.
                        mBaseView.setData(t.getData().getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        mBaseView.onError();
                    }
                }));
    }


    /**
     * position is not sent to the server. After a success it is handed back to the view's addLike,
     * so the view knows which item the like belongs to.
     */
    public void addLike(String caseId, int position) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", caseId);
        map.put("type", 2);
        addSubscription(HttpHelper.getInstance().addLike(map)
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(NewBaseData<String> t) {
                        mBaseView.dismissDialog();
                        mBaseView.addLike(position);
                    }

                    // On failure only the dialog closes, and addLike is not called.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        mBaseView.dismissDialog();
                    }
                }));

    }

    /**
     * Share data is requested with an empty map. On failure nothing reaches the view beyond the
     * base callback's handling.
     */
    public void share() {
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().share(map).subscribeWith(new BaseNetCallback<ShareBean>() {
            @Override
            public void onSuccess(NewBaseData<ShareBean> t) {
                mBaseView.setShareData(t.getData());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        }));
    }
}
