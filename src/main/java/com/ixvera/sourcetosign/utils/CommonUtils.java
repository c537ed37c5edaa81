/*
 * Shared helpers for building request maps, requesting a verification code, loading the watermark
 * and log field lists, and writing files and bitmaps to disk. The field lists come from JSON saved
 * in SPUtils, or from built-in defaults when nothing is saved. Save folders come from
 * videoSavePath, videoSavePath2 and videoSaveLocationPath, which create the folder on demand.
 * saveFile, saveFile2 and the saveBitmap methods then copy or encode into that folder and, for the
 * public folders, call saveImage or saveVideo so the media scanner indexes the result. Saved
 * images are announced with an EventBus PathEvent. Many methods read strings or a context from
 * ActivityUtils.getTopActivity, so an activity must be on top when they run.
 */
package com.ixvera.sourcetosign.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.base.utils.MediaFile;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.IResultListener;
import com.ixvera.sourcetosign.home.model.LogBean;
import com.ixvera.sourcetosign.home.model.PathEvent;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共辅助类
 */

public class CommonUtils extends BaseCommentUtils {
    /**
     * Page size sent by getListMap. It is static and shared, so changing it affects every caller.
     */
    private static int pageSize = 10;


    /**
     * Builds the paging parameters for list requests. page is passed through unchecked, so page 2
     * gives page=2 and pagesize=10.
     */
    public static Map<String, Object> getListMap(int page) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        return map;
    }

    /**
     * Requests a code for mobile while a loading dialog is shown. The dialog is dismissed on both
     * success and error, and iResultListener, which may be null, is told the outcome with an empty
     * string.
     */
    public static void getCode(CompositeDisposable mDisposable, BaseView baseView, int type, String mobile, IResultListener iResultListener) {
        baseView.showLoadingDialog("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mobile);   //手机号
        map.put("type", type);   //类型
        // is_test is fixed at 0 in this method.
        map.put("is_test", 0);   //是否测试
        // The subscription is added to the caller's CompositeDisposable, so clearing that
        // container cancels the request and its callbacks.
        mDisposable.add(HttpHelper.getInstance().getVerifyCode(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                ToastUtils.showShort(R.string.get_code_success);
                baseView.dismissDialog();
                if (iResultListener != null) {
                    iResultListener.success("");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The base callback's error handling runs first; only then is the dialog closed
                // and the listener notified.
                super.onError(code, msg);
                baseView.dismissDialog();
                if (iResultListener != null) {
                    iResultListener.onError("");
                }
            }
        }));
    }

    /**
     * 获取水印数据，未保存时返回默认数据
     *
     * @param type  0 中文，其他 英文
     */
    public static List<WaterMarkBean> getWatermarkData(int type) {
        // Chinese and English lists are stored as JSON under the separate keys WATER_CN and
        // WATER_EN.
        String WaterText = SPUtils.getInstance().getString(type == 0 ? "WATER_CN" : "WATER_EN");
        List<WaterMarkBean> waterMarkBeans = new ArrayList<>();
        // User info supplies the two record fields in both branches, so it must be non-null when
        // this runs.
        UserInfoBean userInfoBean = AppApplication.getInstance().getUserInfoBean();
        // With nothing saved, eleven defaults are built in a fixed order: 0 and 1 are text
        // entries, 2 is time, 3 location, 4 coordinates, 5 and 6 the records from user info, and 7
        // to 10 further text entries.
        if (TextUtils.isEmpty(WaterText)) {
            WaterMarkBean waterMarkBean1 = new WaterMarkBean(0);
            waterMarkBean1.setWaterContent(ActivityUtils.getTopActivity().getString(R.string.source_name));
            waterMarkBean1.setWaterName(ActivityUtils.getTopActivity().getString(R.string.user_referred));
            waterMarkBeans.add(waterMarkBean1);
            WaterMarkBean waterMarkBean = new WaterMarkBean(0);
            waterMarkBean.setWaterContent(ActivityUtils.getTopActivity().getString(R.string.prevent_counterfeit));
            waterMarkBean.setWaterName(ActivityUtils.getTopActivity().getString(R.string.app_name_title1));
            waterMarkBeans.add(waterMarkBean);
            WaterMarkBean timeBean = new WaterMarkBean(0);
            timeBean.setWaterName(ActivityUtils.getTopActivity().getString(R.string.time));
            // Time, location, coordinates and both record entries are marked not modifiable. The
            // time content is the moment the defaults were built, from TimeUtils.getNowString.
            timeBean.setCanModify(false);
            timeBean.setTime(true);
            timeBean.setWaterContent(TimeUtils.getNowString());
            waterMarkBeans.add(timeBean);
            WaterMarkBean locationBean = new WaterMarkBean(0);
            // Location and coordinates get no content here, only flags marking what kind of entry
            // they are.
            locationBean.setLocation(true);
            locationBean.setCanModify(false);
            locationBean.setWaterName(ActivityUtils.getTopActivity().getString(R.string.location));
            waterMarkBeans.add(locationBean);
            WaterMarkBean coordinatesBean = new WaterMarkBean(0);
            coordinatesBean.setWaterName(ActivityUtils.getTopActivity().getString(R.string.location_currn));
            coordinatesBean.setCanModify(false);
            coordinatesBean.setCoordinates(true);
            waterMarkBeans.add(coordinatesBean);
            WaterMarkBean recordBean = new WaterMarkBean(0);
            recordBean.setWaterName(ActivityUtils.getTopActivity().getString(R.string.location_register));
            recordBean.setCanModify(false);
            recordBean.setWaterContent(userInfoBean.getRecord());
            waterMarkBeans.add(recordBean);
            WaterMarkBean recordBean2 = new WaterMarkBean(0);
            recordBean2.setWaterName(ActivityUtils.getTopActivity().getString(R.string.location_register2));
            recordBean2.setCanModify(false);
            recordBean2.setWaterContent(userInfoBean.getRecord2());
            waterMarkBeans.add(recordBean2);

            WaterMarkBean waterMarkBean3 = new WaterMarkBean(0);
            waterMarkBean3.setWaterContent(ActivityUtils.getTopActivity().getString(R.string.source_web2));
            waterMarkBean3.setWaterName(ActivityUtils.getTopActivity().getString(R.string.source_public));

            waterMarkBeans.add(waterMarkBean3);
            WaterMarkBean waterMarkBean4 = new WaterMarkBean(0);
            waterMarkBean4.setWaterContent(ActivityUtils.getTopActivity().getString(R.string.source_web_host_content));
            waterMarkBean4.setWaterName(ActivityUtils.getTopActivity().getString(R.string.source_web_host));
            waterMarkBeans.add(waterMarkBean4);
            WaterMarkBean waterMarkBean5 = new WaterMarkBean(0);
            waterMarkBean5.setWaterContent("watermark.example");
            waterMarkBean5.setWaterName(ActivityUtils.getTopActivity().getString(R.string.source_web));
            waterMarkBeans.add(waterMarkBean5);
            WaterMarkBean waterMarkBean6 = new WaterMarkBean(0);
            waterMarkBean6.setWaterContent("example_official");
            waterMarkBean6.setWaterName(ActivityUtils.getTopActivity().getString(R.string.source_wx));
            waterMarkBeans.add(waterMarkBean6);
        } else {
            TypeToken<List<WaterMarkBean>> typeToken = new TypeToken<List<WaterMarkBean>>() {
            };
            waterMarkBeans = GsonUtils.getInstance().fromJson(WaterText, typeToken.getType());
            // The saved list is patched by position, so it must keep the default order and hold at
            // least 11 entries. Indexes 5 and 6 are refreshed from the current user's records, and
            // index 10 gets a fixed content that overrides what was stored. A shorter list throws
            // IndexOutOfBoundsException.
            waterMarkBeans.get(5).setWaterContent(userInfoBean.getRecord());
            waterMarkBeans.get(6).setWaterContent(userInfoBean.getRecord2());
            waterMarkBeans.get(10).setWaterContent("example_official");
        }
        return waterMarkBeans;
    }
    /**
     * Returns the saved LOG_CONTENT list unchanged, or six default labels when nothing is saved.
     */
    public static List<LogBean> getLogData() {
        Activity topActivity = ActivityUtils.getTopActivity();
        String LogText = SPUtils.getInstance().getString("LOG_CONTENT");
        List<LogBean> logBeans = new ArrayList<>();

        if (TextUtils.isEmpty(LogText)) {
            UserInfoBean userInfoBean = AppApplication.getInstance().getUserInfoBean();
            LogBean dataBean = new LogBean(0);
            // Every default label is locked for both content and title editing, and only the first
            // label gets content.
            dataBean.setCanModify(false);
            dataBean.setTitleModify(false);
            dataBean.setLabelName(topActivity.getString(R.string.date));
            // The date label holds today's date formatted with the pattern yyyy.MM.dd.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            dataBean.setLabelContent(TimeUtils.getNowString(sdf));
            dataBean.setTime(true);
            logBeans.add(dataBean);
            LogBean dataBean2 = new LogBean(0);
            dataBean2.setCanModify(false);
            dataBean2.setTitleModify(false);
            dataBean2.setLabelName(topActivity.getString(R.string.agent));
            logBeans.add(dataBean2);
            LogBean dataBean3 = new LogBean(0);
            dataBean3.setCanModify(false);
            dataBean3.setTitleModify(false);
            dataBean3.setLabelName(topActivity.getString(R.string.contact));
            logBeans.add(dataBean3);
            LogBean dataBean4 = new LogBean(0);
            dataBean4.setCanModify(false);
            dataBean4.setTitleModify(false);
            dataBean4.setLabelName(topActivity.getString(R.string.contact_other));
            logBeans.add(dataBean4);
            LogBean dataBean5 = new LogBean(0);
            dataBean5.setCanModify(false);
            dataBean5.setTitleModify(false);
            dataBean5.setLabelName(topActivity.getString(R.string.shop_name));
            logBeans.add(dataBean5);
            LogBean dataBean6 = new LogBean(0);
            dataBean6.setCanModify(false);
            dataBean6.setTitleModify(false);
            dataBean6.setLabelName(topActivity.getString(R.string.add_note));
            logBeans.add(dataBean6);
        } else {
            TypeToken<List<LogBean>> typeToken = new TypeToken<List<LogBean>>() {
            };
            logBeans = GsonUtils.getInstance().fromJson(LogText, typeToken.getType());
        }
        return logBeans;
    }


    /**
     * Reads the WATER_SHOW JSON and supplies no default list. The empty ArrayList is discarded,
     * and whatever the parser returns for a missing or empty value goes straight to the caller.
     */
    public static List<WaterMarkBean> getShowData() {
        String showText = SPUtils.getInstance().getString("WATER_SHOW");
        List<WaterMarkBean> waterMarkBeans = new ArrayList<>();
        TypeToken<List<WaterMarkBean>> typeToken = new TypeToken<List<WaterMarkBean>>() {
        };
        waterMarkBeans = GsonUtils.getInstance().fromJson(showText, typeToken.getType());
        return waterMarkBeans;
    }

    /**
     * 视频缓存路径
     */
    public static String videoCachPath() {
        // Cache folder under the app's internal files directory, returned with a trailing slash.
        // Unlike the save paths, it is not created here. An unresolved base gives an empty string.
        File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath());
        if (file != null) {
            return file.getAbsolutePath() + "/txcache/";
        } else {
            return "";
        }
    }

    /**
     * 相册（DCIM）中的保存路径
     */
    public static String videoSavePath() {
        // Public DCIM/sourcetosign/saveCache folder, created if absent. Callers append a file name
        // directly, so the trailing slash is required. An unresolved base returns an empty string,
        // which leaves the bare file name as the path.
        File file = FileUtils.getFileByPath(Environment.getExternalStorageDirectory().getPath() + "/DCIM");
        if (file != null) {
            String midaPath = file.getAbsolutePath() + "/sourcetosign/saveCache/";
            if (!FileUtils.isFileExists(midaPath)) {
                FileUtils.createOrExistsDir(midaPath);
            }
            return file.getAbsolutePath() + "/sourcetosign/saveCache/";
        } else {
            return "";
        }
    }

    /**
     * 应用外部文件目录中的保存路径
     */
    public static String videoSaveLocationPath() {
        // Same folder layout under the app's external files directory. Files that
        // saveBitmapToLocation writes here are not sent to the media scanner.
        File file = FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath());
        if (file != null) {
            String midaPath = file.getAbsolutePath() + "/sourcetosign/saveCache/";
            if (!FileUtils.isFileExists(midaPath)) {
                FileUtils.createOrExistsDir(midaPath);
            }
            return file.getAbsolutePath() + "/sourcetosign/saveCache/";
        } else {
            return "";
        }
    }

    /**
     * 视频目录（Movies）中的保存路径
     */
    public static String videoSavePath2() {
        // Same layout under the public Movies folder; saveFile2 copies into it.
        File file = FileUtils.getFileByPath(PathUtils.getExternalMoviesPath());
        if (file != null) {
            String midaPath = file.getAbsolutePath() + "/sourcetosign/saveCache/";
            if (!FileUtils.isFileExists(midaPath)) {
                FileUtils.createOrExistsDir(midaPath);
            }
            return file.getAbsolutePath() + "/sourcetosign/saveCache/";
        } else {
            return "";
        }
    }

    /**
     * 复制文件到相册并通知图库
     */
    public static void saveFile(CompositeDisposable mCompositeDisposable, BaseView mBaseView, String file) {
        // The loading dialog is optional, and every later dialog call is null-checked too.
        if (mBaseView != null) {
            mBaseView.showLoadingDialog("");
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                // Runs on the io scheduler. The copy keeps the source's file name inside the DCIM
                // folder, so /x/clip.mp4 becomes .../DCIM/sourcetosign/saveCache/clip.mp4. The
                // empty file is created first so the destination exists before the copy.
                String path = CommonUtils.videoSavePath() + FileUtils.getFileName(file);
                if (!FileUtils.isFileExists(path)) {
                    FileUtils.createOrExistsFile(path);
                }
                FileUtils.copy(file, path);
                // MediaFile classifies the path. Images are scanned and announced with a
                // PathEvent, videos are only scanned, and other files are just copied.
                if (MediaFile.isImageFileType(path)) {
                    CommonUtils.saveImage(ActivityUtils.getTopActivity(), new File(path));
                    EventBus.getDefault().post(new PathEvent(path));
                }
                if (MediaFile.isVideoFileType(path)) {
                    CommonUtils.saveVideo(ActivityUtils.getTopActivity(), new File(path));
                }
                // An exception thrown above skips this line and reaches onError, which shows the
                // failure toast.
                emitter.onNext("");
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // observeOn delivers this on the main thread, so the toast and dialog
                        // calls run on the UI thread.
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.save_success));
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.save_faile));
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                    }
                });
    }


    /**
     * 复制文件到视频目录并通知图库，可选分享
     */
    public static void saveFile2(CompositeDisposable mCompositeDisposable, BaseView mBaseView, String file, boolean isShare) {
        // Same copy flow as saveFile but into the Movies folder. It emits the destination path and
        // shows no success toast.
        if (mBaseView != null) {
            mBaseView.showLoadingDialog("");
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String path = CommonUtils.videoSavePath2() + FileUtils.getFileName(file);
                if (!FileUtils.isFileExists(path)) {
                    FileUtils.createOrExistsFile(path);
                }
                FileUtils.copy(file, path);
                if (MediaFile.isImageFileType(path)) {
                    CommonUtils.saveImage(ActivityUtils.getTopActivity(), new File(path));
                    EventBus.getDefault().post(new PathEvent(path));
                }
                if (MediaFile.isVideoFileType(path)) {
                    CommonUtils.saveVideo(ActivityUtils.getTopActivity(), new File(path));
                }
                // The destination path is emitted so onNext can share the copied file rather than
                // the source.
                emitter.onNext(path);
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                        // When isShare is true, mBaseView must be non-null and implement
                        // IMyErCodeView, otherwise the cast or the call fails.
                        if (isShare) {
                            ((IMyErCodeView) mBaseView).share(new File(s));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.save_faile));
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mBaseView != null) {
                            mBaseView.dismissDialog();
                        }
                    }
                });
    }

    /**
     * 保存好视频更新到视频库
     */
    public static void saveVideo(Context context, File file) {
        // Asks the media scanner to index one file by its file Uri so it shows up in gallery apps.
        // saveImage sends the same broadcast.
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Builds MediaStore column values for an mp4 file, with every date column set to time exactly
     * as given.
     */
    public static ContentValues getVideoContentValues( Context context, File file, long time) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.TITLE, file.getName());
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, time);
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, time);
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, time);
        contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        contentValues.put(MediaStore.Video.Media.SIZE, file.length());
        // relative_path is the parent folder with the external storage root and its slash
        // stripped, so /storage/emulated/0/Movies/sourcetosign/saveCache gives
        // Movies/sourcetosign/saveCache.
        contentValues.put("relative_path", file.getParent().replace(Environment.getExternalStorageDirectory().getPath() + "/", ""));
        return contentValues;
    }

    public static ContentValues getImageContentValues(Context context, File file, long timeMillis) {
        ContentValues contentValues = new ContentValues();
        // On Android R and above, the dates are stored in seconds, so timeMillis must be in
        // milliseconds. Example: 1,700,000,000,000 ms is stored as 1,700,000,000, and it expires
        // 86,400 s later. IS_PENDING 1 keeps the entry hidden until it is cleared.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            contentValues.put("relative_path", file.getParent().replace(Environment.getExternalStorageDirectory().getPath() + "/", ""));
            contentValues.put("_display_name", file.getName());
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, timeMillis / 1000);
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis / 1000);
            contentValues.put(MediaStore.Images.Media.DATE_EXPIRES, (timeMillis + DateUtils.DAY_IN_MILLIS) / 1000);
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        }else{
            // Below R the file is identified by its absolute path in DATA, the dates are written
            // in milliseconds as given, and no pending flag is set.
            contentValues.put(MediaStore.Images.Media.TITLE, file.getName());
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis);
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, timeMillis);
            contentValues.put(MediaStore.Images.Media.ORIENTATION, 0);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            contentValues.put(MediaStore.Images.Media.SIZE, file.length());
        }
        return contentValues;
    }

    /**
     * 保存好图片更新到图库
     */
    public static void saveImage(Context context, File file) {
        // The file must already be fully written, because the scanner reads it at this path.
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /*获取View截图*/

    public static Bitmap getViewSnapshot(View view) {
        // Enabling and building the drawing cache renders the view into a cache bitmap. A Bitmap
        // is created from that cache before the cache is disabled and destroyed.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 保存图片到本地
     */
    public static String saveBitmapToLocation(Bitmap bitmap) {
        // A null bitmap returns an empty string with no toast. A failed write returns the same
        // value, but after showing a toast.
        if (bitmap == null) {
            return "";
        }
        // The file name is the current epoch milliseconds, for example 1700000000000.jpeg, inside
        // the app-specific folder from videoSaveLocationPath.
        String filepath = videoSaveLocationPath() + TimeUtils.getNowMills() + ".jpeg";
        if (!FileUtils.isFileExists(filepath)) {
            FileUtils.createOrExistsFile(filepath);
        }
        boolean save = ImageUtils.save(bitmap, filepath, Bitmap.CompressFormat.JPEG);
        if (save) {
            // Only a PathEvent is posted. The file is not passed to the media scanner and no
            // success toast is shown.
            EventBus.getDefault().post(new PathEvent(filepath));
            return filepath;
        } else {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.save_faile));
            return "";
        }
    }

    /**
     * 保存图片到图库
     */
    public static String saveBitmapToGallery(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // Same naming as saveBitmapToLocation, but in the public DCIM folder.
        String filepath = videoSavePath() + TimeUtils.getNowMills() + ".jpeg";
        if (!FileUtils.isFileExists(filepath)) {
            FileUtils.createOrExistsFile(filepath);
        }
        boolean save = ImageUtils.save(bitmap, filepath, Bitmap.CompressFormat.JPEG);
        if (save) {
            // On success the file is scanned into the gallery, a success toast is shown and a
            // PathEvent is posted, in that order.
            saveImage(ActivityUtils.getTopActivity(), new File(filepath));
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.save_photo_success));
            EventBus.getDefault().post(new PathEvent(filepath));
            return filepath;
        } else {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.save_faile));
            return "";
        }
    }

    /**
     * 保存图片到图库，type 为 3 时不提示保存成功
     */
    public static String saveBitmapToGallery2(Bitmap bitmap, int type) {
        if (bitmap == null) {
            return "";
        }
        String filepath = videoSavePath() + TimeUtils.getNowMills() + ".jpeg";
        if (!FileUtils.isFileExists(filepath)) {
            FileUtils.createOrExistsFile(filepath);
        }
        boolean save = ImageUtils.save(bitmap, filepath, Bitmap.CompressFormat.JPEG);
        if (save) {
            saveImage(ActivityUtils.getTopActivity(), new File(filepath));
            // type 3 suppresses only the success toast; the failure toast shows for any type.
            if (type != 3) {
                ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.save_photo_success));
            }
            EventBus.getDefault().post(new PathEvent(filepath));
            return filepath;
        } else {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.save_faile));
            return "";
        }
    }

    /**
     * Draws the whole scroll content, not just the visible part, into one bitmap. Its width is the
     * scroll view's and its height is the sum of the children's heights.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h +=  scrollView.getChildAt(i).getHeight();
            // Each child is given a white background that stays set after this method returns.
            // RGB_565 has no alpha, and a new bitmap starts black, so transparent areas would
            // otherwise come out black.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // RGB_565 uses 2 bytes per pixel, so 1080 by 5000 pixels needs 10,800,000 bytes.
        Bitmap temBitmap =Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap. Config.RGB_565);
        Canvas canvas = new Canvas(temBitmap) ;
        scrollView.draw(canvas);
        return temBitmap;
    }

    /**
     * 质量压缩
     *
     * @param image 原图
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Quality starts at 100, so the first loop pass repeats the 100 encoding. Passes then run
        // at 100, 90 and down to 0, eleven at most. After that options is -10 and the loop stops
        // even if the data is still large.
        int options = 100;
//循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
//重置baos即让下一次的写入覆盖之前的内容
            baos.reset();
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // The size check uses integer division, so any data under 103,424 bytes (101 × 1024)
            // counts as at most 100 KB and ends the loop.
            options -= 10;
        }
        Bitmap longBmp = null;
//把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
//把ByteArrayInputStream数据生成图片
        longBmp = BitmapFactory.decodeStream(isBm, null, null);
        return longBmp;
    }
}
