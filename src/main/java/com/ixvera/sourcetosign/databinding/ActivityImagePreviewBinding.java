/*
 * Holds typed references to the llBack, llDowload, llMore and llShare rows and the logo image of
 * R.layout.activity_image_preview, and offers static ways to build the binding. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal for this layout. Each bind overload casts
 * the binding the library returns for an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_image_preview: the photo with back, save, more and share.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llDowload;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ImageView logo;

    /**
     * Called by the subclass with views it has already looked up; each field is set here once.
     */
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBack, LinearLayout llDowload, LinearLayout llMore, LinearLayout llShare, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llDowload = llDowload;
        this.llMore = llMore;
        this.llShare = llShare;
        this.logo = logo;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so callers need only the inflater, parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, which may be null, provides layout parameters and, with attachToRoot true, becomes
        // the parent of the inflated tree.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_image_preview tree; the library's result is cast
        // to this type.
        return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
    }
}
