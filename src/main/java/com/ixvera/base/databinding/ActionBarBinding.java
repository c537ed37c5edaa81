package com.ixvera.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixvera.base.R;

/**
 * Binding for R.layout.action_bar. It has no variables, only view references. The three ViewStubs
 * are wrapped in ViewStubProxy so the left and right menus inflate only when needed.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ViewStubProxy vsLeftMenu;

  @NonNull
  public final ViewStubProxy vsRightIvMenu;

  @NonNull
  public final ViewStubProxy vsRightTvMenu;

  /**
   * Only called by the generated implementation, with views already located by mapBindings. None
   * of the arguments may be null.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActionBar, ImageView ivLeftBack, LinearLayout llBack,
      RelativeLayout rlActionBar, TextView tvCenterTitle, ViewStubProxy vsLeftMenu,
      ViewStubProxy vsRightIvMenu, ViewStubProxy vsRightTvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActionBar = flActionBar;
    this.ivLeftBack = ivLeftBack;
    this.llBack = llBack;
    this.rlActionBar = rlActionBar;
    this.tvCenterTitle = tvCenterTitle;
    this.vsLeftMenu = vsLeftMenu;
    this.vsRightIvMenu = vsRightIvMenu;
    this.vsRightTvMenu = vsRightTvMenu;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.action_bar is fixed here. Whether the view is added to root follows attachToRoot.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  /**
   * The view must be the root of an inflated action_bar layout, since the layout id passed below
   * is fixed.
   */
  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view has to come from this layout.
    return (ActionBarBinding)bind(component, view, R.layout.action_bar);
  }
}
