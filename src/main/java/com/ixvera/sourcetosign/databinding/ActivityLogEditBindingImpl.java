/*
 * Builds the activity_log_edit binding by mapping the inflated views into 17 slots and passing
 * them to the abstract parent's constructor. sViewsWithIds assigns each view id its slot, slot 0
 * holds the root LinearLayout, and the private constructor reads each field's view from a fixed
 * slot index. setVariable and onFieldChange store and observe nothing, and executeBindings only
 * clears state. The one piece of shared state is the mDirtyFlags word, read and written under
 * synchronized(this), which records whether a rebind is pending.
 */
package com.ixvera.sourcetosign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Maps the views of activity_log_edit into binding slots (slot 0 is the root); no variables to bind.
 */
public class ActivityLogEditBindingImpl extends ActivityLogEditBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a distinct slot from 1 to 16, below the 17 passed to mapBindings. The
        // private constructor must read the same index for each field. For example, R.id.save maps
        // to slot 2, and bindings[2] becomes the save field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_source_num, 4);
        sViewsWithIds.put(R.id.rcv_content, 5);
        sViewsWithIds.put(R.id.rcv_image, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
        sViewsWithIds.put(R.id.ll_style_content, 8);
        sViewsWithIds.put(R.id.ll_composing_content, 9);
        sViewsWithIds.put(R.id.ll_style, 10);
        sViewsWithIds.put(R.id.iv_style, 11);
        sViewsWithIds.put(R.id.tv_style, 12);
        sViewsWithIds.put(R.id.ll_composing, 13);
        sViewsWithIds.put(R.id.iv_composing, 14);
        sViewsWithIds.put(R.id.tv_composing, 15);
        sViewsWithIds.put(R.id.ll_edit_log, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 17 entries, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then gives each slot to the parent in parameter order.
        // For example, bindings[14] becomes ivComposing and bindings[11] becomes ivStyle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing else is tracked. requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The value stays nonzero until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to evaluate
            // and no view changes to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
