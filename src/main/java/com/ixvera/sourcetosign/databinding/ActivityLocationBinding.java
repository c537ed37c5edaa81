/*
 * Declares the views of R.layout.activity_location that callers use: the etSearch field with
 * ivClear, tvCancel, the tvMyAddress, tvAddress and tvPoint texts, the llMyLocation row, the
 * rlvBottom list and a plain View named view. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal for this layout, and the bind overloads cast the library's
 * result. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_location: the search field, the current or typed address and the nearby places.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llMyLocation;

    @NonNull
    public final RecyclerView rlvBottom;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMyAddress;

    @NonNull
    public final TextView tvPoint;

    /**
     * Kept as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View view;

    /**
     * The subclass passes nine views already cast; each field is set here once.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, LinearLayout llMyLocation, RecyclerView rlvBottom, TextView tvAddress, TextView tvCancel, TextView tvMyAddress, TextView tvPoint, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.llMyLocation = llMyLocation;
        this.rlvBottom = rlvBottom;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvMyAddress = tvMyAddress;
        this.tvPoint = tvPoint;
        this.view = view;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; it supplies layout parameters and, with attachToRoot true, becomes the
        // parent.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the new tree is not attached anywhere.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_location tree; the result is cast to this
        // type.
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }
}
