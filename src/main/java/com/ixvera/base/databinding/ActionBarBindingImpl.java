/*
 * Concrete binding for the action_bar layout. The constructor maps the view tree into an array
 * indexed by the static id table and hands those views to the base fields. It wraps the three
 * ViewStubs in proxies tied to this binding and marks everything dirty. The layout declares no
 * variables, so setVariable and onFieldChange change nothing, and executeBindings only clears the
 * dirty flag and runs pending bindings of stubs that have been inflated. mDirtyFlags is read and
 * written under this object's monitor.
 */
package com.ixvera.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixvera.base.R;

public class ActionBarBindingImpl extends ActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root FrameLayout takes slot 0 and these seven ids take slots 1–7; the constructor's
        // casts must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action_bar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.iv_left_back, 3);
        sViewsWithIds.put(R.id.vs_left_menu, 4);
        sViewsWithIds.put(R.id.tv_center_title, 5);
        sViewsWithIds.put(R.id.vs_right_iv_menu, 6);
        sViewsWithIds.put(R.id.vs_right_tv_menu, 7);
    }

    public ActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; for example bindings[3]
        // is the iv_left_back ImageView and bindings[4] the left-menu ViewStub.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view so bind() on that view can find it.
        this.flActionBar.setTag(null);
        // Each proxy records this binding so a binding created when its stub inflates is linked to
        // this one.
        this.vsLeftMenu.setContainingBinding(this);
        this.vsRightIvMenu.setContainingBinding(this);
        this.vsRightTvMenu.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id even though nothing is stored.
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
            mDirtyFlags = 0;
        }
        // A stub has no binding until it is inflated, so each one is checked before its bindings
        // run.
        if (vsLeftMenu.getBinding() != null) {
            executeBindingsOn(vsLeftMenu.getBinding());
        }
        if (vsRightIvMenu.getBinding() != null) {
            executeBindingsOn(vsRightIvMenu.getBinding());
        }
        if (vsRightTvMenu.getBinding() != null) {
            executeBindingsOn(vsRightTvMenu.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
