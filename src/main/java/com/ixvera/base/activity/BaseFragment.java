/*
 * A base fragment that defers its setup until the view exists and the fragment is visible, and
 * then runs that setup only once. It also wires in a presenter and a data-bound layout, and keeps
 * one loading dialog. onCreateView builds or reuses the presenter and binding. onActivityCreated
 * and setUserVisibleHint both call prepareFetchData, which runs onInitView, onEvent and the
 * presenter's onLoadData once both conditions hold. RxJava subscriptions made through click or
 * addDisposable share one CompositeDisposable, which release clears along with the binding,
 * presenter and context.
 */
package com.ixvera.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixvera.base.R;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.dialog.LoadingDialog;
import com.ixvera.base.model.Constants;
import com.ixvera.base.presenter.BasePresenter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseView {
    protected P mPresenter;

    protected B mBinding;

    protected Context mContext;

    protected LoadingDialog loadingDialog;

    protected boolean isVisibleToUser;
    protected boolean isViewInitiated;
    /**
     * Set only after the one-time setup has run, so later visibility changes never repeat
     * onInitView or the data load.
     */
    protected boolean isDataInitiated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The view exists and onCreateView has already created mPresenter, so setup can proceed if
        // the fragment is also visible.
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        isViewInitiated = true;
        prepareFetchData();
    }

    /**
     * 适配沉浸式布局
     */
    public void setViewHeight(View view) {
        view.setPadding(0, BaseApplication.getInstance().getStatusBarHeight(), 0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is created only once per fragment instance and is kept when the view is
        // recreated.
        if (mPresenter == null) {
            mPresenter = setPresenter();
            mPresenter.setContext(getContext());
        }
        // Removing the presenter before adding it keeps it registered as a lifecycle observer only
        // once, even when onCreateView runs again.
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().addObserver(mPresenter);
        mPresenter.setBaseView(this);
        // A surviving binding is reused, so a recreated view returns the same root and the same
        // bound views.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);
        }
        // The isRegistered check keeps a second onCreateView from registering this fragment with
        // EventBus twice.
        if (openEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }

    public void prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            // Setup runs in a fixed order: views first, then listeners, then the presenter's load.
            // Listeners can therefore rely on views set in onInitView.
            OnReadyToEnd();
            isDataInitiated = true;
        }
    }

    private void OnReadyToEnd() {
        onInitView();
        onEvent();
        mPresenter.onLoadData();
    }


    @Override
    public void onDataFailure(String msg, int code) {
        // This does nothing unless a loading dialog was created by an earlier show call.
        if (loadingDialog != null) {
            loadingDialog.failure(msg);
        }
    }

    @Override
    public void showNotCancelLoadingDialog(String msg) {
        // If the dialog is already showing, the call returns early and the text it is showing
        // stays unchanged.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // TextUtils.isEmpty covers both null and "", and either one falls back to the please_wait
        // string.
        if (TextUtils.isEmpty(msg)) {
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.setContent(msg);
        }
        // The dialog is created once and reused, so the cancelable flag set here stays on the
        // shared instance.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (TextUtils.isEmpty(msg)) {
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.setContent(msg);
        }
        loadingDialog.show();
    }

    public void showNotCancleLoadingDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (TextUtils.isEmpty(msg)) {
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.setContent(msg);
        }
        loadingDialog.setCancelable(false);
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
        // After release, onCreateView sees null fields and builds a new presenter and binding.
        clearDisposable();
        if (null != mBinding) {
            mBinding.unbind();
            mBinding = null;
        }
        if (null != mPresenter) {
            mPresenter = null;
        }
        if (mContext != null) {
            mContext = null;
        }

    }

    /**
     * Subclasses return true to have onCreateView register them with EventBus and onDestroy
     * unregister them.
     */
    public boolean openEventBus() {
        return false;
    }

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    protected abstract P setPresenter();


    /**
     * Created lazily on the first addDisposable and set back to null by clearDisposable, so the
     * next add starts a new container.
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
            mCompositeDisposable = null;
        }
    }

    public void click(View view, Consumer<Object> consumer) {
        // throttleFirst passes the first click in each Constants.DELAY_CLICK millisecond window
        // and drops the rest. The subscription is kept so clearDisposable can end it.
        addDisposable(RxView.clicks(view)
                .throttleFirst(Constants.DELAY_CLICK, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the guarded registration in onCreateView, so only a registered fragment is
        // unregistered.
        if (openEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
