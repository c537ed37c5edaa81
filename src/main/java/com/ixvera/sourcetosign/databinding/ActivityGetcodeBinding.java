/*
 * Declares the views of R.layout.activity_getcode that screens reach through this binding, plus
 * the static ways to create or attach one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts the library's
 * bind result for it. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor is called by a subclass that has already found and cast the views.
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
import com.al.open.SplitEditTextView;
import com.ixvera.base.widget.CountDownTextView;
import com.ixvera.sourcetosign.R;

/**
 * Views of the identity check screen: the hint, the masked address, the split code input, the send
 * button and submit.
 */
public abstract class ActivityGetcodeBinding extends ViewDataBinding {

    @NonNull
    public final SplitEditTextView password;

    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final CountDownTextView tvCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views are stored once and never replaced.
     */
    protected ActivityGetcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, SplitEditTextView password, TextView tvAlarm, CountDownTextView tvCode, TextView tvPhone, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.tvAlarm = tvAlarm;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view as a child.
        return ViewDataBinding.<ActivityGetcodeBinding>inflateInternal(inflater, R.layout.activity_getcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGetcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new tree is detached and the caller adds getRoot() to
        // the screen.
        return ViewDataBinding.<ActivityGetcodeBinding>inflateInternal(inflater, R.layout.activity_getcode, null, false, component);
    }

    public static ActivityGetcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_getcode tree; the result is cast to this
        // type.
        return (ActivityGetcodeBinding)bind(component, view, R.layout.activity_getcode);
    }
}
