/*
 * Feedback form: the user picks a type from a single-choice list, writes content (with a live
 * character counter), gives contact details and may attach pictures. Picked pictures are uploaded
 * at once; the resulting ids are read back from SPUtils under "ImagesID" into imgList. submit
 * joins imgList with commas and sends it to the presenter with the type id, content and contact.
 * mSelectList drives the image grid, and deleting a picture removes the same index from both
 * lists.
 */
package com.ixvera.sourcetosign.my.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.http.OssFinalCallback;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.base.utils.PhotoSelectUtils;
import com.ixvera.base.utils.PhotoUtils;
import com.ixvera.base.utils.UploadVideoUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityFeedbackBinding;
import com.ixvera.sourcetosign.my.adapter.FeedbackAdapter;
import com.ixvera.sourcetosign.my.adapter.GridImageAdapter;
import com.ixvera.sourcetosign.my.model.FeedbackListBean;
import com.ixvera.sourcetosign.my.presenter.FeedbackPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, ActivityFeedbackBinding> implements IFeedbackView {

    private FeedbackAdapter adapter;
    private GridImageAdapter imageAdapter;
    /**
     * Media shown in the grid; it is replaced by each picker result and emptied when an upload
     * fails.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Stays null until a type row is tapped, and is passed to the presenter as it stands.
     */
    private String typId;
    private String typeTitle;
    /**
     * Reused buffer for the comma-joined id string, rebuilt on each submit.
     */
    private StringBuilder imgStr = new StringBuilder();
    /**
     * Uploaded image ids, read back from SPUtils after each successful upload.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    public FeedbackPresenter setPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void onInitView() {
        mTvCenterTitle.setText(R.string.submit_feedback);
        mTvRightSubTitle.setText(getString(R.string.feed_record));
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0081ff));
        initAdapter();
        // The presenter is asked for the type list here, and handleList fills the adapter when it
        // arrives.
        mPresenter.onLoadData();
        mTvRightSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goFeedBackRecord(FeedbackActivity.this);
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length against 200, e.g. 12 characters gives "（12/200）".
                    mBinding.tvNumber.setText(String.format("（%d/200）", s.length()));
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new FeedbackAdapter();
        mBinding.rvFeedback.setAdapter(adapter);
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The current selection and a limit of 10 are handed to the picker.
                PhotoSelectUtils.selectPhoto(FeedbackActivity.this, mSelectList, 10);
            }

            @Override
            public void onPicClick(List<LocalMedia> list, int pos) {
            }
        });
        imageAdapter.setOnIvDelClick((v, position) -> {
            // The index is checked against mSelectList, and imgList is trimmed only when it is
            // long enough, because it can be shorter after an upload.
            if (position != RecyclerView.NO_POSITION && mSelectList.size() > position) {
                mSelectList.remove(position);
                if (imgList.size() > position) {
                    imgList.remove(position);
                }
                imageAdapter.notifyItemRemoved(position);
                // Rebinding the rows from the removed position onward keeps their positions
                // correct for later delete taps.
                imageAdapter.notifyItemRangeChanged(position, mSelectList.size());
            }
        });
        mBinding.rvImages.setAdapter(imageAdapter);
    }

    @Override
    protected void onEvent() {
        mBinding.tvSubmit.setOnClickListener(view -> {
            submit();
        });
    }

    private void submit() {
        String content = mBinding.etContent.getText().toString().trim();
        // Content is checked before contact, so only the first missing field is reported.
        if (TextUtils.isEmpty(content)) {
            toast(R.string.input_empty);
            return;
        }
        String contact = mBinding.etContract.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            toast(R.string.please_leave_your_contact_information);
            return;
        }
        // The buffer is emptied first so repeated submits do not append old ids.
        imgStr.setLength(0);
        for (int i = 0; i < imgList.size(); i++) {
            imgStr.append(imgList.get(i)).append(",");
        }
        // The trailing comma is cut off: ids "a" and "b" build "a,b," and send "a,b"; with no ids
        // an empty string is sent.
        mPresenter.submit(typId, content, contact, TextUtils.isEmpty(imgStr) ? "" : imgStr.toString().substring(0, imgStr.length() - 1));
    }

    @Override
    public void handleList(List<FeedbackListBean> data) {
        adapter.setNewInstance(data);
        // The click listener is set again on each call and closes over this data list.
        adapter.setOnItemClickListener((listAdapter, view, position) -> {
            // Single choice: every row is unchecked and only the tapped one is checked again.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
                if (i == position) {
                    data.get(position).setCheck(true);
                }
            }
            listAdapter.notifyDataSetChanged();
            typeTitle = data.get(position).getTitle();
            // The chosen row's title and id are kept for submit.
            typId = data.get(position).getId();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setList(mSelectList);
                    imageAdapter.notifyDataSetChanged();
                    List<String> upLoadUrls = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // Paths containing "http" count as already uploaded and are left out of
                        // the upload list.
                        if (!mSelectList.get(i).getPath().contains("http")) {
                            upLoadUrls.add(PhotoUtils.getSinglePhotoUri(this, mSelectList.get(i)));
                        }
                    }
                    // The dialog stays up until one of the upload callbacks dismisses it.
                    showLoadingDialog("");
                    UploadVideoUtils.uploadFile(upLoadUrls, new OssFinalCallback() {
                        @Override
                        public void onSuccess(List<String> data) {
                            dismissDialog();
                            try {
                                Type listType = new TypeToken<List<String>>() {
                                }.getType();
                                // The ids come from the "ImagesID" entry in SPUtils, not from the
                                // data argument of this callback.
                                String imagesJson = SPUtils.getInstance().getString("ImagesID");
                                List<String> imageList = GsonUtils.getInstance().fromJson(imagesJson, listType);
                                // imgList is emptied before the stored ids are added, so it holds
                                // only the latest stored list.
                                imgList.clear();
                                imgList.addAll(imageList);
                            } catch (Exception e) {
                                // A parse failure is only printed; the dialog has already been
                                // closed.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String key, String message) {
                            // On failure the selection and its ids are dropped, so the grid and
                            // imgList stay in step, and the message is shown.
                            dismissDialog();
                            mSelectList.clear();
                            imgList.clear();
                            imageAdapter.notifyDataSetChanged();
                            ToastUtils.showShort(message);
                        }
                    });

                    break;
            }
        }
    }


    @Override
    protected int getRightSubtitleVisible() {
        // Makes the title bar's right text visible, which this screen uses as the link to the
        // feedback record.
        return View.VISIBLE;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback;
    }
}
