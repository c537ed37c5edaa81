/*
 * Base screen for presenter-driven screens. onCreate builds the presenter from setPresenter, gives
 * it this screen as context and BaseView, registers it as a lifecycle observer, inflates the
 * binding from onLayoutId and wires the optional action bar. It then calls the subclass hooks
 * onInitView and onEvent, and finally the presenter's onLoadData. attachBaseContext applies the
 * saved app language before any of this. One LoadingDialog and one CompositeDisposable are created
 * lazily and shared by all calls, and release closes both.
 */
package com.ixvera.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.R;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.dialog.LoadingDialog;
import com.ixvera.base.model.Constants;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.base.utils.ToastUtil;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Base screen that wires a presenter and data binding, as BaseFragment does, and sets up the
 * shared action bar (R.layout.action_bar) when the layout includes it.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    protected P mPresenter;

    protected B mBinding;

    protected LoadingDialog loadingDialog;

    protected TextView mTvCenterTitle;
    protected ImageView mIvLeftBack;
    protected View mBack;
    protected TextView mTvLeftMenu;
    protected TextView mTvRightSubTitle;
    private View mActionBar;

    /**
     * Every screen shows the language stored under LANGUAGE_TYPE, so one made after a language
     * change is in the new language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Any language type other than 2 (English) or 3 (Japanese) falls back to Chinese, so an
        // unset value also gives Chinese.
        Locale locale = Locale.CHINA;
        switch (BaseCommentUtils.getLanguageType()) {
            case 2:
                locale = Locale.ENGLISH;
                break;
            case 3:
                locale = Locale.JAPANESE;
                break;
        }
        // Copying the configuration leaves the incoming context's own configuration untouched; the
        // context created from the copy is the one every resource lookup of this screen goes
        // through.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and wired before the layout is set, so its context and view are
        // ready when subclass hooks call it. The action bar is wired before onInitView because
        // subclasses such as CommonWebViewActivity write to mTvCenterTitle there. onLoadData runs
        // last, after views and listeners exist.
        mPresenter = setPresenter();
        mPresenter.setContext(this);
        getLifecycle().addObserver(mPresenter);
        mPresenter.setBaseView(this);
        mBinding = DataBindingUtil.setContentView(this, onLayoutId());
        initActionBar();
        onInitView();
        onEvent();
        mPresenter.onLoadData();
    }

    private void initActionBar() {
        mActionBar = findViewById(R.id.fl_action_bar);
        // Layouts without the shared bar stop here and leave every bar field null, so a subclass
        // that uses mTvCenterTitle needs a layout that includes the bar.
        if (mActionBar == null) {
            return;
        }
        // Hiding only changes visibility: the bar's views are still looked up and wired below.
        if (!isShowActionBar()) {
            hideActionBar();
        }
        mTvCenterTitle = findViewById(R.id.tv_center_title);
        mIvLeftBack = findViewById(R.id.iv_left_back);
        mBack = findViewById(R.id.ll_back);
        // A title resource of 0 means none, so the text view keeps what the layout or the subclass
        // puts there.
        if (getCenterTitleText() != 0) {
            mTvCenterTitle.setText(getCenterTitleText());
        }
        mBack.setOnClickListener(v -> finish());
        ViewStub leftMenu = findViewById(R.id.vs_left_menu);
        // A stub is inflated only when the subclass returns VISIBLE and the layout has the stub;
        // otherwise mTvLeftMenu or mTvRightSubTitle stays null. A subclass showing the left menu
        // must also return a real string resource from getLeftMenuText, since it is passed to
        // setText(int).
        if (getLeftMenuVisible() == View.VISIBLE && leftMenu != null) {
            mTvLeftMenu = (TextView) leftMenu.inflate();
            mTvLeftMenu.setText(getLeftMenuText());
        }
        ViewStub rightMenu = findViewById(R.id.vs_right_tv_menu);
        if (getRightSubtitleVisible() == View.VISIBLE && rightMenu != null) {
            mTvRightSubTitle = (TextView) rightMenu.inflate();
        }
    }

    protected boolean isShowActionBar() {
        return true;
    }

    protected int getCenterTitleText() {
        return 0;
    }

    protected int getLeftMenuText() {
        return 0;
    }

    protected int getLeftMenuVisible() {
        return View.GONE;
    }

    protected int getRightSubtitleVisible() {
        return View.GONE;
    }

    public void hideActionBar() {
        if (mActionBar != null) {
            mActionBar.setVisibility(View.GONE);
        }
    }

    /**
     * 适配沉浸式布局
     */
    public void setViewHeight(View view) {
        // Only the top padding is set, to the status bar height, so the content starts below a
        // status bar drawn over the layout; left, right and bottom padding become 0.
        view.setPadding(0, BaseApplication.getInstance().getStatusBarHeight(), 0, 0);
    }

    public void toast(int resId) {
        ToastUtil.show(resId);
    }

    @Override
    public void onDataFailure(String msg, int code) {
        // A failure turns an existing dialog into its failure state, which closes itself a second
        // later; with no dialog nothing is shown.
        if (loadingDialog != null) {
            loadingDialog.failure(msg);
        }
    }

    @Override
    public void showNotCancelLoadingDialog(String msg) {
        // showLoadingDialog always leaves loadingDialog non-null, so this line cannot meet null;
        // it also applies to a dialog that was already showing.
        showLoadingDialog(msg);
        loadingDialog.setCancelable(false);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A dialog already on screen is left as it is, message included, so repeated calls neither
        // stack nor retitle it. Otherwise the single instance is reused, and a null or empty
        // message shows please_wait.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setContent(TextUtils.isEmpty(msg) ? getString(R.string.please_wait) : msg);
        loadingDialog.show();
    }

    @Override
    public void changeFailureDialog(String msg) {
        if (loadingDialog != null) {
            loadingDialog.failure(msg);
        }
    }

    @Override
    public void changeSuccessfulDialog(String msg) {
        // stop shows the success state and closes the dialog a second later.
        if (loadingDialog != null) {
            loadingDialog.stop(msg);
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void release() {
        // Disposes every tracked click and request subscription before closing the dialog, so
        // those subscriptions deliver nothing afterwards.
        clearDisposable();
        dismissDialog();
    }

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    protected abstract P setPresenter();

    /**
     * Created by the first addDisposable and set back to null by clearDisposable, so it is null
     * before any subscription and after release.
     */
    public CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable mDisposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(mDisposable);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            // Nulling it makes a later addDisposable start a fresh container instead of adding to
            // the cleared one.
            mCompositeDisposable = null;
        }
    }

    public void click(View view, Consumer<Object> consumer) {
        // throttleFirst passes the first click and drops further clicks until DELAY_CLICK
        // milliseconds have passed, so a quick double tap runs the consumer once; the subscription
        // is tracked, so release disposes it.
        addDisposable(RxView.clicks(view)
                .throttleFirst(Constants.DELAY_CLICK, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }
}
