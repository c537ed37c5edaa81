/*
 * Binds the login layout, which declares no variables or observable fields, so the class only
 * resolves views into the parent's fields and keeps a dirty flag. The static table gives each view
 * with an id a slot in the array that mapBindings fills. The private constructor casts those slots
 * into the parent's fields, tags the root and calls invalidateAll. invalidateAll and
 * executeBindings then set and clear mDirtyFlags under the instance lock, and hasPendingBindings
 * reads it.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.sourcetosign.R;

public class ActivityLoginUserBindingImpl extends ActivityLoginUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.ll_user, 2);
        sViewsWithIds.put(R.id.input_user, 3);
        sViewsWithIds.put(R.id.ll_password, 4);
        sViewsWithIds.put(R.id.ed_password, 5);
        sViewsWithIds.put(R.id.v_passwrod, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.esc_code, 8);
        sViewsWithIds.put(R.id.v_code, 9);
        sViewsWithIds.put(R.id.tv_switch, 10);
        sViewsWithIds.put(R.id.ll_login, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.ll_agree, 13);
        sViewsWithIds.put(R.id.cb, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
        sViewsWithIds.put(R.id.registered, 17);
        sViewsWithIds.put(R.id.retrieve_password, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers the 19 ids in sViewsWithIds plus slot 0 for the root, so a new view
        // with an id needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields tracked, zero here, which is why
        // onFieldChange never has a change to handle. The casts must follow the parent
        // constructor's parameter order: slot 14, mapped from R.id.cb, goes first as the CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[19]
            , (com.ixvera.base.widget.EditTextShowAndHideBtn) bindings[5]
            , (com.ixvera.base.widget.EditTextSendCodeBtn) bindings[8]
            , (com.ixvera.base.widget.EditTextWithClearAndCodeBtn) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's inflate-time tag has already served mapBindings; clearing it before
        // setRootTag lets the root carry this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and 0x1 is the only flag this layout
                // uses; requestRebind then schedules a binding pass.
                mDirtyFlags = 0x1L;
        }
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
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a binding pass only clears the flags, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
