/*
 * Gives typed access to the five views of the activity_service layout: two text values with a copy
 * button each, and an image. Static factories either inflate the layout or wrap an inflated view.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward, so
 * all paths reach inflateInternal or bind with R.layout.activity_service. The fields are final and
 * set once by the constructor, which a subclass calls with the located views.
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

/**
 * Views of the contact screen: WeChat number and email with their copy buttons, and the QR image.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCopyEmail;

    @NonNull
    public final TextView tvCopyWx;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvWx;

    /**
     * Stores each view after passing the component, root and observed-field count to
     * ViewDataBinding. The four TextView parameters must keep this order, since a swap compiles
     * but binds a copy button to the wrong text.
     */
    protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvCopyEmail, TextView tvCopyWx, TextView tvEmail, TextView tvWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvCopyEmail = tvCopyEmail;
        this.tvCopyWx = tvCopyWx;
        this.tvEmail = tvEmail;
        this.tvWx = tvWx;
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach getRoot()
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
    }

    public static ActivityServiceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view by this layout id and casts it to this type.
        return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
    }
}
