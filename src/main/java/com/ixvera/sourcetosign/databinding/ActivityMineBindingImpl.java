/*
 * Looks up 44 id-tagged views of an inflated layout and hands them, each cast to its widget type,
 * to the ActivityMineBinding superclass so that callers can reach them as fields. The static
 * sViewsWithIds table gives each view id a slot in the array that mapBindings fills. The private
 * constructor then reads those slots in the order the superclass constructor takes them. The
 * layout binds no variables and observes no fields, so the dirty-flag cycle updates no views.
 * invalidateAll sets a flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that flag is still set.
 */
package com.ixvera.sourcetosign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to turn into child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root
     * view, so the ids take slots 1 through 44.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and below the count of 45 passed to mapBindings, since a
        // higher slot would fall outside the array.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.sl, 6);
        sViewsWithIds.put(R.id.ll_language, 7);
        sViewsWithIds.put(R.id.tv_language, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_language, 10);
        // R.id.view at slot 11 is handed on as a plain View, with no widget-specific cast.
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.ll_watermark, 12);
        sViewsWithIds.put(R.id.tv_watermark, 13);
        sViewsWithIds.put(R.id.iv_watermark, 14);
        sViewsWithIds.put(R.id.ll_user_agreement, 15);
        sViewsWithIds.put(R.id.tv_user_agreement, 16);
        sViewsWithIds.put(R.id.iv_user_agreement, 17);
        sViewsWithIds.put(R.id.ll_login_privacy, 18);
        sViewsWithIds.put(R.id.tv_login_privacy, 19);
        sViewsWithIds.put(R.id.iv_login_privacy, 20);
        sViewsWithIds.put(R.id.ll_feedback, 21);
        sViewsWithIds.put(R.id.tv_feedback, 22);
        sViewsWithIds.put(R.id.iv_feedback, 23);
        sViewsWithIds.put(R.id.ll_about_user, 24);
        sViewsWithIds.put(R.id.tv_about_use, 25);
        sViewsWithIds.put(R.id.iv_about_user, 26);
        sViewsWithIds.put(R.id.ll_contact_us, 27);
        sViewsWithIds.put(R.id.tv_contact_us, 28);
        sViewsWithIds.put(R.id.iv_contact_us, 29);
        sViewsWithIds.put(R.id.ll_recommended_use, 30);
        sViewsWithIds.put(R.id.tv_recommended_use, 31);
        sViewsWithIds.put(R.id.iv_recommended_use, 32);
        sViewsWithIds.put(R.id.ll_cancellation, 33);
        sViewsWithIds.put(R.id.tv_cancellation, 34);
        sViewsWithIds.put(R.id.iv_cancellation, 35);
        sViewsWithIds.put(R.id.sl1, 36);
        sViewsWithIds.put(R.id.ll_clearCache, 37);
        sViewsWithIds.put(R.id.tv_clearCache, 38);
        sViewsWithIds.put(R.id.tv_cache, 39);
        sViewsWithIds.put(R.id.iv_clearCache, 40);
        sViewsWithIds.put(R.id.ll_check_version, 41);
        sViewsWithIds.put(R.id.tv_check_version, 42);
        sViewsWithIds.put(R.id.iv_check_version, 43);
        sViewsWithIds.put(R.id.bt_login, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 45-element array. Each view whose
     * id is in sViewsWithIds sits at its slot, and the root sits at slot 0.
     */
    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. The casts follow the
        // superclass constructor's parameter order, not slot order, so bindings[44], the Button
        // for bt_login, comes first. A cast that does not match the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared before setRootTag records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first executeBindings pass runs when the rebind
        // request is served.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the object lock, and requestRebind then schedules
     * executeBindings. The same lock guards the flag in hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flag. The flag starts as all ones and is set to 0x1 by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every variableId gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a field count of 0, no observed field exists, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    /**
     * Only clears the flags, because there are no variables or expressions whose values would need
     * to be written to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
