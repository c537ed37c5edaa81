package com.ixvera.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;

/**
 * Binding for R.layout.activity_countrycode. It exposes the search box, its container and the
 * result list, and keeps the included action bar private.
 */
public abstract class ActivityCountrycodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchll;

  /**
   * Only called by the generated implementation. None of the three view arguments may be null.
   */
  protected ActivityCountrycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, EditText search, LinearLayout searchll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.searchll = searchll;
  }

  @NonNull
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_countrycode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_countrycode. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ActivityCountrycodeBinding>inflateInternal(inflater, R.layout.activity_countrycode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_countrycode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrycodeBinding>inflateInternal(inflater, R.layout.activity_countrycode, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_countrycode layout.
   */
  public static ActivityCountrycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCountrycodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view has to come from this layout.
    return (ActivityCountrycodeBinding)bind(component, view, R.layout.activity_countrycode);
  }
}
