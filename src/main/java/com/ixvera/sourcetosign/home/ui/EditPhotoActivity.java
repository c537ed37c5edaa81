/*
 * Shows a photo and lets the user overlay watermark panels and a list of watermark entries before
 * saving the result to the gallery. The watermark button opens a selector dialog that leads to the
 * watermark settings screen. A WaterMarkEvent of type 2 received on EventBus then calls
 * showWater(true), which asks for location permission and fills the panels and list from
 * CommonUtils.getShowData. While isShowWater is set, each LocationEventBus updates the location,
 * coordinate and time entries. showWater posts OpenEventBus with true or false to report the shown
 * state, and save captures the photo container with its overlays as a bitmap.
 */
package com.ixvera.sourcetosign.home.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.WatermarkSelectorDialog;
import com.ixvera.sourcetosign.databinding.ActivityEditPhotoBinding;
import com.ixvera.sourcetosign.home.adapter.WaterAdapter;
import com.ixvera.sourcetosign.home.model.LocationEventBus;
import com.ixvera.sourcetosign.home.model.OpenEventBus;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.home.model.WaterMarkEvent;
import com.ixvera.sourcetosign.home.presenter.EditPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPhotoActivity extends BaseActivity<EditPresenter, ActivityEditPhotoBinding> implements EditPhotoView {

    /**
     * Backs the watermark entry list; location() edits its items in place and rebinds them.
     */
    WaterAdapter waterAdapter;
    private String path;
    /**
     * Set at the start of showWater, before the permission result arrives, and read by location()
     * to decide whether to update entries.
     */
    private boolean isShowWater;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_edit_photo;
    }

    @Override
    protected void onInitView() {
        setViewHeight(mBinding.top);
        path = getIntent().getStringExtra("path");
        waterAdapter = new WaterAdapter();
        mBinding.llWaterBottom.setLayoutManager(new LinearLayoutManager(this));
        mBinding.llWaterBottom.setAdapter(waterAdapter);
        // Registration lets addWater and location receive events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);


        // Match the watermark container's aspect ratio to the photo
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.clWater.getLayoutParams();
        // The ratio string is the width and height of the decoded bitmap joined by a colon, so a
        // 4000 by 3000 photo gives 4000:3000 and the container keeps that shape. The file is
        // decoded twice here.
        layoutParams.dimensionRatio = ImageUtils.getBitmap(path).getWidth() + ":" + ImageUtils.getBitmap(path).getHeight();
        mBinding.clWater.setLayoutParams(layoutParams);



        GlideUtils.loadHeadImage(this, mBinding.ivLogo, path);

    }


    @Override
    protected void onEvent() {
        click(mBinding.llWatermark, v -> {
            WatermarkSelectorDialog watermarkSelectorDialog = new WatermarkSelectorDialog(this);
            watermarkSelectorDialog.setWaterMarkListener(new WatermarkSelectorDialog.WaterMarkListener() {
                @Override
                public void cancel() {
                    watermarkSelectorDialog.dismiss();
                    // Dismissing the selector through cancel also hides all watermark views and
                    // posts OpenEventBus(false).
                    showWater(false);
                }

                @Override
                public void clickWater(int position) {
                    watermarkSelectorDialog.dismiss();
                    // Position 1 opens the settings with 0 as the second argument, and every other
                    // position with 1. The last argument is 2 in both cases, the same value
                    // addWater checks for.
                    if (position == 1) {
                        Goto.goWatermarkSetting(EditPhotoActivity.this, 0, 2);
                    } else {
                        Goto.goWatermarkSetting(EditPhotoActivity.this, 1, 2);
                    }

                }
            });
            watermarkSelectorDialog.show();
        });
        click(mBinding.llClose, v -> finish());
        click(mBinding.tvSave, v -> {
            showLoadingDialog("");
            // The snapshot covers clWater, so it includes the photo and whatever watermark views
            // are visible at that moment. Capture and save run synchronously in the click handler,
            // then the screen closes.
            Bitmap bitmap = CommonUtils.getViewSnapshot(mBinding.clWater);
            CommonUtils.saveBitmapToGallery(bitmap);
            dismissDialog();
            finish();
        });

    }

    @Override
    public EditPresenter setPresenter() {
        return new EditPresenter();
    }


    @Override
    protected boolean isShowActionBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addWater(WaterMarkEvent waterMarkEvent) {
        // Only type 2 watermark events show the watermark here; other types are ignored.
        if (waterMarkEvent.getType() == 2) {
            showWater(true);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void location(LocationEventBus locationEventBus) {
        LogUtils.e("location   ",isShowWater);
        // Events arriving while the watermark is hidden are dropped, so entries keep their earlier
        // text.
        if (isShowWater) {
                    // Location entries get the address and coordinate entries the coordinates. An
                    // entry with both flags ends with the coordinates. Time entries are only rebound,
                    // so they refresh on every location event.
                    for (int i = 0; i < waterAdapter.getData().size(); i++) {
                        if (waterAdapter.getData().get(i).isLocation()) {
                            waterAdapter.getData().get(i).setWaterContent(locationEventBus.getAddress());
                            waterAdapter.notifyItemChanged(i);
                        }
                        if (waterAdapter.getData().get(i).isCoordinates()) {
                            waterAdapter.getData().get(i).setWaterContent(locationEventBus.getCoordinates());
                            waterAdapter.notifyItemChanged(i);
                        }
                        if (waterAdapter.getData().get(i).isTime()) {
                            waterAdapter.notifyItemChanged(i);
                        }
                    }
        }

    }

    final void showWater(boolean isShow) {
        isShowWater = isShow;
        if (isShow) {
            PermissionUtil.getInstance().requestLocationPermission(this, new PermissionUtil.IPermissionsCallBck() {
                @Override
                public void premissionsCallback(boolean isSuccess) {
                    if (isSuccess) {
                        List<WaterMarkBean> list = CommonUtils.getShowData();

                        List<WaterMarkBean> tempList = new ArrayList<>();
                        // A null list hides the bottom bar and both side panels, yet
                        // OpenEventBus(true) is still posted below.
                        if (list != null) {

                            // The list needs at least two entries: index 0 controls the right
                            // panel and index 1 the left panel.
                            mBinding.llWatermarkRight.setVisibility(list.get(0).isOpen() ? View.VISIBLE : View.GONE);
                            mBinding.llWatermarkLeft.setVisibility(list.get(1).isOpen() ? View.VISIBLE : View.GONE);
                            // A stored WATER_TYPE of 0 picks the nickname and the resources
                            // without the _en suffix; any other value picks the _en ones.
                            int waterType = SPUtils.getInstance().getInt("WATER_TYPE");
                            // AppApplication must already hold user info, such as the copy that
                            // WatermarkSettingPresenter.getUserData stores there.
                            mBinding.name.setText(waterType == 0 ? AppApplication.getInstance().getUserInfoBean().getUser_nickname() : AppApplication.getInstance().getUserInfoBean().getUser_nickname_en());
                            mBinding.ivLabel.setImageResource(waterType == 0 ? R.mipmap.ic_label : R.mipmap.ic_label_en);
                            mBinding.tvRightName.setText(getString(waterType == 0 ? R.string.source_sign : R.string.source_sign_en));
                            mBinding.tvRightNameEnd.setText(getString(waterType == 0 ? R.string.source_camera : R.string.source_camera_en));
                            mBinding.tvRightContent.setText(getString(waterType == 0 ? R.string.prevent_counterfeit : R.string.prevent_counterfeit_en));
                            mBinding.tvSourceNum.setText(getString(waterType == 0 ? R.string.source_name : R.string.source_name_en) + ":" + AppApplication.getInstance().getUserInfoBean().getSource_num());
                            mBinding.llBottom.setVisibility(View.VISIBLE);

                            // The first two entries drive the side panels; the rest go into the list
                            for (int i = 2; i < list.size(); i++) {
                                if (list.get(i).isOpen()) {
                                    tempList.add(list.get(i));
                                }
                            }
                            // Only open entries reach the adapter: if entries 2 to 4 exist and
                            // only 2 and 4 are open, two items are passed.
                            waterAdapter.addNewData(tempList);
                        } else {
                            mBinding.llBottom.setVisibility(View.GONE);
                            mBinding.llWatermarkLeft.setVisibility(View.GONE);
                            mBinding.llWatermarkRight.setVisibility(View.GONE);
                        }
                        // Posted after any granted request, whether or not show data existed.
                        EventBus.getDefault().post(new OpenEventBus(true));
                    } else {
                        // On denial no views change and no OpenEventBus is posted.
                        ToastUtils.showShort(R.string.location_alarm2);
                    }
                }
            });

        } else {
            // Hiding posts false first, then hides the bottom bar and both panels; the adapter's
            // entries are left in place.
            EventBus.getDefault().post(new OpenEventBus(false));
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llWatermarkLeft.setVisibility(View.GONE);
            mBinding.llWatermarkRight.setVisibility(View.GONE);
        }

    }
}
