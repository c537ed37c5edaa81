/*
 * Gives typed access to the views of the activity_login_user layout and provides static factories
 * that inflate or bind that layout. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward. All inflation therefore goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_login_user, and all wrapping goes through
 * ViewDataBinding.bind. The fields mix platform widgets, plain Views, several input widgets from
 * the base widget package and a ShadowLayout. Each field is final and set once by the constructor,
 * which a subclass calls with views already found in the inflated layout.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.lihang.ShadowLayout;

/**
 * Binding for R.layout.activity_login_user: phone, password or SMS code, agreement and the links of the login screen.
 */
public abstract class ActivityLoginUserBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final View divider;

    /**
     * Typed as EditTextShowAndHideBtn, so any widget-specific API is reached through this field
     * without a cast.
     */
    @NonNull
    public final EditTextShowAndHideBtn edPassword;

    @NonNull
    public final EditTextSendCodeBtn escCode;

    @NonNull
    public final EditTextWithClearAndCodeBtn inputUser;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llCode;

    /**
     * Typed as ShadowLayout despite the ll prefix, so code that treats it as a LinearLayout will
     * not compile.
     */
    @NonNull
    public final ShadowLayout llLogin;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView registered;

    @NonNull
    public final TextView retrievePassword;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final View vCode;

    @NonNull
    public final View vPasswrod;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and stores each view
     * unchanged. Many parameters share a type, for example eight TextViews and five LinearLayouts.
     * The caller must therefore keep the parameter order exactly, because a swap compiles but
     * binds the wrong view.
     */
    protected ActivityLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb, View divider, EditTextShowAndHideBtn edPassword, EditTextSendCodeBtn escCode, EditTextWithClearAndCodeBtn inputUser, LinearLayout llAgree, LinearLayout llCode, ShadowLayout llLogin, LinearLayout llPassword, LinearLayout llUser, TextView registered, TextView retrievePassword, LinearLayout top, TextView tvAgreement, TextView tvPrivacy, TextView tvSubmit, TextView tvSwitch, View vCode, View vPasswrod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.divider = divider;
        this.edPassword = edPassword;
        this.escCode = escCode;
        this.inputUser = inputUser;
        this.llAgree = llAgree;
        this.llCode = llCode;
        this.llLogin = llLogin;
        this.llPassword = llPassword;
        this.llUser = llUser;
        this.registered = registered;
        this.retrievePassword = retrievePassword;
        this.top = top;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvSubmit = tvSubmit;
        this.tvSwitch = tvSwitch;
        this.vCode = vCode;
        this.vPasswrod = vPasswrod;
    }

    @NonNull
    public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When attachToRoot is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityLoginUserBinding>inflateInternal(inflater, R.layout.activity_login_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attaching, the same as the plain inflate(inflater)
        // form.
        return ViewDataBinding.<ActivityLoginUserBinding>inflateInternal(inflater, R.layout.activity_login_user, null, false, component);
    }

    public static ActivityLoginUserBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view through this layout id and casts it to this type.
        return (ActivityLoginUserBinding) bind(component, view, R.layout.activity_login_user);
    }
}
