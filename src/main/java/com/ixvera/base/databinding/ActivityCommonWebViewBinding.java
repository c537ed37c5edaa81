package com.ixvera.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.R;

/**
 * Binding for R.layout.activity_common_web_view. Its only public view is the WebView; the included
 * action bar stays private to the implementation.
 */
public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Only called by the generated implementation. The WebView argument must not be null.
   */
  protected ActivityCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_common_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_common_web_view. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_common_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_common_web_view layout.
   */
  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view has to come from this layout.
    return (ActivityCommonWebViewBinding)bind(component, view, R.layout.activity_common_web_view);
  }
}
