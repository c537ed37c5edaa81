/*
 * Gives the add screen's title and content editors and its cancel and save controls as public
 * final fields. It also provides static inflate and bind entry points, all tied to
 * R.layout.activity_add. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout id on to
 * inflateInternal or bind. A concrete subclass fills the fields through the protected constructor.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_add: the name and content fields with save and cancel.
 */
public abstract class ActivityAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final EditText edTitle;

    @NonNull
    public final TextView save;

    /**
     * The subclass calls this with views it found by slot; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, EditText edContent, EditText edTitle, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.edContent = edContent;
        this.edTitle = edTitle;
        this.save = save;
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params and the returned root
        // is not added to it.
        return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the root detached and without parent layout params.
        return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, null, false, component);
    }

    public static ActivityAddBinding bind(@NonNull View view) {
        // For a view already inflated from activity_add, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built for the view; the cast expects that view to
        // come from activity_add.
        return (ActivityAddBinding)bind(component, view, R.layout.activity_add);
    }
}
