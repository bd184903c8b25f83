/*
 * Holds typed references to six views of the item_mobile_insurance_card layout: a card, an image,
 * the device title, a detail image, a title and a subtitle. The layout binds no variables, so
 * there is no model setter. The static inflate and bind overloads only create the binding or
 * attach it to an existing view. Each overload without a component argument supplies
 * DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

public abstract class ItemMobileInsuranceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceDetailMobileInsurance;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView mobileInsuranceTopCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores each view reference unchanged; ItemMobileInsuranceCardBindingImpl passes them in from
   * its mapped slots.
   */
  protected ItemMobileInsuranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceDetailMobileInsurance, TextView deviceTitle, ImageView image,
      MaterialCardView mobileInsuranceTopCard, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetailMobileInsurance = deviceDetailMobileInsurance;
    this.deviceTitle = deviceTitle;
    this.image = image;
    this.mobileInsuranceTopCard = mobileInsuranceTopCard;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemMobileInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mobile_insurance_card and returns it as this type; root and attachToRoot are
    // passed on to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mobile_insurance_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobileInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mobile_insurance_card, null, false, component);
  }

  public static ItemMobileInsuranceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileInsuranceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast expects the view to come from
    // item_mobile_insurance_card.
    return (ItemMobileInsuranceCardBinding)bind(component, view, R.layout.item_mobile_insurance_card);
  }
}
