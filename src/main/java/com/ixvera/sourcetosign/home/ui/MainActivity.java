/*
 * Drives the main camera screen: a live preview, a bottom mode tab, video recording, photo capture
 * with watermark overlays, media picking, aspect-ratio and filter choices, and watermark layout.
 * The recording helper is created in onInitView before the filter list and preview are built,
 * since both read from it. The preview is set up at most once, guarded by isInitVideo. The field
 * type, set from tab clicks, decides what the capture button does. Location updates run only while
 * watermarks are shown; each fix rewrites the address and coordinate watermark rows. EventBus
 * messages from other screens toggle watermarks, location, language and the preview path, so the
 * activity registers in onInitView and unregisters in onDestroy.
 */
package com.ixvera.sourcetosign.home.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.adapter.IndexZhouTextAdapter;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.model.OperatingHintsDialogConfig;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.base.utils.MediaFile;
import com.ixvera.base.utils.PhotoSelectUtils;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.base.widget.ZhouTextClickEvent;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.WatermarkSelectorDialog;
import com.ixvera.sourcetosign.databinding.ActivityMainBinding;
import com.ixvera.sourcetosign.home.adapter.FileterAdapter;
import com.ixvera.sourcetosign.home.adapter.ProportionAdapter;
import com.ixvera.sourcetosign.home.adapter.WaterAdapter;
import com.ixvera.sourcetosign.home.model.LanguageEvent;
import com.ixvera.sourcetosign.home.model.LocationEventBus;
import com.ixvera.sourcetosign.home.model.OpenEventBus;
import com.ixvera.sourcetosign.home.model.PathEvent;
import com.ixvera.sourcetosign.home.model.ProportionBean;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.MainPresenter;
import com.ixvera.sourcetosign.my.model.ServiceBean;
import com.ixvera.sourcetosign.my.ui.LanguageActivity;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.DialogConfigUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.ixvera.sourcetosign.utils.UGCUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.tencent.ugc.TXRecordCommon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receiving save results, share data and update prompts. It also
 * takes the recording helper's progress and completion callbacks and the geocoder's callbacks; the
 * geocoder callbacks are left empty.
 */
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainView, UGCUtils.RecordListener, GeocodeSearch.OnGeocodeSearchListener {

    IndexZhouTextAdapter indexZhouTextAdapter;
    private List<String> mDataList;//底部tag集合
    /**
     * Not read by any method below; tab selection is tracked through type instead.
     */
    private int position;
    ProportionAdapter proportionAdapter;
    /**
     * Index of the selected aspect-ratio item, with -1 meaning none has been picked yet. The label
     * still starts out as full screen.
     */
    private int proportionPosition = -1;
    /**
     * Besides 1 and 2, type becomes 3 when that tab is picked, because onEvent copies every tab
     * position except 0 and 4. The default of 2 matches the selector's initial position set in
     * initMagicIndicator.
     */
    private int type = 2;//1录像 2拍照
    public AMapLocationClient mLocationClient = null;
    UGCUtils ugcUtils;
    /**
     * Set once the preview has been initialised. It stops the several permission callbacks from
     * initialising the camera twice, and it gates the preview stop and restart in onPause and
     * onResume.
     */
    boolean isInitVideo;
    private boolean isRecord;//是否正在录制
    /**
     * Paths of photos saved by the presenter, in capture order. In mode 3 this list is serialised
     * under IMAGE_URL when it is handed on.
     */
    private List<String> paths;
    private String preViewPath;//预览路径
    /**
     * Mirrors whether watermark overlays are on. It decides whether location updates may run and
     * whether location fixes rewrite the watermark rows.
     */
    private boolean isShowWater;//是否显示水印
    private GeocodeSearch geocoderSearch;
    private int timePosition = -1;

    @Override
    protected boolean isShowActionBar() {
        return false;
    }

    @Override
    public void cancel() {

    }

    @Override
    public MainPresenter setPresenter() {
        return new MainPresenter();
    }

    /**
     * Builds the geocoder and a location client for continuous high-accuracy fixes: a request
     * every 1000 ms, each with a 2000 ms timeout, returning address fields. It is called from the
     * location-permission callback whatever that callback reports. It starts updates only if
     * watermarks are already on, which covers the case where showWater ran before this client
     * existed.
     */
    public void initLocation() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //请求超时时间，单位毫秒
        mLocationOption.setHttpTimeOut(2000);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        if (isShowWater) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Latest "lat,lng" string, shared with the EventBus broadcast and the coordinate watermark
     * row.
     */
    String coordinates;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.e("ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

                LogUtils.e("location  =  ", aMapLocation.getAccuracy(), aMapLocation.getCity(), aMapLocation.getDescription(), aMapLocation.getPoiName(), aMapLocation.getAoiName(), aMapLocation.getProvince(), aMapLocation.getDistrict(), aMapLocation.getStreet(), aMapLocation.getStreetNum(), aMapLocation.getFloor());
                // Address is province, city and district joined with no separator, then a dot,
                // then the AOI name, or the POI name when the AOI name is empty.
                String address = aMapLocation.getProvince() +
                        aMapLocation.getCity() +
                        aMapLocation.getDistrict() +
                        "." +
                        (TextUtils.isEmpty(aMapLocation.getAoiName()) ? aMapLocation.getPoiName() : aMapLocation.getAoiName());

                // Coordinates are cut to their first 10 characters. For example, latitude
                // 31.230416123 becomes "31.2304161". Shorter values are kept as they are.
                String latitude = aMapLocation.getLatitude() + "";
                if (latitude.length() > 10) {
                    latitude = latitude.substring(0, 10);
                }
                String longitude = aMapLocation.getLongitude() + "";
                if (longitude.length() > 10) {
                    longitude = longitude.substring(0, 10);
                }

                coordinates = latitude + "," + longitude;
                EventBus.getDefault().post(new LocationEventBus(address, coordinates));//广播定位结果
                //自动定位到了
                if (isShowWater) {
                    // Rows are only rebound when their content actually changes, so a one-second
                    // fix rate doesn't redraw the list needlessly. One row may carry more than one
                    // flag and be rebound more than once.
                    for (int i = 0; i < waterAdapter.getData().size(); i++) {
                        if (waterAdapter.getData().get(i).isLocation()) {
                            if (!address.equals(waterAdapter.getData().get(i).getWaterContent())) {
                                waterAdapter.getData().get(i).setWaterContent(address);//将水印结果保存
                                waterAdapter.notifyItemChanged(i);
                            }
                        }
                        if (waterAdapter.getData().get(i).isCoordinates()) {
                            if (!coordinates.equals(waterAdapter.getData().get(i).getWaterContent())) {
                                waterAdapter.getData().get(i).setWaterContent(coordinates);//将水印结果保存
                                waterAdapter.notifyItemChanged(i);
                            }
                        }
                        // Time rows get no new content here. The row is rebound whenever the
                        // current minute, formatted yyyy-MM-dd HH:mm, differs from its stored
                        // content, and since the stored content isn't updated, this repeats on
                        // each fix while they differ.
                        if (waterAdapter.getData().get(i).isTime()) {
                            if (!TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")).equals(waterAdapter.getData().get(i).getContent())) {
                                waterAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    };

    //根据事件开启或关闭定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLocation(OpenEventBus eventBus) {
        // Events that arrive before initLocation has created the client are dropped.
        if (mLocationClient == null) {
            return;
        }
        LogUtils.e(mLocationClient.isStarted());
        // Starts or stops updates only when the watermark is hidden, because a visible watermark
        // keeps them running.
        if (eventBus.isOpen()) {
            if (!isShowWater) {
                mLocationClient.startLocation();
            }
        } else {
            if (!isShowWater) {
                mLocationClient.stopLocation();
            }

        }
    }

    @Override
    protected void onInitView() {
        // Sizes the two header areas first; the base class does the sizing.
        setViewHeight(mBinding.llMine2);
        setViewHeight(mBinding.top);
        paths = new ArrayList<>();

        // Tab labels come from a string array resource, and their order fixes what each position
        // means in onEvent: 0 opens the picker, 1 records, 4 opens the log screen, and others set
        // type.
        mDataList = Arrays.asList(getResources().getStringArray(R.array.activity_main));
        // The helper must exist before initFilter and initVideoView, which both call into it.
        ugcUtils = new UGCUtils();


        ugcUtils.setRecordListener(this);


        // Registered before the watermark state is restored, so that later watermark and location
        // events reach this screen.
        EventBus.getDefault().register(this);

        initWater();
        initMagicIndicator();
        initProportion();
        initFilter();
        initVideoView();
        // Restores overlays the user left switched on in an earlier session.
        boolean isSettingWater = SPUtils.getInstance().getBoolean("isSettingWater");
        if (isSettingWater) {
            showWater(true);
        }
        // initLocation runs whether or not the permission was granted, so the client always exists
        // after this callback.
        PermissionUtil.getInstance().requestLocationPermission(this, new PermissionUtil.IPermissionsCallBck() {
            @Override
            public void premissionsCallback(boolean isSuccess) {
                initLocation();
            }
        });

        mPresenter.getUserData();
    }

    WaterAdapter waterAdapter;

    /**
     * The bottom watermark strip is a vertical list. Its rows are replaced in showWater and
     * updated in place by location fixes.
     */
    private void initWater() {
        //底部显示的水印控件
        waterAdapter = new WaterAdapter();
        mBinding.llWaterBottom.setLayoutManager(new LinearLayoutManager(this));
        mBinding.llWaterBottom.setAdapter(waterAdapter);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭定位
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fills a three-column grid with full screen, 4:3 and 1:1, each paired with the recorder's
     * aspect constant. Tapping an item always hides the panel; tapping the current item does
     * nothing more.
     */
    private void initProportion() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        proportionAdapter = new ProportionAdapter();
        mBinding.rcvProportion.setLayoutManager(gridLayoutManager);
        mBinding.rcvProportion.setAdapter(proportionAdapter);
        String[] names = new String[]{getString(R.string.full_screen), "4:3", "1:1"};
        int[] types = new int[]{TXRecordCommon.VIDEO_ASPECT_RATIO_9_16, TXRecordCommon.VIDEO_ASPECT_RATIO_4_3, TXRecordCommon.VIDEO_ASPECT_RATIO_1_1};

        List<ProportionBean> beans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            ProportionBean bean = new ProportionBean();
            bean.setName(names[i]);
            bean.setType(types[i]);
            beans.add(bean);
        }
        proportionAdapter.addNewData(beans);
        proportionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mBinding.llProportionContent.setVisibility(View.GONE);
                if (proportionPosition == position) {
                    return;
                }
                mBinding.tvProportion.setText(proportionAdapter.getData().get(position).getName());
                // Marks the new item and clears the old one, skipping the clear while
                // proportionPosition is still -1. Both rows are rebound so that only one shows as
                // selected.
                proportionAdapter.getData().get(position).setSelector(true);
                if (proportionPosition != -1) {
                    proportionAdapter.getData().get(proportionPosition).setSelector(false);
                }
                proportionAdapter.notifyItemChanged(position);
                if (proportionPosition != -1) {
                    proportionAdapter.notifyItemChanged(proportionPosition);
                }
                ugcUtils.onAspectSelect(proportionAdapter.getData().get(position).getType());
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tcv.getLayoutParams();

                // For non-full-screen items the label doubles as the ConstraintLayout ratio: "4:3"
                // makes the preview width to height 4 to 3. Full screen clears the ratio and lets
                // both sides stretch to their constraints.
                if (position != 0) {
                    params.dimensionRatio = proportionAdapter.getData().get(position).getName();
                } else {
                    params.dimensionRatio = "";
                    params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                    params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
                }
                mBinding.tcv.setLayoutParams(params);
                proportionPosition = position;
            }
        });
        mBinding.tvProportion.setText(getString(R.string.full_screen));

    }

    FileterAdapter fileterAdapter;

    /**
     * A horizontal strip of the filters supplied by the recording helper. Tapping one applies it
     * to the preview immediately.
     */
    private void initFilter() {


        fileterAdapter = new FileterAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.filterContent.setLayoutManager(linearLayoutManager);
        mBinding.filterContent.setAdapter(fileterAdapter);
        fileterAdapter.addNewData(ugcUtils.getFilters(this));
        fileterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ugcUtils != null) {
                    ugcUtils.addFilters(fileterAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * Asks for camera and storage access. On grant it initialises the preview once, starts it and
     * switches camera; on denial it only shows a toast, so the preview stays uninitialised until a
     * later grant.
     */
    private void initVideoView() {
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        //初始化相机预览
                        if (ugcUtils != null && !isInitVideo) {
                            ugcUtils.initDefault(MainActivity.this, mBinding.tcv);
                            isInitVideo = true;
                            ugcUtils.start();
                            ugcUtils.switchCamera();
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showShort(R.string.ugcrecord_app_camera_storage_mic);
                    }
                }).request();

    }


    @Override
    protected void onEvent() {
        click(mBinding.llMine, o -> {
            Goto.goMineActivity(MainActivity.this);
        });
        //切换摄像头
        click(mBinding.llSwitch, o -> {
            ugcUtils.switchCamera();
        });
        //开启滤镜
        click(mBinding.llFilter, o -> {
            mBinding.clFilter.setVisibility(View.VISIBLE);
        });
        //打开直播
        click(mBinding.tvLive, o -> {
            ToastUtils.showShort(getString(R.string.temporary_not_open));
        });


        click(mBinding.tvVideo, o -> {
            ToastUtils.showShort(getString(R.string.temporary_not_open));
        });

        //水印
        click(mBinding.llWatermark, o -> {
            WatermarkSelectorDialog dialog = new WatermarkSelectorDialog(this);
            dialog.setWaterMarkListener(new WatermarkSelectorDialog.WaterMarkListener() {
                @Override
                public void cancel() {
                    showWater(false);
                    dialog.dismiss();
                }

                @Override
                public void clickWater(int type) {
                    dialog.dismiss();
                    if (type == 1) {
                        Goto.goWatermarkSetting(MainActivity.this, 0, 0);
                    } else {
                        Goto.goWatermarkSetting(MainActivity.this, 1, 0);
                    }
                }
            });
            dialog.show();
        });
        //关闭滤镜
        click(mBinding.llFilterBack, o -> {
            mBinding.clFilter.setVisibility(View.GONE);
        });
        //滤镜确定
        click(mBinding.filterSure, o -> {
            mBinding.clFilter.setVisibility(View.GONE);
        });
        //打开宽高比选择
        click(mBinding.llProportion, o -> {
            if (mBinding.llProportionContent.getVisibility() == View.GONE) {
                mBinding.llProportionContent.setVisibility(View.VISIBLE);
            } else {
                mBinding.llProportionContent.setVisibility(View.GONE);
            }
        });
        //开启拍照
        click(mBinding.ivStart, o -> {
            //拍视频
            if (type == 1) {
                PermissionUtils.permission("CAMERA", "STORAGE", "MICROPHONE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //初始化相机预览
                                if (ugcUtils != null && !isInitVideo) {
                                    ugcUtils.initDefault(MainActivity.this, mBinding.tcv);
                                    isInitVideo = true;
                                    ugcUtils.start();
                                    ugcUtils.switchCamera();
                                }
                                initRecordView(true);

                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort(R.string.ugcrecord_app_camera_storage_mic);
                            }
                        }).request();
            }
            //拍添加水印照片
            if (type == 2) {
                PermissionUtils.permission("CAMERA", "STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //初始化相机预览
                                if (ugcUtils != null && !isInitVideo) {
                                    ugcUtils.initDefault(MainActivity.this, mBinding.tcv);
                                    isInitVideo = true;
                                    ugcUtils.start();
                                    ugcUtils.switchCamera();
                                }
                                addVideoWater();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort(R.string.ugcrecord_app_camera_storage_mic);
                            }
                        }).request();
            }
            if (type == 3) {
                // Example: with eight saved paths, the list is serialised to JSON under IMAGE_URL
                // and the log screen opens with 1 instead of capturing.
                if (paths.size() >= 8) {
                    SPUtils.getInstance().put("IMAGE_URL", GsonUtils.toJson(paths));
                    Goto.goLog(this, 1);
                } else {
                    addVideoWater();
                }
            }
        });
        //停止录制
        click(mBinding.ivRecordStart, o -> {
            if (type == 1) {
                initRecordView(false);
            }
        });
        //暂停/继续录制
        click(mBinding.ivPlayer, o -> {
            if (type == 1) {
                if (isRecord) {
                    isRecord = false;
                    ugcUtils.stop();
                    mBinding.ivPlayer.setImageResource(R.mipmap.ic_main_player);
                } else {
                    isRecord = true;
                    ugcUtils.onResume();
                    mBinding.ivPlayer.setImageResource(R.mipmap.ic_main_stop);
                }
            }
        });
        //打开图片预览
        click(mBinding.llPreview, o -> {
            // With no preview path yet, only a toast is shown. Mode 3 opens the log screen with
            // the whole path list instead of a single-photo preview.
            if (!TextUtils.isEmpty(preViewPath)) {
                if (type != 3) {
                    Goto.goPreviewPhoto(this, preViewPath);
                } else {
                    SPUtils.getInstance().put("IMAGE_URL", GsonUtils.toJson(paths));
                    Goto.goLog(this, 1);
                }
            } else {
                ToastUtils.showShort(R.string.empty_view);
            }
        });
        click(mBinding.tvShop, o -> {
            mPresenter.share();
        });
    }

    /**
     * Snapshots each watermark overlay that is currently visible; hidden overlays are passed as
     * null. The presenter composes and saves the photo and reports back through savePhotoSuccess
     * or saveFaille.
     */
    private void addVideoWater() {
        List<String> waterUrl = new ArrayList<>();
        Bitmap leftWater = null;
        Bitmap rightWater = null;
        Bitmap bottomWater = null;
        //截取可见的水印控件
        if (mBinding.llWatermarkLeft.getVisibility() == View.VISIBLE) {
            leftWater = CommonUtils.getViewSnapshot(mBinding.llWatermarkLeft);
        }

        if (mBinding.llWatermarkRight.getVisibility() == View.VISIBLE) {
            rightWater = CommonUtils.getViewSnapshot(mBinding.llWatermarkRight);
        }
        if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
            bottomWater = CommonUtils.getViewSnapshot(mBinding.llBottom);
        }
        mPresenter.savePhoto(this, ugcUtils, leftWater, rightWater, bottomWater, type);
    }

    /**
     * The tab strip can't be scrolled by hand and starts at position 2, which matches the default
     * type of 2.
     */
    private void initMagicIndicator() {
        mBinding.bottomSelector.setBackgroundColor(Color.WHITE);
        mBinding.bottomSelector.setHasFixedSize(true);
        mBinding.bottomSelector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.bottomSelector.setCloseScroll(true);
        indexZhouTextAdapter = new IndexZhouTextAdapter(this, mDataList, 1);
        mBinding.bottomSelector.setInitPos(2);
        mBinding.bottomSelector.setAdapter(indexZhouTextAdapter);
    }


    /**
     * Rotation is forwarded so that the recorder can adjust its output orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ugcUtils != null) {
            ugcUtils.screenOrientationChange();
        }
    }

    /**
     * Back closes the open filter panel first, then the aspect panel, one per press. Only when
     * neither is open does it notify the recorder and close the screen.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.clFilter.getVisibility() == View.VISIBLE) {
            mBinding.clFilter.setVisibility(View.GONE);
            return;
        }
        if (mBinding.llProportionContent.getVisibility() == View.VISIBLE) {
            mBinding.llProportionContent.setVisibility(View.GONE);
            return;
        }
        if (ugcUtils != null) {
            ugcUtils.backPressed();
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The preview is stopped only if it was initialised. onResume restarts it under the same
     * condition.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isInitVideo) {
            VideoRecordSDK.getInstance();
            VideoRecordSDK.getInstance().stopCameraPreview();
        }
    }

    /**
     * Positions 0 and 4 are one-shot actions: the media picker and the log screen. They neither
     * move the selector nor change type, so the previous mode stays active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZhouTextClickEvent event) {
        if (event.position != 0 && event.position != 4) {
            mBinding.bottomSelector.moveToPosition(event.position);//滚动到选中位置
        }

        if (event.position == 1) {
            //开启录像
            mBinding.ivStart.setImageResource(R.mipmap.ic_main_record);

        } else {
            if (event.position != 0 && event.position != 4) {
                mBinding.ivStart.setImageResource(R.mipmap.ic_main_start);
            }

            if (event.position == 0) {
                ArrayList<LocalMedia> localMedia = new ArrayList<>();

                PhotoSelectUtils.selectAll(MainActivity.this, localMedia, 1);
            }
            if (event.position == 4) {
                Goto.goLog(this, 0);
            }
        }
        if (event.position != 0 && event.position != 4) {
            type = event.position;
        }
    }

    /**
     * Switches the control groups between idle and recording. The loading dialog is dismissed at
     * once when recording starts. When recording stops it stays up until complete() dismisses it
     * after the file is ready.
     */
    public void initRecordView(boolean isRecord) {
        showLoadingDialog("");
        this.isRecord = isRecord;
        mBinding.groupRecord.setVisibility(isRecord ? View.GONE : View.VISIBLE);
        mBinding.groupRecording.setVisibility(isRecord ? View.VISIBLE : View.GONE);
        if (isRecord) {
            mBinding.tvTime.setText("00:00");
            ugcUtils.startRecord();
            dismissDialog();
            mBinding.clFilter.setVisibility(View.GONE);
            mBinding.llProportionContent.setVisibility(View.GONE);
        } else {
            ugcUtils.stopRecord();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled, and only the first selected item is used. An
        // image becomes the preview thumbnail and opens the photo editor. A video opens the video
        // editor without changing the preview path.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null) {
                    return;
                }
                String path = selectList.get(0).getRealPath();
                if (MediaFile.isImageFileType(path)) {
                    GlideUtils.loadTransverseImage(this, mBinding.rvLogo, path);
                    Goto.goEditPhoto(this, path);
                    preViewPath = path;
                }
                if (MediaFile.isVideoFileType(path)) {
                    //需要编辑的视频
                    Goto.goEditVideo(this, path);
                }
            }
        }
    }

    /**
     * Type 0 always turns watermarks on. Type 4 turns them on only if the stored setting says they
     * were already on; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addWater(WaterMarkEvent waterMarkEvent) {
        if (waterMarkEvent.getType() == 0 || waterMarkEvent.getType() == 4) {
            boolean isSettingWater = SPUtils.getInstance().getBoolean("isSettingWater");
            if (isSettingWater || waterMarkEvent.getType() == 0) {
                //同步设置的其他水印
                showWater(true);
            }
        }
    }


    /**
     * Stores the on/off choice before asking for permission, so the setting persists even if
     * location permission is refused. Turning on waits for the permission callback, which shows
     * overlays from the stored watermark list and starts location. Turning off hides every overlay
     * and stops location at once.
     */
    final void showWater(boolean isOpen) {
        SPUtils.getInstance().put("isSettingWater", isOpen);
        if (isOpen) {
            PermissionUtil.getInstance().requestLocationPermission(this, new PermissionUtil.IPermissionsCallBck() {
                @Override
                public void premissionsCallback(boolean isSuccess) {
                    if (!isSuccess) {
                        ToastUtils.showShort(R.string.location_alarm2);
                        return;
                    }
                    isShowWater = true;
                    List<WaterMarkBean> waterInfoList = CommonUtils.getShowData();
                    List<WaterMarkBean> bottomData = new ArrayList<>();
                    //获取偏好里的水印信息
                    if (waterInfoList != null) {
                        // Item 0 of the stored list controls the right overlay and item 1 the left
                        // one. Only items from index 2 on feed the bottom list.
                        mBinding.llWatermarkRight.setVisibility(waterInfoList.get(0).isOpen() ? View.VISIBLE : View.GONE);
                        mBinding.llWatermarkLeft.setVisibility(waterInfoList.get(1).isOpen() ? View.VISIBLE : View.GONE);
                        mBinding.llBottom.setVisibility(View.VISIBLE);

                        // WATER_TYPE 0 picks the user's nickname and the first set of labels and
                        // icon. Any other value picks the "_en" variants and the English nickname.
                        int watermarkType = SPUtils.getInstance().getInt("WATER_TYPE");
                        mBinding.name.setText(watermarkType == 0 ? AppApplication.getInstance().getUserInfoBean().getUser_nickname() : AppApplication.getInstance().getUserInfoBean().getUser_nickname_en());
                        mBinding.tvRightName.setText(getString(watermarkType == 0 ? R.string.source_sign : R.string.source_sign_en));
                        mBinding.ivLabel.setImageResource(watermarkType == 0 ? R.mipmap.ic_label : R.mipmap.ic_label_en);
                        mBinding.tvRightNameEnd.setText(getString(watermarkType == 0 ? R.string.source_camera : R.string.source_camera_en));
                        mBinding.tvRightContent.setText(getString(watermarkType == 0 ? R.string.prevent_counterfeit : R.string.prevent_counterfeit_en));
                        mBinding.tvSourceNum.setText(getString(watermarkType == 0 ? R.string.source_name : R.string.source_name_en) + ":" + AppApplication.getInstance().getUserInfoBean().getSource_num());
                        // Keeps only items that are switched on and of item type 0. For example,
                        // if items 2 to 5 are on but item 4 has type 1, the bottom list gets items
                        // 2, 3 and 5.
                        for (int i = 2; i < waterInfoList.size(); i++) {

                            if (waterInfoList.get(i).isOpen() && waterInfoList.get(i).getItemType() == 0) {
                                bottomData.add(waterInfoList.get(i));
                            }

                        }
                        // Replacing the rows drops previously fetched address text until the next
                        // location fix rewrites it.
                        waterAdapter.addNewData(bottomData);
                        if (mLocationClient != null) {
                            mLocationClient.startLocation();
                        }
                    } else {
                        if (mLocationClient != null) {
                            mLocationClient.stopLocation();
                        }
                        //关闭定位
                        mBinding.llBottom.setVisibility(View.GONE);
                        mBinding.llWatermarkLeft.setVisibility(View.GONE);
                        mBinding.llWatermarkRight.setVisibility(View.GONE);
                    }
                    if (mLocationClient != null && waterInfoList != null) {
                        mLocationClient.startLocation();
                    }
                }


            });
        } else {
            isShowWater = false;
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
            //关闭定位
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llWatermarkLeft.setVisibility(View.GONE);
            mBinding.llWatermarkRight.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isInitVideo) {
            ugcUtils.startCameraPreview();
        }
    }


    /**
     * Called when recording ends. It closes the dialog left by initRecordView(false), deletes the
     * last recorded part, and saves the current location rows. It then opens the preview with a
     * flag that is true if any watermark overlay is visible.
     */
    @Override
    public void complete(String mVideoPath) {
        dismissDialog();
        VideoRecordSDK.getInstance().deleteLastPart();
        saveWaterData();
        Goto.goVideoPreview(MainActivity.this, mVideoPath, mBinding.llWatermarkRight.getVisibility() == View.VISIBLE || mBinding.llWatermarkLeft.getVisibility() == View.VISIBLE || mBinding.llBottom.getVisibility() == View.VISIBLE);
    }

    /**
     * Copies the address and coordinate text from the on-screen rows into the stored watermark
     * list, so other screens reading WATER_SHOW see the latest values. If several rows share a
     * flag, the last one wins. Nothing is written when no stored list exists.
     */
    private void saveWaterData() {
        //更新偏好里面的水印信息
        List<WaterMarkBean> waterMarkBeans = CommonUtils.getShowData();
        if (waterMarkBeans == null) {
            return;
        }
        WaterMarkBean locationBean = null;
        WaterMarkBean coordinatesBean = null;
        for (int i = 0; i < waterAdapter.getData().size(); i++) {
            if (waterAdapter.getData().get(i).isLocation()) {
                locationBean = waterAdapter.getData().get(i);
            }
            if (waterAdapter.getData().get(i).isCoordinates()) {
                coordinatesBean = waterAdapter.getData().get(i);
            }
        }
        for (int i = 0; i < waterMarkBeans.size(); i++) {
            if (waterMarkBeans.get(i).isLocation()) {
                if (locationBean != null) {
                    waterMarkBeans.get(i).setWaterContent(locationBean.getWaterContent());
                }
            }
            if (waterMarkBeans.get(i).isCoordinates()) {
                if (coordinatesBean != null) {
                    waterMarkBeans.get(i).setWaterContent(coordinatesBean.getWaterContent());
                }
            }
        }

        SPUtils.getInstance().put("WATER_SHOW", com.ixvera.base.utils.GsonUtils.getInstance().toJson(waterMarkBeans));
    }

    /**
     * Example: 75000 ms is shown as "01:15".
     */
    @Override
    public void onRecordProgress(long milliSecond) {
        //显示录制时长
        mBinding.tvTime.setText(TimeUtils.millis2String(milliSecond, "mm:ss"));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void language(LanguageEvent languageEvent) {
        // Type 0 releases the recorder and closes every activity except the language screen, this
        // one included. It then posts type 1, which this handler ignores, so it can't loop.
        if (languageEvent.getType() == 0) {
            //语言设置页面切换完成
            //销毁视频
            ugcUtils.release();
            //关闭除语言设置页面外的其他页面
            ActivityUtils.finishOtherActivities(LanguageActivity.class);
            EventBus.getDefault().post(new LanguageEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePath(PathEvent pathEvent) {
        // In mode 3 the thumbnail is driven by savePhotoSuccess instead, so external path events
        // are ignored there.
        if (type != 3) {
            preViewPath = pathEvent.getPath();
            GlideUtils.loadTransverseImage(this, mBinding.rvLogo, preViewPath);
        }
    }

    @Override
    public void saveFaille() {

    }

    /**
     * Every saved photo is added to paths whatever the mode. Mode 3 counts this list against its
     * limit of eight.
     */
    @Override
    public void savePhotoSuccess(String path) {
        GlideUtils.loadHeadImage(this, mBinding.rvLogo, path);
        preViewPath = path;
        paths.add(path);
    }

    /**
     * Opens the returned web address in whatever app handles viewing it.
     */
    @Override
    public void setShareData(ServiceBean conf) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(conf.getWeb_url()));
        startActivity(intent);
    }

    @Override
    public void showVersionUpdate() {
        showUpdateVersionDialog();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {

    }

    /**
     * Shows a dialog that can't be cancelled. The right button opens the download page in a
     * browser and dismisses the dialog; the left button has no action here.
     */
    public void showUpdateVersionDialog() {
        OperatingHintsDialogConfig versionConfig = DialogConfigUtils.getUpdateVersionConfig();
        OperatingHintsDialog dialog = new OperatingHintsDialog(this, versionConfig);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
            }

            @Override
            public void rightOnClick() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://download.example/share/url/down.html"));
                startActivity(intent);
                dialog.dismiss();
            }

        });

    }

    /**
     * Moves and rotates the three watermark overlays to match the device orientation. Landscape
     * turns them 90 degrees and anchors them along the end edge, with the bottom strip stretched
     * to the left watermark. Portrait turns them -90 degrees and anchors them to the start, top
     * and bottom edges.
     */
    public void rotating(boolean isLand) {
        ConstraintSet constraintSet = new ConstraintSet();
        // The set is copied from the root layout before any change. The wrap-content defaults and
        // rotation for the left overlay are written into it and applied at the end.
        constraintSet.clone(mBinding.cl);

        if (isLand) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.llWatermarkLeft.getLayoutParams();
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

            constraintSet.constrainDefaultHeight(mBinding.llWatermarkLeft.getId(), ConstraintSet.MATCH_CONSTRAINT_WRAP);
            constraintSet.constrainDefaultWidth(mBinding.llWatermarkLeft.getId(), ConstraintSet.MATCH_CONSTRAINT_WRAP);
            constraintSet.setRotation(mBinding.llWatermarkLeft.getId(), 90);
            params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.startToEnd = R.id.ll_bottom;

            params.bottomToTop = R.id.ll_watermark_right;
            mBinding.llWatermarkLeft.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mBinding.llWatermarkRight.getLayoutParams();
            params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.topToBottom = R.id.ll_watermark_left;
            params2.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params2.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            mBinding.llWatermarkRight.setLayoutParams(params2);
            mBinding.llWatermarkRight.setRotation(90);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) mBinding.llBottom.getLayoutParams();
            params3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params3.endToStart = R.id.ll_watermark_left;
            params3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            mBinding.llBottom.setLayoutParams(params3);

            mBinding.llBottom.setRotation(90);
        } else {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.llWatermarkLeft.getLayoutParams();
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.llWatermarkLeft.setLayoutParams(params);
            mBinding.llWatermarkLeft.setRotation(-90);


            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mBinding.llWatermarkRight.getLayoutParams();
            params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.llWatermarkRight.setLayoutParams(params2);
            mBinding.llWatermarkRight.setRotation(-90);

            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) mBinding.llBottom.getLayoutParams();
            params3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.llBottom.setLayoutParams(params3);
            mBinding.llBottom.setRotation(-90);
        }

        constraintSet.applyTo(mBinding.cl);
    }
}
