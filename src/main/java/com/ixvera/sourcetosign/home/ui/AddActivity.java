/*
 * Screen for entering a title and a content text, pre-filled from intent extras, that hands them
 * back to its caller. Save passes the trimmed fields to AddPresenter. The IAddView save callback
 * puts them into the result intent under title and content with RESULT_OK and finishes. Cancel
 * finishes without setting a result.
 */
package com.ixvera.sourcetosign.home.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityAddBinding;
import com.ixvera.sourcetosign.home.model.BaseItemBean;
import com.ixvera.sourcetosign.home.presenter.AddPresenter;

public class AddActivity extends BaseActivity<AddPresenter, ActivityAddBinding> implements IAddView {
    String content;
    String title;
    boolean isModify;
    BaseItemBean baseItemBean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void onInitView() {
        // getExtras must be non-null here, so the starting intent needs at least one extra; a data
        // bean, when present, pre-fills both fields.
        baseItemBean = (BaseItemBean) getIntent().getExtras().getSerializable("data");
        if (baseItemBean != null) {
            mBinding.edTitle.setText(baseItemBean.getName());
            mBinding.edContent.setText(baseItemBean.getContent());
            mBinding.edTitle.setEnabled(false);
        }
        // Non-empty title and content extras are applied after the bean, so they override its
        // values.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        isModify = getIntent().getBooleanExtra("isModify", true);
        if (!TextUtils.isEmpty(title)){
            mBinding.edTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)){
            mBinding.edContent.setText(content);
        }
        // This replaces the disable done for a bean above; with isModify absent, the default true
        // leaves the title editable.
        mBinding.edTitle.setEnabled(isModify);

    }

    @Override
    protected void onEvent() {
        click(mBinding.save, v -> {
            mPresenter.save(mBinding.edTitle.getText().toString().trim(), mBinding.edContent.getText().toString().trim());
        });
        click(mBinding.cancel, v -> {
            finish();
        });
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.add_custom;
    }

    @Override
    public AddPresenter setPresenter() {
        return new AddPresenter();
    }

    @Override
    public void save() {
        Intent data = new Intent();
        data.putExtra("title", mBinding.edTitle.getText().toString().trim());
        data.putExtra("content", mBinding.edContent.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
