/*
 * Exposes the watermark setting layout's RecyclerView as the typed field rcv. It supplies static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding, which builds the registered implementation.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_watermark_setting: the watermark template rows under the action bar.
 */
public abstract class ActivityWatermarkSettingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcv;

    /**
     * The implementation passes the RecyclerView it found in slot 2; rcv is final and set once.
     */
    protected ActivityWatermarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    @NonNull
    public static ActivityWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout params and the new view is not added
        // to it.
        return ViewDataBinding.<ActivityWatermarkSettingBinding>inflateInternal(inflater, R.layout.activity_watermark_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWatermarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means layout params on the XML root are not applied.
        return ViewDataBinding.<ActivityWatermarkSettingBinding>inflateInternal(inflater, R.layout.activity_watermark_setting, null, false, component);
    }

    public static ActivityWatermarkSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWatermarkSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from this layout without inflating it again.
        return (ActivityWatermarkSettingBinding)bind(component, view, R.layout.activity_watermark_setting);
    }
}
