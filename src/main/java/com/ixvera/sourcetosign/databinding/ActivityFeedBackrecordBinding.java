/*
 * Exposes the one named view of activity_feed_backrecord, a CustomRecyclerView, and provides
 * factories that either inflate that layout or attach to an existing view of it. Non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.sourcetosign.R;

/**
 * Views of the feedback records screen: only the refreshable list.
 */
public abstract class ActivityFeedBackrecordBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; a subclass supplies it from its mapped
     * slots.
     */
    @NonNull
    public final CustomRecyclerView crv;

    protected ActivityFeedBackrecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView crv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crv = crv;
    }

    @NonNull
    public static ActivityFeedBackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot true has nothing to attach to, and the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackrecordBinding>inflateInternal(inflater, R.layout.activity_feed_backrecord, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBackrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackrecordBinding>inflateInternal(inflater, R.layout.activity_feed_backrecord, null, false, component);
    }

    public static ActivityFeedBackrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
        return (ActivityFeedBackrecordBinding)bind(component, view, R.layout.activity_feed_backrecord);
    }
}
