/*
 * Declares the typed view fields of the activity_main layout and the static factories that inflate
 * or bind it. A subclass resolves each view with an id and passes it to the protected constructor,
 * which stores it in a public final field so callers reach views without findViewById. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads hand R.layout.activity_main to inflateInternal or
 * bind.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.LocateCenterHorizontalView;
import com.ixvera.sourcetosign.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LocateCenterHorizontalView bottomSelector;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RecyclerView filterContent;

  @NonNull
  public final ImageView filterSure;

  /**
   * ConstraintLayout Group fields change the visibility of every view they reference at once, so
   * setting one shows or hides a whole set.
   */
  @NonNull
  public final Group groupRecord;

  @NonNull
  public final Group groupRecording;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivRecordStart;

  @NonNull
  public final ImageView ivStart;

  /**
   * The subclass fills this with bindings slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterBack;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMine2;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llProportion;

  @NonNull
  public final LinearLayout llProportionContent;

  @NonNull
  public final LinearLayout llSwitch;

  /**
   * Held as a RecyclerView, so its content comes from an adapter rather than from child views.
   */
  @NonNull
  public final RecyclerView llWaterBottom;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final LinearLayout llWatermarkLeft;

  @NonNull
  public final LinearLayout llWatermarkRight;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rcvProportion;

  @NonNull
  public final RoundedImageView rvLogo;

  @NonNull
  public final TXCloudVideoView tcv;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightNameEnd;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final TextView tvSourceNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final View view;

  /**
   * Views arrive in the same order as the fields, and several parameters share a type (twelve
   * LinearLayout, four ConstraintLayout). A swapped argument therefore still compiles but puts a
   * view in the wrong final field. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocateCenterHorizontalView bottomSelector, ConstraintLayout cl, ConstraintLayout clFilter,
      ConstraintLayout clVideo, RecyclerView filterContent, ImageView filterSure, Group groupRecord,
      Group groupRecording, ImageView ivLabel, ImageView ivPlayer, ImageView ivRecordStart,
      ImageView ivStart, ConstraintLayout llBg, LinearLayout llBottom, LinearLayout llFilter,
      LinearLayout llFilterBack, LinearLayout llMine, LinearLayout llMine2, LinearLayout llPreview,
      LinearLayout llProportion, LinearLayout llProportionContent, LinearLayout llSwitch,
      RecyclerView llWaterBottom, LinearLayout llWatermark, LinearLayout llWatermarkLeft,
      LinearLayout llWatermarkRight, TextView name, RecyclerView rcvProportion, RoundedImageView rvLogo,
      TXCloudVideoView tcv, RelativeLayout top, TextView tvAlarm, AppCompatTextView tvLive,
      AppCompatTextView tvProportion, TextView tvRightContent, TextView tvRightName,
      TextView tvRightNameEnd, AppCompatTextView tvShop, TextView tvSourceNum, TextView tvTime,
      AppCompatTextView tvVideo, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSelector = bottomSelector;
    this.cl = cl;
    this.clFilter = clFilter;
    this.clVideo = clVideo;
    this.filterContent = filterContent;
    this.filterSure = filterSure;
    this.groupRecord = groupRecord;
    this.groupRecording = groupRecording;
    this.ivLabel = ivLabel;
    this.ivPlayer = ivPlayer;
    this.ivRecordStart = ivRecordStart;
    this.ivStart = ivStart;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llFilter = llFilter;
    this.llFilterBack = llFilterBack;
    this.llMine = llMine;
    this.llMine2 = llMine2;
    this.llPreview = llPreview;
    this.llProportion = llProportion;
    this.llProportionContent = llProportionContent;
    this.llSwitch = llSwitch;
    this.llWaterBottom = llWaterBottom;
    this.llWatermark = llWatermark;
    this.llWatermarkLeft = llWatermarkLeft;
    this.llWatermarkRight = llWatermarkRight;
    this.name = name;
    this.rcvProportion = rcvProportion;
    this.rvLogo = rvLogo;
    this.tcv = tcv;
    this.top = top;
    this.tvAlarm = tvAlarm;
    this.tvLive = tvLive;
    this.tvProportion = tvProportion;
    this.tvRightContent = tvRightContent;
    this.tvRightName = tvRightName;
    this.tvRightNameEnd = tvRightNameEnd;
    this.tvShop = tvShop;
    this.tvSourceNum = tvSourceNum;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
    this.view = view;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false only
    // uses root to build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding created for it,
    // typed through the type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // view is added to some container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view hierarchy stands alone.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main, supplying the default component for the
    // missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is this type, which the layout id
    // argument ties to activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
