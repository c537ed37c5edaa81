/*
 * Takes a title and a page type from its intent, asks the presenter for that page on creation and
 * renders the returned HTML in the binding's web view. A title given in the intent takes priority
 * over the one the server sends.
 */
package com.ixvera.base.activity;

import android.text.TextUtils;

import com.ixvera.base.R;
import com.ixvera.base.databinding.ActivityCommonWebViewBinding;
import com.ixvera.base.model.RuleBean;
import com.ixvera.base.presenter.CommonWebViewPresenter;

/**
 * Shows a content page of the server (1 user agreement, 2 privacy policy, 3 about us) under the
 * title it was opened with.
 */
public class CommonWebViewActivity extends BaseActivity<CommonWebViewPresenter, ActivityCommonWebViewBinding> implements ICommonWebView {
    public static final String TYPE = "type";
    public static final String TITLE = "title";

    @Override
    protected CommonWebViewPresenter setPresenter() {
        return new CommonWebViewPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void onInitView() {
        // Needs the shared action bar in the layout, because mTvCenterTitle comes from
        // BaseActivity; a missing TYPE extra requests page 1, sent as the string "1".
        mTvCenterTitle.setText(getIntent().getStringExtra(TITLE));
        mPresenter.getData(String.valueOf(getIntent().getIntExtra(TYPE, 1)));
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void handleSuccess(RuleBean data) {
        // An answer without content leaves the page as it is rather than loading an empty
        // document.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return;
        }
        if (TextUtils.isEmpty(mTvCenterTitle.getText())) {
            mTvCenterTitle.setText(data.getTitle());
        }
        mBinding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }
}
