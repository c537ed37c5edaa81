/*
 * Declares the bind screen's fields as public final members: the current value, the new value, a
 * label, the code input with its send button, and submit. Static inflate and bind methods give
 * access to them for R.layout.activity_check_phone. The overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated forms. Those pass the layout
 * id to inflateInternal or bind.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvera.base.widget.EditTextSendCodeBtn;
import com.ixvera.sourcetosign.R;

/**
 * Views of the bind email/phone screen: the new value, the code field with its send button and
 * submit.
 */
public abstract class ActivityCheckPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    /**
     * A custom widget from the base module, typed as EditTextSendCodeBtn instead of a plain view.
     */
    @NonNull
    public final EditTextSendCodeBtn labEd;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Views come in field-name order; the subclass maps each one from its slot.
     */
    protected ActivityCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, EditTextSendCodeBtn labEd, TextView tvLabel, TextView tvPhone, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.labEd = labEd;
        this.tvLabel = tvLabel;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout params.
        return ViewDataBinding.<ActivityCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_check_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent inflates the root unattached.
        return ViewDataBinding.<ActivityCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_check_phone, null, false, component);
    }

    public static ActivityCheckPhoneBinding bind(@NonNull View view) {
        // For a view already inflated from activity_check_phone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding; the cast expects a view from activity_check_phone.
        return (ActivityCheckPhoneBinding)bind(component, view, R.layout.activity_check_phone);
    }
}
