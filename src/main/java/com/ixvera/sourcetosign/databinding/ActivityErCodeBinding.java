/*
 * Keeps final references to five views of the activity_er_code layout and supplies static inflate
 * and bind entry points for it. Calls without a component pull
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_er_code to ViewDataBinding.inflateInternal or bind, and a subclass
 * resolves the views and passes them to the protected constructor.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvera.sourcetosign.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the recommend screen: the top bar, the avatar, the share image and the share button.
 */
public abstract class ActivityErCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView erCode;

    @NonNull
    public final LinearLayout ll;

    /**
     * Typed as RoundedImageView, while back and erCode are plain ImageViews.
     */
    @NonNull
    public final RoundedImageView rvHead;

    @NonNull
    public final TextView tvShare;

    /**
     * Stores the five resolved views as given; a subclass must pass them in this parameter order.
     */
    protected ActivityErCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView erCode, LinearLayout ll, RoundedImageView rvHead, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.erCode = erCode;
        this.ll = ll;
        this.rvHead = rvHead;
        this.tvShare = tvShare;
    }

    @NonNull
    public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityErCodeBinding>inflateInternal(inflater, R.layout.activity_er_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ActivityErCodeBinding>inflateInternal(inflater, R.layout.activity_er_code, null, false, component);
    }

    public static ActivityErCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id and component to ViewDataBinding.bind and narrows the result to this
        // type.
        return (ActivityErCodeBinding)bind(component, view, R.layout.activity_er_code);
    }
}
