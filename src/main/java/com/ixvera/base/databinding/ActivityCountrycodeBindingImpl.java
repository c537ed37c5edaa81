/*
 * Binding for activity_countrycode, whose RelativeLayout root includes the action_bar layout above
 * a search row and a RecyclerView. The constructor fills a five-slot view array, passes the list,
 * search field and search row to the base class, and keeps the included ActionBarBinding as a
 * contained child. Each call to invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings is passed on to that child, keeping the bar in step with the screen. No
 * variables are declared, so setVariable and onFieldChange change nothing.
 */
package com.ixvera.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;

public class ActivityCountrycodeBindingImpl extends ActivityCountrycodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included bar at 1, then searchll, search and rv_content
        // at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {1},
            new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchll, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    @NonNull
    private final ActionBarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    public ActivityCountrycodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountrycodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, so bindings[4] is the RecyclerView and bindings[2] the
        // search row.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ActionBarBinding) bindings[1];
        // Registering the include as contained links its rebinds to this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty too, so the next pass rebinds both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the included bar has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // This binding's flags are cleared before the child's pending bindings run.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
