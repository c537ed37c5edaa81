/*
 * Shows and edits the user's personal data. Tapping the head image opens a bottom list to take or
 * pick a photo. The chosen picture is shown at once, uploaded with UploadVideoUtils, and the
 * returned path is passed to the presenter's updateUserData. handleSuccess and request code 100
 * both make the presenter reload. handleUserData writes the fresh UserInfoBean into AppApplication
 * and into the fields. Leaving through the back button or back arrow sets RESULT_OK for the
 * caller.
 */
package com.ixvera.sourcetosign.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.http.OssFinalCallback;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.base.utils.PhotoSelectUtils;
import com.ixvera.base.utils.PhotoUtils;
import com.ixvera.base.utils.UploadVideoUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.BottomListDialog;
import com.ixvera.sourcetosign.databinding.ActivityPersonalDataBinding;
import com.ixvera.sourcetosign.my.presenter.PersonalDataPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter, ActivityPersonalDataBinding>
        implements IPersonalDataView, IMineView {
    private BottomListDialog sexDialog,dialog;
    private Map<String, Object> map;
    private String nickName, signature, startTime;
    private String birthday;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public PersonalDataPresenter setPresenter() {
        return new PersonalDataPresenter();
    }

    @Override
    protected void onInitView() {
        mTvCenterTitle.setText(R.string.personal_data);
        initDialog();
    }

    @Override
    public void onBackPressed() {
        onBack();
        super.onBackPressed();
    }

    private void onBack() {
        // Set before finish so the caller's onActivityResult sees RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onEvent() {
        mIvLeftBack.setOnClickListener(view -> onBack());
        click(mBinding.llPhone, o -> {
            // The phone, email and password rows share goPhoneCheck and differ only in the second
            // argument: 1, 0 and 2.
            Goto.goPhoneCheck(this, 1);
        });
        click(mBinding.llEmail, o -> {
            Goto.goPhoneCheck(this, 0);
        });
        click(mBinding.llPassword, o -> {
            Goto.goPhoneCheck(this, 2);
        });
        click(mBinding.ivHead,o->{
            dialog.show();
        });
    }

    private void initDialog(){
        String[] options = {getString(R.string.shot), getString(R.string.select_photo_in_phone)};
        dialog = new BottomListDialog(this, options);
        // Indexes follow the order of options: 0 takes a picture, 1 picks from the phone.
        dialog.setListener(index -> {
            switch (index) {
                case 0:
                    PhotoSelectUtils.cameraPhoto(PersonalDataActivity.this);
                    break;
                case 1:
                    PhotoSelectUtils.selectHeadPhoto(PersonalDataActivity.this);
                    break;
            }
        });
    }

    @Override
    public void handleSuccess() {
        // Reloads through the presenter rather than patching fields locally.
        mPresenter.onLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 100: {
                mPresenter.onLoadData();
                break;
            }
            case PictureConfig.CHOOSE_REQUEST: {
                // Only the first selected item is used; result.get(0) needs the picker to return
                // at least one item.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String singlePhotoUri = PhotoUtils.getSinglePhotoUri(this, result.get(0));
                // The local picture is shown before uploading, so the head image changes even if
                // the upload later fails.
                GlideUtils.loadHeadImage(this,mBinding.ivHead,singlePhotoUri);
                List<String> list=new ArrayList<>();
                list.add(singlePhotoUri);
                showLoadingDialog("");
                // The loading dialog is dismissed here only on failure. On success, the flow
                // continues in the presenter with the first uploaded path.
                UploadVideoUtils.uploadFile(list, new OssFinalCallback() {
                    @Override
                    public void onSuccess(List<String> paths) {
                        mPresenter.updateUserData(paths.get(0));
                    }

                    @Override
                    public void onFailure(String objectKey, String errorMsg) {
                        dismissDialog();

                    }
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void handleUserData(UserInfoBean data) {
        // A null bean, or one with an empty id, is ignored, leaving the stored user info and the
        // fields unchanged.
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            // Stored globally so that other screens reading AppApplication, such as MyActivity,
            // see the new head image and names.
            AppApplication.getInstance().setUserInfoBean(data);
            GlideUtils.loadHeadImage(this, mBinding.ivHead, data.getHead_img());
            mBinding.enterpriseNameR.setText(data.getUser_name());
            mBinding.socialCreditCodeR.setText(data.getUsc_code());
            mBinding.signatureDeliveryR.setText(data.getRecord());
            mBinding.sourceNameR.setText(data.getSource_num());
            mBinding.userReferredR.setText(data.getUser_nickname());
            mBinding.userReferredREn.setText(data.getUser_nickname_en());
            // Attribute 1 shows production_enterprise; any other value shows
            // no_production_enterprise.
            mBinding.attributeSelectionR.setText(getString(data.getAttribute()==1?R.string.production_enterprise:R.string.no_production_enterprise));
        }
    }
}
