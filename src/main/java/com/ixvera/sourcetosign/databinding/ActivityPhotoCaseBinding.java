/*
 * Declares the single typed field for the activity_photo_case layout, a CustomRecyclerView named
 * rcv, and the static factories that inflate that layout or bind an existing view to it. Each
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_photo_case. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.customrecyclerview.CustomRecyclerView;
import com.ixvera.sourcetosign.R;

public abstract class ActivityPhotoCaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rcv;

  /**
   * rcv is set once here and stays final afterwards.
   */
  protected ActivityPhotoCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static ActivityPhotoCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ActivityPhotoCaseBinding>inflateInternal(inflater, R.layout.activity_photo_case, null, false, component);
  }

  @NonNull
  public static ActivityPhotoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityPhotoCaseBinding>inflateInternal(inflater, R.layout.activity_photo_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for activity_photo_case.
    return (ActivityPhotoCaseBinding)bind(component, view, R.layout.activity_photo_case);
  }
}
