/*
 * Builds the binding for activity_personal_data by mapping 25 id-tagged views and one included
 * action_bar layout into a 28-slot array. The typed views go to ActivityPersonalDataBinding, and
 * the include is kept as a child ActionBarBinding. Slot 0 is the ScrollView root and slot 1 is the
 * LinearLayout that hosts the include. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child after doing their own part. As a result the two
 * bindings are invalidated, queried, scoped and executed together.
 */
package com.ixvera.sourcetosign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 28 slots passed to mapBindings. setIncludes(1, ...) says the view at
        // slot 1 holds one include named "action_bar", built from R.layout.action_bar, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar"},
            new int[] {2},
            new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 27 follow the LinearLayout at slot 1 and the include at slot 2, which gives
        // 28 slots in all.
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.enterprise_name, 5);
        sViewsWithIds.put(R.id.enterprise_name_r, 6);
        sViewsWithIds.put(R.id.social_credit_code, 7);
        sViewsWithIds.put(R.id.social_credit_code_r, 8);
        sViewsWithIds.put(R.id.signature_delivery, 9);
        sViewsWithIds.put(R.id.signature_delivery_r, 10);
        sViewsWithIds.put(R.id.source_name, 11);
        sViewsWithIds.put(R.id.source_name_r, 12);
        sViewsWithIds.put(R.id.user_referred, 13);
        sViewsWithIds.put(R.id.user_referred_r, 14);
        sViewsWithIds.put(R.id.user_referred_en, 15);
        sViewsWithIds.put(R.id.user_referred_r_en, 16);
        sViewsWithIds.put(R.id.enterprise_attribute_selection, 17);
        sViewsWithIds.put(R.id.attribute_selection_r, 18);
        sViewsWithIds.put(R.id.ll_phone, 19);
        sViewsWithIds.put(R.id.update_phone, 20);
        sViewsWithIds.put(R.id.update_phone_r, 21);
        sViewsWithIds.put(R.id.ll_email, 22);
        sViewsWithIds.put(R.id.upadte_email_title, 23);
        sViewsWithIds.put(R.id.upadte_email, 24);
        sViewsWithIds.put(R.id.ll_password, 25);
        sViewsWithIds.put(R.id.update_password2, 26);
        sViewsWithIds.put(R.id.update_password2_r, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ixvera.base.databinding.ActionBarBinding mboundView11;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 28-element array, with an ActionBarBinding for the
        // include at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so bindings[18]
        // (attribute_selection_r) comes first. bindings[10] must be an AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the included layout's binding rather than a view. setContainedBinding
        // registers this binding as its container.
        this.mboundView11 = (com.ixvera.base.databinding.ActionBarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the next pass also rebinds the action bar.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its only work here is running the
        // included action bar's pending bindings.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
