/*
 * Binding for dialog_filter that exposes no view fields, only the root through getRoot(), plus
 * static entry points to inflate the layout or bind a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_filter, and bind passes
 * the same id to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

public abstract class DialogFilterBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the binding tracks, and
     * DialogFilterBindingImpl passes 0.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only lends layout params, so the caller must add getRoot()
     * itself.
     */
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the root unattached and without parent layout params.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
    }

    public static DialogFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast relies on the runtime returning the subclass it maps to
        // R.layout.dialog_filter.
        return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
    }
}
