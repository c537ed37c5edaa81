/*
 * Backs the main screen. On load it asks the server whether a newer app version exists. savePhoto
 * takes a snapshot through ugcUtils and saves it either as it is or combined with optional left,
 * right and bottom bitmaps. share fetches contact-us data for sharing, and getUserData refreshes
 * the cached user profile. Network calls go through HttpHelper with BaseNetCallback and are
 * tracked by addSubscription; the snapshot Observable is not added to it. Every method that opens
 * the loading dialog closes it on success and on failure.
 */
package com.ixvera.sourcetosign.home.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.home.ui.MainView;
import com.ixvera.sourcetosign.my.model.ServiceBean;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.MyPhotoViewUtils;
import com.ixvera.sourcetosign.utils.UGCUtils;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.ugc.TXRecordCommon;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainPresenter extends BasePresenter<MainView> {
    @Override
    public void onLoadData() {
        checkVersion();
    }

    /**
     * type reaches only saveBitmapToGallery2 on the path without overlays, and context is used
     * only to get MyPhotoViewUtils.
     */
    public void savePhoto(Context context, UGCUtils ugcUtils, Bitmap mLeft, Bitmap mRight, Bitmap mBottom, int type) {
        mBaseView.showLoadingDialog("");
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // The bitmap enters the stream only from the snapshot listener callback. subscribe
                // itself emits nothing and signals no onComplete.
                ugcUtils.clipPicktrue(new TXRecordCommon.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap b) {
                        emitter.onNext(b);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                // When all three overlays are null, the snapshot is saved directly. If any one is
                // non-null, for example only mBottom, createCard receives all three, including the
                // nulls.
                if (mLeft == null && mRight == null && mBottom == null) {
                    // This save runs on the main thread, because observeOn moved onNext there.
                    String filePath = CommonUtils.saveBitmapToGallery2(bitmap, type);
                    mBaseView.dismissDialog();
                    mBaseView.savePhotoSuccess(filePath);
                } else {
                    MyPhotoViewUtils.getInstance(context).createCard(bitmap, mLeft, mRight, mBottom, new MyPhotoViewUtils.ResultListenter() {
                        @Override
                        public void success(String filePath) {
                            mBaseView.dismissDialog();
                            mBaseView.savePhotoSuccess(filePath);
                        }

                        @Override
                        public void failture() {
                            mBaseView.dismissDialog();
                            mBaseView.saveFaille();
                        }
                    });
                }
            }

            // Errors thrown in the subscribe step, such as one from clipPicktrue, close the dialog
            // and report a failed save.
            @Override
            public void onError(Throwable e) {
                mBaseView.dismissDialog();
                mBaseView.saveFaille();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends an empty request map and passes the data object from the response straight to the view
     * as share data.
     */
    public void share() {
        mBaseView.showLoadingDialog("");
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(HttpHelper.getInstance().contactUS(map)
                .subscribeWith(new BaseNetCallback<ServiceBean>() {
                    @Override
                    public void onSuccess(NewBaseData<ServiceBean> t) {
                        mBaseView.dismissDialog();
                        mBaseView.setShareData(t.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        mBaseView.dismissDialog();
                    }
                }));
    }

    /**
     * The request is keyed by the current user ID from AppApplication, and no dialog is shown.
     */
    public void getUserData() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppApplication.getInstance().getUserID());
        addSubscription(HttpHelper.getInstance().getUserInfo(map)
                .subscribeWith(new BaseNetCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(NewBaseData<UserInfoBean> t) {
                        // The result replaces the cached user info in AppApplication, and the view
                        // is not called.
                        AppApplication.getInstance().setUserInfoBean(t.getData());
                    }

                    // Failures get only the base callback's handling.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                }));

    }

    /**
     * 检测版本更新
     */
    public void checkVersion() {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        // The request carries only the fixed app_ident value user.
        map.put("app_ident", "user");

        addSubscription(HttpHelper.getInstance().checkVersion(map)
                .subscribeWith(new BaseNetCallback<String>() {
                    @Override
                    public void onSuccess(NewBaseData<String> t) {
                        // The dialog is dismissed before parsing, so a parse failure below cannot
                        // leave it open.
                        mBaseView.dismissDialog();
                        try {
                            // The data field is a JSON string parsed here. optInt reads a missing
                            // or non-numeric version as 0.
                            JSONObject object = new JSONObject(t.getData());
                            int newVersion = object.optInt("version");
                            // The comparison is strictly greater. Example: server version 12
                            // against installed code 10 shows the update prompt, while 10 against
                            // 10 does not.
                            if (newVersion > AppUtils.getAppVersionCode()) {
                                mBaseView.showVersionUpdate();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        mBaseView.dismissDialog();
                    }
                }));

    }
}
