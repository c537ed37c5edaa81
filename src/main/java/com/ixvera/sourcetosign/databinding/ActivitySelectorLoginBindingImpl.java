/*
 * Builds the activity_selector_login binding from a 7-slot array. Slot 0 is the root LinearLayout,
 * slot 1 is the included action_bar binding, and slots 2 to 6 are the views in sViewsWithIds. The
 * child binding is registered as contained, and every invalidate, pending check, lifecycle change
 * and rebind here is passed on to it. Nothing is bound from variables, so this binding's own state
 * is only the mDirtyFlags word, guarded by synchronized(this).
 */
package com.ixvera.sourcetosign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.base.databinding.ActionBarBinding;
import com.ixvera.sourcetosign.R;

/**
 * Implementation of the binding for R.layout.activity_selector_login: the case video or cover, the case links and the login button.
 */
public class ActivitySelectorLoginBindingImpl extends ActivitySelectorLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches mapBindings. One include of R.layout.action_bar inside the view in
        // slot 0 goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"action_bar"}, new int[] {1}, new int[] {R.layout.action_bar});
        // Slots start at 2 after the root and the include. For example, R.id.video_super gets 2,
        // which becomes videoSuper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_super, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    /**
     * Included action bar binding taken from slot 1. The root view is mboundView01, from slot 0.
     */
    @NonNull
    private final ActionBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySelectorLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectorLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is field-name order. For example, cover is bindings[3] while videoSuper,
        // last in the list, is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            );
        this.mboundView0 = (ActionBarBinding) bindings[1];
        // Links the include's binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the action bar too, so both are rebound together.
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
        // Reports pending work in the child when this binding has none of its own.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so the included layout shares this lifecycle.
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
        // Clears its own flags, then immediately runs the child's pending bindings.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
