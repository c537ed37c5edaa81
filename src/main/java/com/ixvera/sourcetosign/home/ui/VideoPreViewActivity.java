/*
 * Previews a recorded video through the shared VideoEditerSDK editor, shows optional watermark
 * overlays on top of it, and exports the video with those overlays burned in. onInitView reads the
 * intent extras and sets up the watermark list. initPlayer then binds the editor to the texture
 * view and starts playback. Preview callbacks drive the seek bar and the isStart and isPlayEnd
 * flags, which the play button and onResume read. Saving snapshots the visible overlays in
 * addVideoText before generateVideo, and onGenerateComplete passes the output path to CommonUtils.
 * EventBus events, registered in iniView and unregistered in onDestroy, toggle the watermark and
 * fill its location rows on the main thread.
 */
package com.ixvera.sourcetosign.home.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.WatermarkSelectorDialog;
import com.ixvera.sourcetosign.databinding.ActivityVideoPreviewBinding;
import com.ixvera.sourcetosign.home.adapter.WaterAdapter;
import com.ixvera.sourcetosign.home.model.LocationEventBus;
import com.ixvera.sourcetosign.home.model.OpenEventBus;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.VideoPreViewPresenter;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.ixvera.sourcetosign.utils.IntentUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.ugckit.module.editer.UGCKitEditConfig;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPreViewActivity extends BaseActivity<VideoPreViewPresenter, ActivityVideoPreviewBinding> implements IMyErCodeView, ITXVodPlayListener, VideoEditerSDK.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoProcessListener, TXVideoEditer.TXVideoGenerateListener {
    /**
     * Info of the file being previewed, read in initPlayer; share replaces it with the generated
     * file's info, and addVideoText uses its duration as every paster's end time.
     */
    TXVideoEditConstants.TXVideoInfo videoFileInfo;
    /**
     * True while playback should run; cleared by a user pause or when preview finishes, and read
     * by onResume so a user pause is kept.
     */
    private boolean isStart = true;
    /**
     * Set when preview reaches the end, so the next play tap restarts from zero instead of
     * resuming.
     */
    private boolean isPlayEnd;
    private String path;
    /**
     * When true, the watermark is shown at start, and location() ignores address updates.
     */
    private boolean isRecord;
    /**
     * Switches the download button to the share route and changes its icon and label.
     */
    private boolean isRecord2;
    /**
     * Mirrors the last showWater argument; location() only fills rows while it is true.
     */
    private boolean isShowWater;
    WaterAdapter waterAdapter;
    /**
     * Last shared file; a repeat share tap reuses it while it exists instead of generating again.
     */
    private File file;
    /**
     * Set just before saveVideo on the share route and cleared again in share.
     */
    private boolean isShare;
    private List<TXVideoEditConstants.TXSubtitle> mSubtitleList;

    /**
     * Output path of the latest generation, read back in onGenerateComplete.
     */
    private String pathVideo;
    private ShareBean data;

    /**
     * Walks every adapter row: location rows get the address and coordinate rows get the
     * coordinates. If one row has both flags, the coordinates are written second and win. Time
     * rows are only re-bound, with no content change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void location(LocationEventBus event) {
        if (isShowWater && !isRecord) {
            for (int i = 0; i < waterAdapter.getData().size(); i++) {
                if (waterAdapter.getData().get(i).isLocation()) {
                    waterAdapter.getData().get(i).setWaterContent(event.getAddress());
                    waterAdapter.notifyItemChanged(i);
                }
                if (waterAdapter.getData().get(i).isCoordinates()) {
                    waterAdapter.getData().get(i).setWaterContent(event.getCoordinates());
                    waterAdapter.notifyItemChanged(i);
                }
                if (waterAdapter.getData().get(i).isTime()) {
                    waterAdapter.notifyItemChanged(i);
                }
            }
        }


    }


    @Override
    public VideoPreViewPresenter setPresenter() {
        return new VideoPreViewPresenter();
    }

    @Override
    protected void onInitView() {
        mSubtitleList = new ArrayList<>();
        path = getIntent().getStringExtra("path");
        isRecord = getIntent().getBooleanExtra("isRecord", false);
        isRecord2 = getIntent().getBooleanExtra("isRecord2", false);
        // iniView must run before showWater, because showWater's permission callback fills
        // waterAdapter and posts on the EventBus registered there.
        iniView();

        UGCKitEditConfig cutterConfig = new UGCKitEditConfig();
        cutterConfig.isPublish = false;
        /**
         * 设置导出视频编码/分辨率/码率等属性
         */
        cutterConfig.resolution = 3;

        /**
         * 设置视频生成界面是否显示封面选择列表
         */
        cutterConfig.isCoverGenerate = true;

        /**
         * 设置导出视频完成后是否需要自动保存到用户相册
         */
        cutterConfig.isSaveToDCIM = true;
        cutterConfig.isPublish = true;


        // initPlayer reads path, so it must follow the extras read above.
        initPlayer();
        if (isRecord) {
            // The recording flow shows the watermark at once, which first asks for location
            // permission.
            showWater(true);
        }
        if (isRecord2) {
            mBinding.rvLogo.setImageResource(R.mipmap.ic_main_share);
            mBinding.tvName.setText(getString(R.string.share2));
        }
    }

    private void iniView() {
        waterAdapter = new WaterAdapter();
        // Watermark rows are stacked vertically below the video.
        mBinding.llWaterBottom.setLayoutManager(new LinearLayoutManager(this));
        mBinding.llWaterBottom.setAdapter(waterAdapter);
        EventBus.getDefault().register(this);
        // Starts with the stop icon because initPlayer begins playback right away, matching
        // isStart's initial true.
        mBinding.ivStart.setImageResource(R.mipmap.ic_main_stop);
    }


    private void initPlayer() {
        /**
         * 初始化视频编辑工具
         */
        VideoEditerSDK.getInstance().initSDK();
        /**
         * 设置视频源文件路径
         */
        VideoEditerSDK.getInstance().setVideoPath(path);

        /**
         * 设置预览参数
         */
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mBinding.tvVideo;
        param.renderMode = 2;
        /**
         * 实例化视频编辑器TXVideoEditer
         */
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        /*
         * 添加预览事件监听的Wrapper，扩展{@link VideoEditerSDK.TXVideoPreviewListenerWrapper}监听
         * 在编辑之前添加监听，{@link VideoEditerSDK#addTXVideoPreviewListenerWrapper(VideoEditerSDK.TXVideoPreviewListenerWrapper)}
         * 如果不需要监听事件，则可以不添加
         ***/

        VideoEditerSDK.getInstance().addTXVideoPreviewListenerWrapper(this);

        /***
         * 获取视频文件信息{@link TXVideoEditConstants.TXVideoInfo}
         */
        videoFileInfo = TXVideoInfoReader.getInstance(this).getVideoFileInfo(path);

        // dimensionRatio takes "W:H"; for example 1080 by 1920 gives "1080:1920", so the
        // constraint layout sizes the view to portrait proportions. If no info was read, the
        // params are set back unchanged.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvVideo.getLayoutParams();
        if (videoFileInfo != null) {
            layoutParams.dimensionRatio = videoFileInfo.width + ":" + videoFileInfo.height;
        }

        mBinding.tvVideo.setLayoutParams(layoutParams);

        if (videoFileInfo != null) {
            mBinding.tvEndTiem.setText(TimeUtils.millis2String(videoFileInfo.duration, "mm:ss"));
            // The seek bar counts milliseconds, the same unit onPreviewProgressWrapper receives.
            // The int cast keeps durations up to about 24.8 days.
            mBinding.seekBar.setMax((int) videoFileInfo.duration);
            mBinding.seekBar.setProgress(0);
            mBinding.tvStartTiem.setText("00:00");
        }

        // Playback starts only if both the editor and the file info exist; otherwise the view
        // stays empty and the seek bar keeps its defaults.
        if (null != editer && videoFileInfo != null) {
            /*
             * 视频预览，{@link this#onProcessComplete()}
             */
            editer.setVideoProcessListener(this);
            /*
             * 设置预览视频源
             */
            VideoEditerSDK.getInstance().setTXVideoInfo(videoFileInfo);
            // The preview must be bound to the view before startPlayFromTime plays the whole range
            // from 0 to the duration.
            editer.initWithPreview(param);
            editer.startPlayFromTime(0, videoFileInfo.duration);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer != null) {
            // Detaches this activity as generate listener before the editor is released, so no
            // save result is delivered to it afterwards.
            editer.setVideoGenerateListener(null);
            editer.release();
        }
        /*
         * 注意：反初始化操作~如果不需要再使用视频编辑的时候，可以把相关的反初始化操作加入进去。
         */
        VideoEditerSDK.getInstance().clear();


        // Pairs with the register call in iniView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (null != editer) {
            // Pauses without touching isStart, so onResume can tell a lifecycle pause from a user
            // pause.
            editer.pausePlay();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        // Resumes only what onPause paused, not a video the user paused.
        if (null != editer && isStart) {
            editer.resumePlay();
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void onEvent() {
        click(mBinding.llBack, view -> finish());
        click(mBinding.llDowload, view -> {
            // Share route: reuse the file already generated if it still exists. Otherwise generate
            // with isShare set, so onGenerateComplete takes the saveFile2 path.
            if (isRecord2) {
                if (file != null && file.exists()) {
                    share(file);
                } else {
                    isShare = true;
                    saveVideo();
                }
            } else {
                // Otherwise a dialog asks about the watermark. Cancel hides it; a choice opens the
                // settings screen with 0 for type 1 and 1 for any other type.
                WatermarkSelectorDialog dialog = new WatermarkSelectorDialog(this);
                dialog.setWaterMarkListener(new WatermarkSelectorDialog.WaterMarkListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                        showWater(false);
                    }

                    @Override
                    public void clickWater(int type) {
                        dialog.dismiss();
                        if (type == 1) {
                            Goto.goWatermarkSetting(VideoPreViewActivity.this, 0, 2);
                        } else {
                            Goto.goWatermarkSetting(VideoPreViewActivity.this, 1, 2);
                        }
                    }
                });
                dialog.show();
            }

        });
        click(mBinding.llMore, view -> {
            // Saves without setting isShare, so onGenerateComplete uses saveFile unless an earlier
            // share left the flag set.
            saveVideo();
        });
        click(mBinding.llShare, view -> {
            // Deletes the previewed file and all recorded parts, then closes the screen; the
            // loading dialog only wraps these synchronous calls.
            showLoadingDialog("");
            FileUtils.delete(path);
            VideoRecordSDK.getInstance().deleteAllParts();
            ToastUtils.showShort(R.string.delete_success);
            dismissDialog();
            finish();
        });

        // Three states: after the end, restart from zero; while playing, pause; while paused,
        // resume. For example, after onPreviewFinishedWrapper isPlayEnd is true and isStart false,
        // so a tap sets both back and restarts playback.
        click(mBinding.ivStart, view -> {
            TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
            if (isPlayEnd) {
                isPlayEnd = false;
                isStart = true;
                mBinding.ivStart.setImageResource(R.mipmap.ic_main_stop);

                if (null != editer) {
                    editer.startPlayFromTime(0, videoFileInfo.duration);
                }
            } else {
                if (null != editer) {
                    if (isStart) {
                        isStart = false;
                        mBinding.ivStart.setImageResource(R.mipmap.ic_main_player);
                        editer.pausePlay();
                    } else {
                        isStart = true;
                        mBinding.ivStart.setImageResource(R.mipmap.ic_main_stop);
                        editer.resumePlay();
                    }
                }
            }

        });
    }

    private void saveVideo() {
        // Pasters must be set on the editor before generateVideo, so the overlays are snapshotted
        // first.
        addVideoText();
        showLoadingDialog("");

        /**
         * 获取TXVideoEditer进行视频特效保存
         */
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        // The name is the current time in milliseconds plus ".mp4", which keeps saves distinct
        // unless two happen within the same millisecond.
        pathVideo = CommonUtils.videoSavePath() + TimeUtils.getNowMills() + ".mp4";
        if (!FileUtils.isFileExists(pathVideo)) {
            FileUtils.createOrExistsFile(pathVideo);
        }

        /*
         * 保存视频，{@link this#onGenerateProgress()}\{@link this#onGenerateComplete()}
         */
        if (null != editer) {
            // Progress and result come back through onGenerateProgress and onGenerateComplete.
            editer.setVideoGenerateListener(this);
            editer.generateVideo(3, pathVideo);
        }
    }

    @Override
    public void setData(ShareBean bean) {
        this.data = bean;
    }

    @Override
    public void share(File file) {
        // Kept so a later share tap can skip generation.
        this.file = file;
        CommonUtils.saveVideo(this, file);
        isShare = false;
        // Replaces the previewed file's info with the generated file's, so later pasters use this
        // file's duration.
        videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(file.getAbsolutePath());
        if (videoFileInfo != null) {
            // The fixed file name means each share overwrites the previous cover image.
            String coverPath = PathUtils.getExternalPicturesPath() + "/video/" + "soruce_sign_cover.jpg";
            ImageUtils.save(videoFileInfo.coverImage, coverPath, Bitmap.CompressFormat.JPEG);
        }
        IntentUtils.shareVideo(this, file, "源头签");
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

    }

    @Override
    public void onPreviewProgressWrapper(int time) {
        // time is in milliseconds; for example 75000 shows "01:15", and the same value moves the
        // seek bar.
        mBinding.tvStartTiem.setText(TimeUtils.millis2String(time, "mm:ss"));
        mBinding.seekBar.setProgress(time);
    }

    @Override
    public void onPreviewFinishedWrapper() {
        mBinding.ivStart.setImageResource(R.mipmap.ic_main_player);
        // Marks the end so the next play tap restarts. isStart is cleared so onResume does not
        // resume a finished video.
        isPlayEnd = true;
        isStart = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addWater(WaterMarkEvent bean) {
        // Only type 2 events show the watermark; other types are ignored here.
        if (bean.getType() == 2) {
            showWater(true);
        }
    }

    final void showWater(boolean show) {
        // Set at once, before the permission answer arrives, so location() treats the watermark as
        // shown from this point.
        isShowWater = show;
        if (show) {
            PermissionUtil.getInstance().requestLocationPermission(this, new PermissionUtil.IPermissionsCallBck() {
                @Override
                public void premissionsCallback(boolean isSuccess) {
                    if (!isSuccess) {
                        ToastUtils.showShort(R.string.location_alarm2);
                        return;
                    }
                    mBinding.cl.setVisibility(View.VISIBLE);
                    // Entry 0 toggles the right block and entry 1 the left block. Entries from
                    // index 2 on that are open become adapter rows, so the list needs at least two
                    // entries.
                    List<WaterMarkBean> data = CommonUtils.getShowData();
                    List<WaterMarkBean> waterMarkBeans = new ArrayList<>();
                    if (data != null) {
                        mBinding.llWatermarkRight.setVisibility(data.get(0).isOpen() ? View.VISIBLE : View.GONE);
                        mBinding.llWatermarkLeft.setVisibility(data.get(1).isOpen() ? View.VISIBLE : View.GONE);
                        // A stored value of 0 picks the nickname and resources without "_en"; any
                        // other value, including the default, picks the "_en" variants.
                        int type = SPUtils.getInstance().getInt("WATER_TYPE");

                        mBinding.name.setText(type == 0 ? AppApplication.getInstance().getUserInfoBean().getUser_nickname() : AppApplication.getInstance().getUserInfoBean().getUser_nickname_en());
                        mBinding.ivLabel.setImageResource(type == 0 ? R.mipmap.ic_label : R.mipmap.ic_label_en);
                        mBinding.tvRightName.setText(getString(type == 0 ? R.string.source_sign : R.string.source_sign_en));
                        mBinding.tvRightNameEnd.setText(getString(type == 0 ? R.string.source_camera : R.string.source_camera_en));
                        mBinding.tvRightContent.setText(getString(type == 0 ? R.string.prevent_counterfeit : R.string.prevent_counterfeit_en));
                        mBinding.tvSourceNum.setText(getString(type == 0 ? R.string.source_name : R.string.source_name_en) + ":" + AppApplication.getInstance().getUserInfoBean().getSource_num());
                        mBinding.llBottom.setVisibility(View.VISIBLE);
                        for (int i = 2; i < data.size(); i++) {
                            if (data.get(i).isOpen()) {
                                waterMarkBeans.add(data.get(i));
                            }
                        }
                        waterAdapter.addNewData(waterMarkBeans);
                    } else {
                        mBinding.llBottom.setVisibility(View.GONE);
                        mBinding.llWatermarkLeft.setVisibility(View.GONE);
                        mBinding.llWatermarkRight.setVisibility(View.GONE);
                    }
                    // The open event is posted only after permission is granted; a denial returns
                    // before it.
                    EventBus.getDefault().post(new OpenEventBus(true));
                }
            });
        } else {
            EventBus.getDefault().post(new OpenEventBus(false));
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llWatermarkLeft.setVisibility(View.GONE);
            mBinding.llWatermarkRight.setVisibility(View.GONE);
            // Hiding also clears the subtitle list, and refreshOneFrame redraws the current frame
            // in the preview.
            mSubtitleList.clear();
            VideoEditerSDK.getInstance().getEditer().refreshOneFrame();
        }


    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {

    }

    @Override
    public void onProcessProgress(float progress) {

    }


    @Override
    public void onGenerateProgress(float progress) {
        // Progress is only logged; the loading dialog shows no percentage.
        LogUtils.e(progress);
    }

    /**
     * isShare picks saveFile2 for the share route; every other save goes through saveFile. A
     * failed generation saves nothing.
     */
    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
        // On failure only the dialog is closed and a toast shown; the empty file created in
        // saveVideo remains.
        if (txGenerateResult.retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
            dismissDialog();
            ToastUtils.showShort(R.string.save_faile);
            return;
        }
        if (isShare) {
            CommonUtils.saveFile2(mPresenter.getCompositeDisposable(), this, pathVideo, isShare);
        } else {
            CommonUtils.saveFile(mPresenter.getCompositeDisposable(), this, pathVideo);
        }
    }

    /**
     * Turns each visible overlay into a full-length paster. The view is snapshotted to a bitmap
     * and placed at the view's x and y. Its width is three quarters of the bitmap width in integer
     * math, for example 401 pixels giving 300. The right block is shifted right by a quarter
     * width, and the bottom block down by a quarter height. Any exception, such as a missing file
     * info, is caught and printed, so the editor keeps its previous paster list and generation
     * still goes ahead.
     */
    private void addVideoText() {
        try {
            List<TXVideoEditConstants.TXPaster> mPasterList = new ArrayList<>();
            if (mBinding.llWatermarkLeft.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = CommonUtils.getViewSnapshot(mBinding.llWatermarkLeft);
                TXVideoEditConstants.TXPaster paster = new TXVideoEditConstants.TXPaster();
                paster.pasterImage = bitmap;
                TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
                txRect.x = mBinding.llWatermarkLeft.getX();
                txRect.y = mBinding.llWatermarkLeft.getY();
                txRect.width = bitmap.getWidth() * 3 / 4;
                paster.frame = txRect;
                paster.startTime = 0;
                paster.endTime = videoFileInfo.duration;
                mPasterList.add(paster);
            }


            if (mBinding.llWatermarkRight.getVisibility() == View.VISIBLE) {
                Bitmap bitmap2 = CommonUtils.getViewSnapshot(mBinding.llWatermarkRight);
                TXVideoEditConstants.TXPaster paster2 = new TXVideoEditConstants.TXPaster();
                paster2.pasterImage = bitmap2;
                TXVideoEditConstants.TXRect txRect2 = new TXVideoEditConstants.TXRect();
                txRect2.x = mBinding.llWatermarkRight.getX() + bitmap2.getWidth() * 1 / 4;
                txRect2.y = mBinding.llWatermarkRight.getY();
                txRect2.width = bitmap2.getWidth() * 3 / 4;
                paster2.frame = txRect2;
                paster2.startTime = 0;
                paster2.endTime = videoFileInfo.duration;
                mPasterList.add(paster2);
            }


            if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
                Bitmap bitmap3 = CommonUtils.getViewSnapshot(mBinding.llBottom);
                TXVideoEditConstants.TXPaster paster3 = new TXVideoEditConstants.TXPaster();
                paster3.pasterImage = bitmap3;
                TXVideoEditConstants.TXRect txRect3 = new TXVideoEditConstants.TXRect();
                txRect3.x = mBinding.llBottom.getX();
                txRect3.y = mBinding.llBottom.getY() + bitmap3.getHeight() * 1 / 4;
                txRect3.width = bitmap3.getWidth() * 3 / 4;
                paster3.frame = txRect3;
                paster3.startTime = 0;
                paster3.endTime = videoFileInfo.duration;
                mPasterList.add(paster3);

            }
            // initSDK runs again before the editor is fetched, and the paster list is applied to
            // that editor.
            VideoEditerSDK.getInstance().initSDK();
            VideoEditerSDK.getInstance().getEditer().setPasterList(mPasterList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
