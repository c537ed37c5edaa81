/*
 * Gives typed access to the views of R.layout.activity_language: the title and title2 texts, tvCn,
 * tvEn and tvAdd, the bottom LinearLayout and tvSubmit. Its static inflate overloads all reach
 * ViewDataBinding.inflateInternal for this layout, and its bind overloads cast the library's
 * result. The overloads without a component add DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;

/**
 * Binding for R.layout.activity_language: the two language choices, the titles and the submit row.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCn;

    @NonNull
    public final TextView tvEn;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Called by the subclass with the seven views already looked up; the fields are final and set
     * only here.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, TextView title, TextView title2, TextView tvAdd, TextView tvCn, TextView tvEn, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.title = title;
        this.title2 = title2;
        this.tvAdd = tvAdd;
        this.tvCn = tvCn;
        this.tvEn = tvEn;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, which may be null, supplies layout parameters and receives the tree when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree comes back unattached for the caller to place.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_language tree; the returned binding is
        // cast to this type.
        return (ActivityLanguageBinding) bind(component, view, R.layout.activity_language);
    }
}
