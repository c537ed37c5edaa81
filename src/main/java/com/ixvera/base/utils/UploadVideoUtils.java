/*
 * Uploads a batch of local image or video files, and downloads a single remote file, reporting
 * both through an OssFinalCallback. uploadFile builds one blocking upload source per path and
 * merges them on the io scheduler. It collects the results on the main thread, calls onSuccess
 * once with every returned path and saves the returned ids to preferences. downFile runs one
 * blocking download on the io scheduler and keeps its Disposable in a static field that release()
 * disposes.
 */
package com.ixvera.base.utils;

import com.ixvera.base.R;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.http.HttpDownHelper;
import com.ixvera.base.http.HttpUploadHelper;
import com.ixvera.base.http.OssFinalCallback;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UploadBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.SPUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UploadVideoUtils {

    public static void uploadFile(List<String> localPaths, final OssFinalCallback callback) {
        // A null or empty list fails at once with code "-1" and an empty message, before any
        // request is made.
        if (localPaths == null || localPaths.size() == 0) {
            callback.onFailure("-1", "");
            return;
        }
        // Filled by the main-thread observer in the order results arrive, so paths and pathID stay
        // index-aligned with each other.
        final List<String> paths = new ArrayList<>();
        final List<String> pathID = new ArrayList<>();
        ObservableSource[] input = new ObservableSource[localPaths.size()];
        for (int i = 0; i < localPaths.size(); i++) {
            // Copied into a final local so each anonymous source reads its own path.
            final int finalI = i;
            input[i] = new ObservableSource<UploadBean>() {
                @Override
                public void subscribe(Observer<? super UploadBean> observer) {
                    String fileName = FileUtils.getFileName(localPaths.get(finalI));
                    Flowable<Response<ResponseBody>> upload = null;
                    // The request type comes from the path; a path that is neither video nor image
                    // leaves upload null and fails in the else branch below.
                    if (MediaFile.isVideoFileType(localPaths.get(finalI))) {
                        upload = HttpUploadHelper.getInstance().uploadVideoFile(fileName, FileUtils.getFileByPath(localPaths.get(finalI)));
                    }

                    if (MediaFile.isImageFileType(localPaths.get(finalI))) {
                        upload = HttpUploadHelper.getInstance().uploadPhotoFile(fileName, FileUtils.getFileByPath(localPaths.get(finalI)));
                    }

                    if (upload != null) {
                        try {
                            // blockingSingle waits for the HTTP response on the subscribing io
                            // thread, and only the first element of the returned list is emitted;
                            // an empty list or any thrown exception lands in the catch and becomes
                            // the same network-failed error.
                            NewBaseData<List<UploadBean>> baseworkDatas = NewBaseData.handlerResponse(upload.blockingSingle(), new TypeToken<List<UploadBean>>() {
                            });
                            if (baseworkDatas != null && baseworkDatas.getData() != null) {
                                // 数据加载成功，调用onNext传递数据给观察者
                                observer.onNext(baseworkDatas.getData().get(0));
                            } else {
                                // 请求失败，调用onError通知观察者
                                observer.onError(new Throwable(BaseApplication.getInstance().getString(R.string.load_loading_network_failed)));
                            }
                        } catch (Exception e) {
                            observer.onError(new Throwable(BaseApplication.getInstance().getString(R.string.load_loading_network_failed)));
                        }
                    } else {
                        observer.onError(new Throwable(BaseApplication.getInstance().getString(R.string.load_loading_network_failed)));
                    }
                }
            };
        }
        // mergeArray subscribes to every source, and the first onError ends the whole stream, so
        // one failed file reports failure and drops results already received. No source calls
        // onComplete, so completion is detected by counting in onNext.
        Observable.mergeArray(input).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadBean uploadBean) {
                        paths.add(uploadBean.getPath());
                        pathID.add(uploadBean.getId());
                        // Success fires only once every input has produced a result, e.g. with
                        // three paths after the third onNext; the ids are stored as a JSON array
                        // under "ImagesID" before onSuccess.
                        if (localPaths.size() == paths.size()) {
                            if (callback != null) {
                                SPUtils.getInstance().put("ImagesID", GsonUtils.getInstance().toJson(pathID));
                                callback.onSuccess(paths);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFailure("-1", e.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared by every downFile call, and each call replaces it, so an earlier download's
     * Disposable is no longer reachable from release().
     */
    static Disposable subscribe;

    public static void release() {
        if (subscribe != null) {
            subscribe.dispose();
            // Cleared after disposing so a second release() does nothing.
            subscribe = null;
        }
    }

    /**
     * Downloads url into the file at path, then reports success with a null result; a failed
     * download reports failure. release() stops the latest download.
     */
    public static void downFile(final String url, final String path, final OssFinalCallback callback) {
        subscribe = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // The app cache directory is created if absent, but the download itself is written
                // to path, not into this directory.
                File pathUri = BaseApplication.getInstance().getCacheDir();
                if (!FileUtils.isFileExists(pathUri)) {
                    pathUri.mkdir();
                }
                File download = new File(path);
                // The target file is created up front, and the boolean result of that is only
                // logged.
                if (!download.exists()) {
                    LogUtils.e(FileUtils.createOrExistsFile(path));
                }
                // A false result from the blocking download fails the stream with the url as the
                // message.
                if (!HttpDownHelper.getInstance().downLoadVideoFile(url, download)) {
                    emitter.onError(new Throwable(url));
                    return;
                }
                emitter.onNext(download);
            }
        }).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<File>() {
            @Override
            public void onNext(File file) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the saved "videoUrl" preference is set to an empty string, and the
                // callback gets an empty code and message.
                SPUtils.getInstance().put("videoUrl", "");
                if (callback != null) {
                    callback.onFailure("", "");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
