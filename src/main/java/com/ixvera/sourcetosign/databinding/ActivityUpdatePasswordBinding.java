/*
 * Keeps typed references to the password layout's two input views and its submit label. It also
 * offers static factories that inflate the layout or wrap an already inflated view. Overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which pass
 * R.layout.activity_update_password to ViewDataBinding.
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
import com.ixvera.base.widget.EditTextShowAndHideBtn;
import com.ixvera.sourcetosign.R;

/**
 * Views of the change password screen: the new password, its repetition and submit.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {

    /**
     * The implementation fills this from slot 2, labEd from slot 3 and tvSubmit from slot 4.
     */
    @NonNull
    public final EditTextShowAndHideBtn etPhone;

    @NonNull
    public final EditTextShowAndHideBtn labEd;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The argument order must match the implementation's call. etPhone and labEd share a type, so
     * swapping them would still compile but bind the wrong views.
     */
    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextShowAndHideBtn etPhone, EditTextShowAndHideBtn labEd, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.labEd = labEd;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the view is returned
        // detached.
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout params on the XML root are not applied.
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
    }

    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from this layout without inflating it again.
        return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
    }
}
