/*
 * Declares the account cancellation entry's phone text and the email row as public fields. Static
 * inflate and bind methods create or attach them for R.layout.activity_cancellation_setting. The
 * overloads without a component default the component through DataBindingUtil and forward to the
 * deprecated ones. Those pass the layout id to inflateInternal or bind.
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
import com.ixvera.sourcetosign.R;

/**
 * Views of the account cancellation entry: the bound phone and the row that goes on.
 */
public abstract class ActivityCancellationSettingBinding extends ViewDataBinding {

    /**
     * A LinearLayout row, not a text view.
     */
    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final TextView tvPhone;

    /**
     * Takes the views in field order, llEmail before tvPhone.
     */
    protected ActivityCancellationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmail, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmail = llEmail;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityCancellationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, then forward.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only shapes the layout params.
        return ViewDataBinding.<ActivityCancellationSettingBinding>inflateInternal(inflater, R.layout.activity_cancellation_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancellationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the root is inflated without being attached.
        return ViewDataBinding.<ActivityCancellationSettingBinding>inflateInternal(inflater, R.layout.activity_cancellation_setting, null, false, component);
    }

    public static ActivityCancellationSettingBinding bind(@NonNull View view) {
        // For a view that already shows activity_cancellation_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancellationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_cancellation_setting.
        return (ActivityCancellationSettingBinding)bind(component, view, R.layout.activity_cancellation_setting);
    }
}
