/*
 * Exposes the RecyclerView rcv of R.layout.activity_journal_editor and the static ways to create
 * the binding from an inflater or attach it to a view already inflated. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and all bind overloads cast the
 * library's result.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_journal_editor: the log field rows under the action bar.
 */
public abstract class ActivityJournalEditorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcv;

    /**
     * The subclass supplies rcv already cast; the base class receives the count of observable
     * fields.
     */
    protected ActivityJournalEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    @NonNull
    public static ActivityJournalEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJournalEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the tree is added to it.
        return ViewDataBinding.<ActivityJournalEditorBinding>inflateInternal(inflater, R.layout.activity_journal_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJournalEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJournalEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is returned detached.
        return ViewDataBinding.<ActivityJournalEditorBinding>inflateInternal(inflater, R.layout.activity_journal_editor, null, false, component);
    }

    public static ActivityJournalEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJournalEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_journal_editor tree.
        return (ActivityJournalEditorBinding)bind(component, view, R.layout.activity_journal_editor);
    }
}
