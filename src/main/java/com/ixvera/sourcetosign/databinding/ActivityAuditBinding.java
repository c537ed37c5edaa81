/*
 * Declares the review screen's logo, state text, alarm text and the return, cancel and service
 * controls as public fields. Static inflate and bind methods create or attach these fields for
 * R.layout.activity_audit. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those hand the layout id to inflateInternal or
 * bind. The subclass passes the located views through the protected constructor.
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
 * Binding for R.layout.activity_audit: the review state, its reason and the actions.
 */
public abstract class ActivityAuditBinding extends ViewDataBinding {

    /**
     * The shown code never assigns any of these fields again after construction.
     */
    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvState;

    /**
     * Views arrive in field-name order; the subclass decides which slot feeds each one.
     */
    protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, TextView tvAlarm, TextView tvCancel, TextView tvReturn, TextView tvService, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.tvAlarm = tvAlarm;
        this.tvCancel = tvCancel;
        this.tvReturn = tvReturn;
        this.tvService = tvService;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent gives only layout params.
        return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root is not attached anywhere.
        return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, null, false, component);
    }

    public static ActivityAuditBinding bind(@NonNull View view) {
        // For an already inflated activity_audit view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from activity_audit, which the layout id names.
        return (ActivityAuditBinding) bind(component, view, R.layout.activity_audit);
    }
}
