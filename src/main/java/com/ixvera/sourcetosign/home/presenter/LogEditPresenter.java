/*
 * Drives the log edit screen: on load it shows only the log entries that are switched on. save
 * renders a scroll view into a bitmap and stores it in the gallery away from the main thread, then
 * finishes LogEditActivity when it succeeds. getImageData turns a JSON list of image paths from
 * shared preferences into media items for the view. save and getImageData are called by the view
 * itself.
 */
package com.ixvera.sourcetosign.home.presenter;

import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.ixvera.sourcetosign.home.ui.ILogEditView;
import com.ixvera.sourcetosign.home.ui.LogEditActivity;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//日志编辑
public class LogEditPresenter extends BasePresenter<ILogEditView> {
    @Override
    public void onLoadData() {
        getLogData();
    }

    public void getLogData() {
        List<LogBean> data = CommonUtils.getLogData();
        List<LogBean> logBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Only entries whose isOPen is true reach the view, in stored order. Example: five
            // stored entries with two switched off give the view three.
            if (data.get(i).isOPen()) {
                logBeans.add(data.get(i));
            }
        }
        mBaseView.setData(logBeans);
    }

    public void save(NestedScrollView view) {
        // Rendering and saving run inside subscribe, which subscribeOn moves to the io scheduler.
        // observeOn delivers the results to the main thread, so the toasts and the activity finish
        // happen there.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                CommonUtils.saveBitmapToGallery(CommonUtils.getBitmapByView(view));
                // The emitted string is a fixed marker that onNext uses only as a success signal.
                // The saved file's path is not passed on.
                emitter.onNext("path");
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.showShort(R.string.save_photo_success);
                        ActivityUtils.finishActivity(LogEditActivity.class);
                    }

                    // An exception thrown while rendering or saving arrives here. It shows the
                    // failure toast and leaves the activity open.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.save_faile);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getImageData() {
        // The value under IMAGE_URL is read as a JSON array of path strings. A missing or empty
        // value skips the view update entirely.
        String imageJson = SPUtils.getInstance().getString("IMAGE_URL");
        if (!TextUtils.isEmpty(imageJson)) {
            List<String> imageList = GsonUtils.fromJson(imageJson, new TypeToken<List<String>>() {
            }.getType());
            List<LocalMedia> list = new ArrayList<>();
            // If Gson yields null, the view still receives an empty list.
            if (imageList != null) {
                for (int i = 0; i < imageList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imageList.get(i));
                    // Width and height are set only when the path decodes to a bitmap. A path that
                    // cannot be read still becomes an item that carries only its path.
                    if (ImageUtils.getBitmap(imageList.get(i)) != null) {
                        localMedia.setWidth(ImageUtils.getBitmap(imageList.get(i)).getWidth());
                        localMedia.setHeight(ImageUtils.getBitmap(imageList.get(i)).getHeight());
                    }
                    // There is one item per stored path, kept in the stored order.
                    list.add(localMedia);
                }
            }
            mBaseView.setImageData(list);

        }
    }
}
