/*
 * Exposes the big video layout's TXCloudVideoView as the typed field video. It provides static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component take DataBindingUtil's default and forward to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for R.layout.activity_video_big: the full-screen player view.
 */
public abstract class ActivityVideoBigBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView video;

  /**
   * Called with the view from slot 1; video is final and assigned only here.
   */
  protected ActivityVideoBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  @NonNull
  public static ActivityVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityVideoBigBinding>inflateInternal(inflater, R.layout.activity_video_big, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are ignored.
    return ViewDataBinding.<ActivityVideoBigBinding>inflateInternal(inflater, R.layout.activity_video_big, null, false, component);
  }

  public static ActivityVideoBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (ActivityVideoBigBinding)bind(component, view, R.layout.activity_video_big);
  }
}
