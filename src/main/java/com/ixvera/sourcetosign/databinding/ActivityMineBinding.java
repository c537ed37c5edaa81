/*
 * Declares the typed view fields of the activity_mine layout and the static factories that inflate
 * or bind it. A subclass resolves the layout's views that have ids and passes them to the
 * protected constructor. The constructor stores each in a public final field, so callers reach
 * views without findViewById. Overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads, which pass R.layout.activity_mine to
 * inflateInternal or bind.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  /**
   * This ImageView field and eleven others share one type with ivBg, so only the name tells them
   * apart.
   */
  @NonNull
  public final ImageView ivAboutUser;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancellation;

  @NonNull
  public final ImageView ivCheckVersion;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * The only field typed RoundedImageView; every other image field is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLoginPrivacy;

  @NonNull
  public final ImageView ivRecommendedUse;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * This and the ten other ConstraintLayout fields each have an ImageView and a TextView field
   * with a matching suffix; the TextView matching llAboutUser is tvAboutUse.
   */
  @NonNull
  public final ConstraintLayout llAboutUser;

  /**
   * The only LinearLayout field; the other containers are ConstraintLayout or ShadowLayout.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ConstraintLayout llCancellation;

  @NonNull
  public final ConstraintLayout llCheckVersion;

  @NonNull
  public final ConstraintLayout llClearCache;

  @NonNull
  public final ConstraintLayout llContactUs;

  @NonNull
  public final ConstraintLayout llFeedback;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ConstraintLayout llLoginPrivacy;

  @NonNull
  public final ConstraintLayout llRecommendedUse;

  @NonNull
  public final ConstraintLayout llUserAgreement;

  @NonNull
  public final ConstraintLayout llWatermark;

  /**
   * sl and sl1 are the two ShadowLayout fields and differ only by name.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final TextView tvAboutUse;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecommendedUse;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final View view;

  /**
   * Views arrive in field order, and many parameters share a type (twelve ImageView, eleven
   * ConstraintLayout, fifteen TextView). A swap therefore compiles but puts a view in the wrong
   * final field. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, ImageView ivAboutUser, ImageView ivBg, ImageView ivCancellation,
      ImageView ivCheckVersion, ImageView ivClearCache, ImageView ivContactUs, ImageView ivFeedback,
      RoundedImageView ivHead, ImageView ivLanguage, ImageView ivLoginPrivacy,
      ImageView ivRecommendedUse, ImageView ivUserAgreement, ImageView ivWatermark,
      ConstraintLayout llAboutUser, LinearLayout llBack, ConstraintLayout llCancellation,
      ConstraintLayout llCheckVersion, ConstraintLayout llClearCache, ConstraintLayout llContactUs,
      ConstraintLayout llFeedback, ConstraintLayout llLanguage, ConstraintLayout llLoginPrivacy,
      ConstraintLayout llRecommendedUse, ConstraintLayout llUserAgreement,
      ConstraintLayout llWatermark, ShadowLayout sl, ShadowLayout sl1, TextView tvAboutUse,
      TextView tvCache, TextView tvCancellation, TextView tvCheckVersion, TextView tvClearCache,
      TextView tvContactUs, TextView tvContent, TextView tvFeedback, TextView tvLanguage,
      TextView tvLoginPrivacy, TextView tvName, TextView tvNum, TextView tvRecommendedUse,
      TextView tvUserAgreement, TextView tvWatermark, View view) {
    // The parent is set up with the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.ivAboutUser = ivAboutUser;
    this.ivBg = ivBg;
    this.ivCancellation = ivCancellation;
    this.ivCheckVersion = ivCheckVersion;
    this.ivClearCache = ivClearCache;
    this.ivContactUs = ivContactUs;
    this.ivFeedback = ivFeedback;
    this.ivHead = ivHead;
    this.ivLanguage = ivLanguage;
    this.ivLoginPrivacy = ivLoginPrivacy;
    this.ivRecommendedUse = ivRecommendedUse;
    this.ivUserAgreement = ivUserAgreement;
    this.ivWatermark = ivWatermark;
    this.llAboutUser = llAboutUser;
    this.llBack = llBack;
    this.llCancellation = llCancellation;
    this.llCheckVersion = llCheckVersion;
    this.llClearCache = llClearCache;
    this.llContactUs = llContactUs;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llLoginPrivacy = llLoginPrivacy;
    this.llRecommendedUse = llRecommendedUse;
    this.llUserAgreement = llUserAgreement;
    this.llWatermark = llWatermark;
    this.sl = sl;
    this.sl1 = sl1;
    this.tvAboutUse = tvAboutUse;
    this.tvCache = tvCache;
    this.tvCancellation = tvCancellation;
    this.tvCheckVersion = tvCheckVersion;
    this.tvClearCache = tvClearCache;
    this.tvContactUs = tvContactUs;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRecommendedUse = tvRecommendedUse;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWatermark = tvWatermark;
    this.view = view;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mine and returns the binding created for it,
    // typed through the type argument.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // view is added to some container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view hierarchy stands alone.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  public static ActivityMineBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_mine, supplying the default component for the
    // missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for the view is this type, which the layout id
    // argument ties to activity_mine.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
