/*
 * Declares the cancellation notice's single submit control as a public field. Static inflate and
 * bind methods produce it for R.layout.activity_cancellation. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind.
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
import com.ixvera.sourcetosign.R;

/**
 * Views of the cancellation notice: only the button that goes on to the code check.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSubmit;

    /**
     * The subclass supplies the submit view it took from its slot array.
     */
    protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout params.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the new root unattached.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
    }

    public static ActivityCancellationBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_cancellation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding; the cast expects a view from activity_cancellation.
        return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
    }
}
