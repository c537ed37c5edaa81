/*
 * Gives typed access to the activity_selector_login views: three ImageViews, a TextView and a
 * TXCloudVideoView. Static factories inflate or bind the layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward, ending in inflateInternal or bind with
 * R.layout.activity_selector_login. The fields are final and set once in the constructor, which a
 * subclass calls with the views it located.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for R.layout.activity_selector_login: the case video or cover, the case links and the login button.
 */
public abstract class ActivitySelectorLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Typed as TXCloudVideoView from the imported rtmp ui package, so video APIs can be called on
     * this field directly.
     */
    @NonNull
    public final TXCloudVideoView videoSuper;

    /**
     * Stores each view as passed after handing the component, root and observed-field count to
     * ViewDataBinding. The three ImageView parameters must keep their order, because swapping them
     * still compiles.
     */
    protected ActivitySelectorLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView ivPhoto, ImageView ivVideo, TextView tvSubmit, TXCloudVideoView videoSuper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivPhoto = ivPhoto;
        this.ivVideo = ivVideo;
        this.tvSubmit = tvSubmit;
        this.videoSuper = videoSuper;
    }

    @NonNull
    public static ActivitySelectorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        return ViewDataBinding.<ActivitySelectorLoginBinding>inflateInternal(inflater, R.layout.activity_selector_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectorLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectorLoginBinding>inflateInternal(inflater, R.layout.activity_selector_login, null, false, component);
    }

    public static ActivitySelectorLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectorLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout id and casts it.
        return (ActivitySelectorLoginBinding) bind(component, view, R.layout.activity_selector_login);
    }
}
