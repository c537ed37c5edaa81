/*
 * Gives typed access to six views of dialog_watermark_selector: a LinearLayout, an ImageView and
 * four TextViews. Static entry points either inflate that layout or bind a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_watermark_selector, and both bind overloads pass that id to
 * ViewDataBinding.bind. The returned object is therefore whatever subclass the runtime maps to
 * that layout, and overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogWatermarkSelectorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout close;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvChinese;

    @NonNull
    public final TextView tvChineseTime;

    @NonNull
    public final TextView tvEn;

    @NonNull
    public final TextView tvEnTime;

    /**
     * Four TextView parameters sit side by side, so the subclass must pass them in exactly this
     * order. A swap would compile and silently point tvEn or tvChineseTime at the wrong view.
     */
    protected DialogWatermarkSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout close, ImageView ivCancel, TextView tvChinese, TextView tvChineseTime, TextView tvEn, TextView tvEnTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.ivCancel = ivCancel;
        this.tvChinese = tvChinese;
        this.tvChineseTime = tvChineseTime;
        this.tvEn = tvEn;
        this.tvEnTime = tvEnTime;
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the caller adds getRoot()
     * to a parent itself.
     */
    @NonNull
    public static DialogWatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component may be null, and it is handed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static DialogWatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWatermarkSelectorBinding>inflateInternal(inflater, R.layout.dialog_watermark_selector, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the root unattached, with no parent layout params.
        return ViewDataBinding.<DialogWatermarkSelectorBinding>inflateInternal(inflater, R.layout.dialog_watermark_selector, null, false, component);
    }

    /**
     * The view must come from dialog_watermark_selector, or the runtime rejects it.
     */
    public static DialogWatermarkSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWatermarkSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This cast relies on the runtime returning the subclass registered for
        // R.layout.dialog_watermark_selector.
        return (DialogWatermarkSelectorBinding)bind(component, view, R.layout.dialog_watermark_selector);
    }
}
