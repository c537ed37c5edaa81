/*
 * Gives typed access to the views of the activity_video_preview layout, plus static entry points
 * that either inflate that layout or attach to a view tree already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_video_preview. Both bind
 * overloads pass that same id to ViewDataBinding.bind, so the object returned is the concrete
 * subclass the data binding runtime maps to that id. The constructor only stores view references
 * handed in by that subclass, so each public field is set once and never reassigned.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.sourcetosign.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDowload;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llShare;

    /**
     * Although it shares the ll prefix with the LinearLayout fields, this view is a RecyclerView,
     * so it shows nothing until it has an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView llWaterBottom;

    @NonNull
    public final LinearLayout llWatermarkLeft;

    @NonNull
    public final LinearLayout llWatermarkRight;

    @NonNull
    public final TextView name;

    @NonNull
    public final RoundedImageView rvLogo;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvEndTiem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRightContent;

    @NonNull
    public final TextView tvRightName;

    @NonNull
    public final TextView tvRightNameEnd;

    @NonNull
    public final TextView tvSourceNum;

    @NonNull
    public final TextView tvStartTiem;

    /**
     * This field is typed as FrameLayout, not TextView, so it is a container for child views
     * rather than a text label.
     */
    @NonNull
    public final FrameLayout tvVideo;

    @NonNull
    public final View vBg;

    /**
     * The subclass calls this with views already cast from its mapped bindings array. Several
     * parameters share a type, so a swapped argument would still compile but wire the wrong view
     * to a field.
     */
    protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, ImageView ivLabel, ImageView ivStart, LinearLayout llBack, LinearLayout llBottom, LinearLayout llDowload, LinearLayout llMore, LinearLayout llShare, RecyclerView llWaterBottom, LinearLayout llWatermarkLeft, LinearLayout llWatermarkRight, TextView name, RoundedImageView rvLogo, SeekBar seekBar, TextView tvEndTiem, TextView tvName, TextView tvRightContent, TextView tvRightName, TextView tvRightNameEnd, TextView tvSourceNum, TextView tvStartTiem, FrameLayout tvVideo, View vBg) {
        // _localFieldCount is the number of observable fields the binding tracks, and
        // ActivityVideoPreviewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivLabel = ivLabel;
        this.ivStart = ivStart;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llDowload = llDowload;
        this.llMore = llMore;
        this.llShare = llShare;
        this.llWaterBottom = llWaterBottom;
        this.llWatermarkLeft = llWatermarkLeft;
        this.llWatermarkRight = llWatermarkRight;
        this.name = name;
        this.rvLogo = rvLogo;
        this.seekBar = seekBar;
        this.tvEndTiem = tvEndTiem;
        this.tvName = tvName;
        this.tvRightContent = tvRightContent;
        this.tvRightName = tvRightName;
        this.tvRightNameEnd = tvRightNameEnd;
        this.tvSourceNum = tvSourceNum;
        this.tvStartTiem = tvStartTiem;
        this.tvVideo = tvVideo;
        this.vBg = vBg;
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null, and it reaches the runtime unchanged through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root gets no parent layout params until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
    }

    /**
     * The view must already come from activity_video_preview, for example the content view after
     * setContentView, and the runtime rejects a view whose tag names another layout.
     */
    public static ActivityVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds because the runtime returns the subclass it has registered for
        // R.layout.activity_video_preview.
        return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
    }
}
