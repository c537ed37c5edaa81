/*
 * Concrete binding for activity_video_preview. It resolves every view with an id in one pass over
 * the inflated tree, hands those views to the base constructor, and keeps the dirty-flag state the
 * data binding runtime calls into. Construction runs from the public constructor through
 * mapBindings to the private constructor, which stores the views, retags the root, then calls
 * invalidateAll to schedule a first pass. There are no variables or observed fields to apply, so
 * executeBindings only clears mDirtyFlags and never writes to a view. mDirtyFlags is read and
 * written under synchronized(this).
 */
package com.ixvera.sourcetosign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // This table maps each view id to a slot in the bindings array. Slot 0 holds the root,
        // which mapBindings finds by its tag, so ids start at slot 1. Each slot must match the
        // index the private constructor reads: for example, R.id.cl goes to slot 4, and
        // bindings[4] becomes the cl argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.tv_video, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.ll_watermark_left, 5);
        sViewsWithIds.put(R.id.tv_right_name, 6);
        sViewsWithIds.put(R.id.iv_label, 7);
        sViewsWithIds.put(R.id.tv_right_name_end, 8);
        sViewsWithIds.put(R.id.tv_right_content, 9);
        sViewsWithIds.put(R.id.ll_watermark_right, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.tv_source_num, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.ll_water_bottom, 14);
        sViewsWithIds.put(R.id.iv_start, 15);
        sViewsWithIds.put(R.id.tv_start_tiem, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.tv_end_tiem, 18);
        sViewsWithIds.put(R.id.ll_dowload, 19);
        sViewsWithIds.put(R.id.rv_logo, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.ll_more, 22);
        sViewsWithIds.put(R.id.ll_share, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 24: the root slot plus the 23 mapped ids, which is the highest slot
        // (23) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout, and every other slot is cast to the type the base
     * constructor expects. If a layout edit changes a view's type, the matching cast fails here
     * with ClassCastException.
     */
    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag the root carried from inflation. setRootTag then stores this binding
        // on the root under a keyed tag, which is where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // the first executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once;
        // executePendingBindings forces it to run immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a field count of 0, so no observable is registered. Every id
        // falls to default, and no field change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: with no expressions to evaluate, no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
