/*
 * Keeps final references to seven views of activity_forget_password, three of them custom
 * edit-text widgets, and offers the usual inflate and bind factories for the layout.
 * Component-free overloads fetch DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones, which pass R.layout.activity_forget_password to ViewDataBinding.inflateInternal or bind.
 * The protected constructor only stores the views that a subclass resolves and passes in.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.EditTextSendCodeBtn;
import com.ixvera.base.widget.EditTextShowAndHideBtn;
import com.ixvera.base.widget.EditTextWithClearAndCodeBtn;
import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_forget_password: phone, code and new password, shared by the reset and the identity check.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    /**
     * The three input fields each have a distinct custom type, so swapping two of them in the
     * constructor would not compile.
     */
    @NonNull
    public final EditTextSendCodeBtn code;

    @NonNull
    public final EditTextWithClearAndCodeBtn inputUser;

    /**
     * llLogin and llPassword share the LinearLayout type, so their order in the constructor must
     * be kept by hand.
     */
    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final EditTextShowAndHideBtn password;

    /**
     * tvAlarm and tvSubmit are both TextViews and depend on argument order in the same way.
     */
    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Passes _localFieldCount straight to ViewDataBinding; the three parameters before the views
     * go only to the parent.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextSendCodeBtn code, EditTextWithClearAndCodeBtn inputUser, LinearLayout llLogin, LinearLayout llPassword, EditTextShowAndHideBtn password, TextView tvAlarm, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.inputUser = inputUser;
        this.llLogin = llLogin;
        this.llPassword = llPassword;
        this.password = password;
        this.tvAlarm = tvAlarm;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the returned view is detached and ignores the layout
        // parameters declared on the layout's own root.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding found or created for view and this layout id to the concrete type.
        return (ActivityForgetPasswordBinding) bind(component, view, R.layout.activity_forget_password);
    }
}
