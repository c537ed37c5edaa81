/*
 * Holds typed references to the views of the photo-editing layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * twin. That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_photo,
 * and the concrete subclass then fills every field once in its constructor. The fields are final,
 * so a binding keeps pointing at the same view objects for its whole life.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_edit_photo: the photo in cl_water with the three watermark overlays, and the top and bottom bars.
 */
public abstract class ActivityEditPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clWater;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llClose;

    /**
     * Typed as RecyclerView although its name starts with ll; callers must treat it as a list, not
     * a LinearLayout.
     */
    @NonNull
    public final RecyclerView llWaterBottom;

    @NonNull
    public final LinearLayout llWatermark;

    @NonNull
    public final LinearLayout llWatermarkLeft;

    @NonNull
    public final LinearLayout llWatermarkRight;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvRightContent;

    @NonNull
    public final TextView tvRightName;

    @NonNull
    public final TextView tvRightNameEnd;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSourceNum;

    /**
     * Stores each view unchanged, exactly as the subclass resolved it. The order of the view
     * parameters must match the subclass's argument list: views of the same type, such as the five
     * TextViews, could be swapped without any cast failing.
     */
    protected ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWater, ImageView ivLabel, ImageView ivLogo, LinearLayout llBottom, LinearLayout llClose, RecyclerView llWaterBottom, LinearLayout llWatermark, LinearLayout llWatermarkLeft, LinearLayout llWatermarkRight, TextView name, RelativeLayout top, TextView tvRightContent, TextView tvRightName, TextView tvRightNameEnd, TextView tvSave, TextView tvSourceNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWater = clWater;
        this.ivLabel = ivLabel;
        this.ivLogo = ivLogo;
        this.llBottom = llBottom;
        this.llClose = llClose;
        this.llWaterBottom = llWaterBottom;
        this.llWatermark = llWatermark;
        this.llWatermarkLeft = llWatermarkLeft;
        this.llWatermarkRight = llWatermarkRight;
        this.name = name;
        this.top = top;
        this.tvRightContent = tvRightContent;
        this.tvRightName = tvRightName;
        this.tvRightNameEnd = tvRightNameEnd;
        this.tvSave = tvSave;
        this.tvSourceNum = tvSourceNum;
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters declared on the layout's root are not
        // applied until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, null, false, component);
    }

    public static ActivityEditPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Only meant for a view inflated from activity_edit_photo; the generic result is cast back
        // to this type.
        return (ActivityEditPhotoBinding)bind(component, view, R.layout.activity_edit_photo);
    }
}
