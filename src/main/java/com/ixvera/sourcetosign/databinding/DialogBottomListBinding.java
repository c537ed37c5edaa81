/*
 * Gives typed access to the two views of dialog_bottom_list, a RecyclerView and a TextView,
 * through static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_bottom_list. Both bind overloads pass that
 * id to ViewDataBinding.bind, so the concrete subclass comes from the runtime's mapping for that
 * layout. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.sourcetosign.R;

public abstract class DialogBottomListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBottomDialog;

    @NonNull
    public final TextView tvCancel;

    /**
     * Both fields are assigned here once and never change, and the subclass must pass the views in
     * this parameter order.
     */
    protected DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBottomDialog, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBottomDialog = rvBottomDialog;
        this.tvCancel = tvCancel;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to
     * a parent itself.
     */
    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root has no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_bottom_list, or the runtime rejects it.
     */
    public static DialogBottomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast relies on the runtime returning the subclass registered for
        // R.layout.dialog_bottom_list.
        return (DialogBottomListBinding)bind(component, view, R.layout.dialog_bottom_list);
    }
}
