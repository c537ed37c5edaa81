/*
 * Gives typed access to the views of the activity_log_edit layout and provides static factories
 * that inflate that layout or bind an existing view of it through ViewDataBinding. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. Every inflating path therefore ends in inflateInternal, and every
 * wrapping path ends in ViewDataBinding.bind, both with R.layout.activity_log_edit. The view
 * fields are final and set once by the constructor, which a concrete subclass calls with views it
 * has already located, so callers read the fields instead of calling findViewById.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_log_edit: the log sheet (saved as one image from nested_scroll_view) and its tool bar.
 */
public abstract class ActivityLogEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView ivComposing;

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llComposing;

    @NonNull
    public final LinearLayout llComposingContent;

    @NonNull
    public final LinearLayout llEditLog;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final LinearLayout llStyleContent;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final RecyclerView rcvImage;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView tvComposing;

    @NonNull
    public final TextView tvSourceNum;

    @NonNull
    public final TextView tvStyle;

    /**
     * Hands the component, root and count of observed fields to ViewDataBinding, then stores each
     * view as given. Several parameters share a type, such as the seven LinearLayouts, so a
     * subclass that passes them in the wrong order still compiles but wires the wrong view to a
     * field.
     */
    protected ActivityLogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ImageView ivComposing, ImageView ivStyle, LinearLayout llAdd, LinearLayout llComposing, LinearLayout llComposingContent, LinearLayout llEditLog, LinearLayout llStyle, LinearLayout llStyleContent, NestedScrollView nestedScrollView, RecyclerView rcvContent, RecyclerView rcvImage, TextView save, TextView tvComposing, TextView tvSourceNum, TextView tvStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivComposing = ivComposing;
        this.ivStyle = ivStyle;
        this.llAdd = llAdd;
        this.llComposing = llComposing;
        this.llComposingContent = llComposingContent;
        this.llEditLog = llEditLog;
        this.llStyle = llStyle;
        this.llStyleContent = llStyleContent;
        this.nestedScrollView = nestedScrollView;
        this.rcvContent = rcvContent;
        this.rcvImage = rcvImage;
        this.save = save;
        this.tvComposing = tvComposing;
        this.tvSourceNum = tvSourceNum;
        this.tvStyle = tvStyle;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. Otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static ActivityLogEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here as this class.
        return ViewDataBinding.<ActivityLogEditBinding>inflateInternal(inflater, R.layout.activity_log_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogEditBinding>inflateInternal(inflater, R.layout.activity_log_edit, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout rather than inflating a new one.
     */
    public static ActivityLogEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout id and casts the result to this type.
        return (ActivityLogEditBinding)bind(component, view, R.layout.activity_log_edit);
    }
}
