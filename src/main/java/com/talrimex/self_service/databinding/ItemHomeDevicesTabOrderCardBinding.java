package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Data binding class for the device order card layout.
 *
 * The class mainly provides two things:
 * 1. It has references/fields to views stated in a layout XML file
 * 2. It has static inflate and bind functions to create new instances
 */
public abstract class ItemHomeDevicesTabOrderCardBinding extends ViewDataBinding {
  /**
   * These are the bound view fields.
   */

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerOfferState;

  @NonNull
  public final LinearLayout containerOffers;

  /**
   * The layout's root. The implementation maps it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout deviceOrder;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView moreItems;

  /**
   * Typed only as View, so callers can rely on nothing beyond View methods.
   */
  @NonNull
  public final View orderStatusIcon;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderStatusTitle;

  /**
   * The binding constructor stores the bound views in typed fields.
   */
  protected ItemHomeDevicesTabOrderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardIcon, TextView cardSubtitle, TextView cardTitle,
      ConstraintLayout container, ConstraintLayout containerOfferState,
      LinearLayout containerOffers, LinearLayout deviceOrder, View divider, ImageView iconNext,
      TextView moreItems, View orderStatusIcon, TextView orderStatusText,
      TextView orderStatusTitle) {
    // The super call must come first. _localFieldCount is the number of observed fields the
    // subclass tracks, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and never changes, so references stay tied to this inflated
    // hierarchy.
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.containerOfferState = containerOfferState;
    this.containerOffers = containerOffers;
    this.deviceOrder = deviceOrder;
    this.divider = divider;
    this.iconNext = iconNext;
    this.moreItems = moreItems;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusText = orderStatusText;
    this.orderStatusTitle = orderStatusTitle;
  }

  /**
   * Inflates a new view hierarchy from the layout resource.
   */
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the layout resource.
   */
  @Deprecated
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, attachToParent is passed straight through. inflateInternal
    // performs the attach and still returns the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_devices_tab_order_card, parent, attachToParent, component);
  }

  /**
   * Inflates a new view hierarchy from the layout resource.
   */
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the layout resource.
   */
  @Deprecated
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so root layout params from the XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_devices_tab_order_card, null, false, component);
  }

  /**
   * Binds the root {@link View} to a newly instantiated binding instance.
   */
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the root {@link View} to a newly instantiated binding instance.
   */
  @Deprecated
  @NonNull
  public static ItemHomeDevicesTabOrderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so view must be the root inflated from
    // this layout.
    return (ItemHomeDevicesTabOrderCardBinding)ViewDataBinding.bind(component, view, R.layout.item_home_devices_tab_order_card);
  }
}
