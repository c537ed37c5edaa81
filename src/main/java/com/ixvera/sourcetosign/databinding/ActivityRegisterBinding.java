/*
 * Gives typed access to the views of the activity_register layout: nine inputs, two LinearLayout
 * and ImageView pairs for the enterprise choice, the agreement row and the submit and login
 * controls. Static factories inflate or bind that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, ending in
 * inflateInternal or bind with R.layout.activity_register. Every field is final and set once by
 * the constructor, which a subclass calls with views already located in the layout.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_register: the registration form.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * A CheckBox, so its checked state is read with isChecked() on this field.
     */
    @NonNull
    public final CheckBox cb;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSocialCreditCode;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etUserNameEn;

    @NonNull
    public final ImageView ivNoProductionEnterprise;

    @NonNull
    public final ImageView ivProductionEnterprise;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout llSubmit;

    @NonNull
    public final TextView login;

    @NonNull
    public final LinearLayout noProductionEnterprise;

    @NonNull
    public final LinearLayout productionEnterprise;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then assigns every
     * view as passed. Eight parameters are EditTexts, so callers must keep this exact order. A
     * swap compiles but would make etCity read the company name field, for example.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb, EditText etCity, EditText etCompanyName, EditText etEmail, EditText etPassword, EditText etPhone, EditText etSocialCreditCode, EditText etUserName, EditText etUserNameEn, ImageView ivNoProductionEnterprise, ImageView ivProductionEnterprise, LinearLayout llAgree, LinearLayout llSubmit, TextView login, LinearLayout noProductionEnterprise, LinearLayout productionEnterprise, TextView tvAgreement, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.etCity = etCity;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etSocialCreditCode = etSocialCreditCode;
        this.etUserName = etUserName;
        this.etUserNameEn = etUserNameEn;
        this.ivNoProductionEnterprise = ivNoProductionEnterprise;
        this.ivProductionEnterprise = ivProductionEnterprise;
        this.llAgree = llAgree;
        this.llSubmit = llSubmit;
        this.login = login;
        this.noProductionEnterprise = noProductionEnterprise;
        this.productionEnterprise = productionEnterprise;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. root may be null, and when attachToRoot is false it
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place getRoot()
        // in a window or view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses null as the parent and false for attaching, matching inflate(inflater).
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout id and casts it to this type.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
