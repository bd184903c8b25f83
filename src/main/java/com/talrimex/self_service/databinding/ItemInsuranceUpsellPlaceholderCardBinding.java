/*
 * Gives typed access to the six views of the insurance upsell placeholder card and the static ways
 * to obtain them: inflating item_insurance_upsell_placeholder_card or binding a view already
 * inflated from it. The fields match those of the upsell card binding, but there is no bindable
 * model, so callers set any content on the views directly. Overloads without a component pass the
 * default one before they reach inflateInternal or bind.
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

import com.talrimex.self_service.R;

public abstract class ItemInsuranceUpsellPlaceholderCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView expiresIn;

  @NonNull
  public final TextView expiresInTitle;

  @NonNull
  public final ImageView shiny;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Views are assigned in parameter order. expiresIn, expiresInTitle, subtitle and title are all
   * TextViews, so the argument order alone decides which field gets which view.
   */
  protected ItemInsuranceUpsellPlaceholderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView expiresIn, TextView expiresInTitle,
      ImageView shiny, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.expiresIn = expiresIn;
    this.expiresInTitle = expiresInTitle;
    this.shiny = shiny;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemInsuranceUpsellPlaceholderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; otherwise root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceUpsellPlaceholderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceUpsellPlaceholderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceUpsellPlaceholderCardBinding>inflateInternal(inflater, R.layout.item_insurance_upsell_placeholder_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceUpsellPlaceholderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceUpsellPlaceholderCardBinding>inflateInternal(inflater, R.layout.item_insurance_upsell_placeholder_card, null, false, component);
  }

  public static ItemInsuranceUpsellPlaceholderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceUpsellPlaceholderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_insurance_upsell_placeholder_card layout.
    return (ItemInsuranceUpsellPlaceholderCardBinding)bind(component, view, R.layout.item_insurance_upsell_placeholder_card);
  }
}
