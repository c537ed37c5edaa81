/*
 * Gives the feedback screen's code direct, typed access to its two EditTexts, two RecyclerViews
 * and two TextViews, and provides the inflate and bind factories for activity_feedback. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * variants, which pass the layout id to ViewDataBinding.inflateInternal or bind. All six fields
 * are final and set only by the protected constructor, called from a subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ixvera.sourcetosign.R;

/**
 * Views of the feedback form: types, text with its counter, pictures, contact and submit.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etContract;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Each type appears twice, so swapping the arguments of one pair would compile and cast
     * without error; callers must keep this order.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etContract, RecyclerView rvFeedback, RecyclerView rvImages, TextView tvNumber, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etContract = etContract;
        this.rvFeedback = rvFeedback;
        this.rvImages = rvImages;
        this.tvNumber = tvNumber;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, so callers never handle it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument version with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.activity_feedback and narrows it
        // to this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
