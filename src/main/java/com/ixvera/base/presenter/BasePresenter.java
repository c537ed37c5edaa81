/*
 * Base for presenters bound to a BaseView. The owner sets the context and view, and subscriptions
 * are collected in one lazily created CompositeDisposable. The lifecycle onDestroy callback
 * disposes them all, then releases and drops the view. The other lifecycle callbacks are empty
 * hooks for subclasses, and getListMap supplies the paging parameters that list requests send.
 */
package com.ixvera.base.presenter;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.Constants;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public abstract class BasePresenter<V extends BaseView> implements IPresenter {
    protected V mBaseView;
    protected Context context;
    /**
     * Sent as pageNo by getListMap; starts at 1, with pageSize starting at Constants.PAGE_SIZE.
     */
    protected int page = 1;
    protected int pageSize = Constants.PAGE_SIZE;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setBaseView(V mBaseView) {
        this.mBaseView = mBaseView;
    }

    public abstract void onLoadData();

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    /**
     * The container is created on first use, so subscriptions can be added before any lifecycle
     * callback. After onDestroy it is disposed, and RxJava disposes anything added to it
     * afterwards at once.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        if (mBaseView != null) {
            mBaseView.release();
            // Dropping the reference after release stops the presenter from keeping the released
            // view alive.
            mBaseView = null;
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    protected Map<String, Object> getListMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNo",page);
        map.put("pageSize",pageSize);
        return map;
    }
}
