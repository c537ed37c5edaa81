/*
 * Fills ActivityMainBinding's fields for the activity_main layout, which has no variables or
 * observable fields. mapBindings walks the inflated tree into a 42-slot array using the id table.
 * The private constructor casts each slot to its view type and passes it to the parent
 * constructor, whose parameter order decides which field gets which slot. It then tags the root
 * and calls invalidateAll; afterwards the dirty flag only records whether the empty pass in
 * executeBindings has run.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.sourcetosign.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_record, 1);
        sViewsWithIds.put(R.id.group_recording, 2);
        sViewsWithIds.put(R.id.ll_mine2, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.ll_mine, 5);
        sViewsWithIds.put(R.id.ll_proportion, 6);
        sViewsWithIds.put(R.id.tv_proportion, 7);
        sViewsWithIds.put(R.id.tv_live, 8);
        sViewsWithIds.put(R.id.tv_video, 9);
        sViewsWithIds.put(R.id.tv_shop, 10);
        sViewsWithIds.put(R.id.cl_video, 11);
        sViewsWithIds.put(R.id.tcv, 12);
        sViewsWithIds.put(R.id.cl, 13);
        sViewsWithIds.put(R.id.ll_watermark_left, 14);
        sViewsWithIds.put(R.id.tv_right_name, 15);
        sViewsWithIds.put(R.id.iv_label, 16);
        sViewsWithIds.put(R.id.tv_right_name_end, 17);
        sViewsWithIds.put(R.id.tv_right_content, 18);
        sViewsWithIds.put(R.id.ll_watermark_right, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.tv_source_num, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.ll_water_bottom, 23);
        sViewsWithIds.put(R.id.iv_record_start, 24);
        sViewsWithIds.put(R.id.iv_player, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.bottom_selector, 27);
        sViewsWithIds.put(R.id.iv_start, 28);
        sViewsWithIds.put(R.id.ll_switch, 29);
        sViewsWithIds.put(R.id.ll_filter, 30);
        sViewsWithIds.put(R.id.ll_watermark, 31);
        sViewsWithIds.put(R.id.ll_preview, 32);
        sViewsWithIds.put(R.id.rv_logo, 33);
        sViewsWithIds.put(R.id.view, 34);
        sViewsWithIds.put(R.id.tv_alarm, 35);
        sViewsWithIds.put(R.id.cl_filter, 36);
        sViewsWithIds.put(R.id.ll_filter_back, 37);
        sViewsWithIds.put(R.id.filter_sure, 38);
        sViewsWithIds.put(R.id.filter_content, 39);
        sViewsWithIds.put(R.id.ll_proportion_content, 40);
        sViewsWithIds.put(R.id.rcv_proportion, 41);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 table slots plus slot 0, so adding a view with an id means a new table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.bottom_selector maps to 27, so bindings[27] is cast to LocateCenterHorizontalView
        // and becomes bottomSelector, the first view parameter. A cast that does not match the
        // view's real type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.ixvera.base.widget.LocateCenterHorizontalView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[33]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[34]
            );
        // bindings[0] is the root, which the parent stores as llBg, so this clears the root's
        // inflate-time tag before setRootTag stores this binding on it.
        this.llBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag this layout uses;
                // requestRebind then schedules a binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, read under the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the zero count passed to the parent shows, so
        // there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
