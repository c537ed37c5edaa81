/*
 * Declares the typed view fields for the activity_personal_data layout and the static factories
 * that inflate that layout, or bind an existing view to it, as a binding. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_personal_data. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The 25 final fields are set
 * once through the protected constructor, so after construction each keeps pointing at the same
 * view inside the inflated tree.
 */
package com.ixvera.sourcetosign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.sourcetosign.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView signatureDelivery;

  /**
   * Typed as AppCompatTextView, unlike the TextView fields around it, so the cast used when
   * constructing must produce that type.
   */
  @NonNull
  public final AppCompatTextView signatureDeliveryR;

  @NonNull
  public final TextView socialCreditCode;

  @NonNull
  public final TextView socialCreditCodeR;

  @NonNull
  public final TextView sourceName;

  @NonNull
  public final TextView sourceNameR;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final TextView enterpriseNameR;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final TextView updatePhone;

  @NonNull
  public final ImageView updatePhoneR;

  @NonNull
  public final ConstraintLayout llEmail;

  @NonNull
  public final TextView upadteEmailTitle;

  @NonNull
  public final ImageView upadteEmail;

  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final TextView updatePassword2;

  @NonNull
  public final ImageView updatePassword2R;

  @NonNull
  public final TextView enterpriseAttributeSelection;

  @NonNull
  public final TextView attributeSelectionR;

  @NonNull
  public final TextView userReferred;

  @NonNull
  public final TextView userReferredEn;

  @NonNull
  public final TextView userReferredR;

  @NonNull
  public final TextView userReferredREn;

  /**
   * The parameters come in a different order from the field declarations, and callers must pass
   * the views positionally in this order. Swapping two arguments of the same type still compiles
   * but wires the wrong views to the fields. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attributeSelectionR, TextView enterpriseAttributeSelection, TextView enterpriseName,
      TextView enterpriseNameR, RoundedImageView ivHead, ConstraintLayout llEmail,
      LinearLayout llHead, ConstraintLayout llPassword, ConstraintLayout llPhone,
      TextView signatureDelivery, AppCompatTextView signatureDeliveryR,
      TextView socialCreditCode, TextView socialCreditCodeR, TextView sourceName,
      TextView sourceNameR, ImageView upadteEmail, TextView upadteEmailTitle,
      TextView updatePassword2, ImageView updatePassword2R, TextView updatePhone,
      ImageView updatePhoneR, TextView userReferred, TextView userReferredEn,
      TextView userReferredR, TextView userReferredREn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeSelectionR = attributeSelectionR;
    this.enterpriseAttributeSelection = enterpriseAttributeSelection;
    this.enterpriseName = enterpriseName;
    this.enterpriseNameR = enterpriseNameR;
    this.ivHead = ivHead;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.signatureDelivery = signatureDelivery;
    this.signatureDeliveryR = signatureDeliveryR;
    this.socialCreditCode = socialCreditCode;
    this.socialCreditCodeR = socialCreditCodeR;
    this.sourceName = sourceName;
    this.sourceNameR = sourceNameR;
    this.upadteEmail = upadteEmail;
    this.upadteEmailTitle = upadteEmailTitle;
    this.updatePassword2 = updatePassword2;
    this.updatePassword2R = updatePassword2R;
    this.updatePhone = updatePhone;
    this.updatePhoneR = updatePhoneR;
    this.userReferred = userReferred;
    this.userReferredEn = userReferredEn;
    this.userReferredR = userReferredR;
    this.userReferredREn = userReferredREn;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot. The component goes to inflateInternal
    // unchanged and may be null.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. A non-null root also supplies
    // layout params in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_personal_data instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for
    // R.layout.activity_personal_data.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
