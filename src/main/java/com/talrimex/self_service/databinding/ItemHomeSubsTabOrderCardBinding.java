/*
 * Declares the view fields of the order card layout and the static entry points that create a
 * binding for it. Every inflate and bind overload ends in a data binding library call that carries
 * R.layout.item_home_subs_tab_order_card. The library returns an instance built for that layout,
 * whose views reach the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and leave the deprecated
 * component-taking forms alone.
 */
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
 * Abstract because the library supplies the concrete instance; callers hold this type and read the
 * twelve public view fields, each non-null once construction succeeds.
 */
public abstract class ItemHomeSubsTabOrderCardBinding extends ViewDataBinding {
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

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView moreItems;

  @NonNull
  public final View orderStatusIcon;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderStatusTitle;

  /**
   * The first three arguments go straight to ViewDataBinding, and the twelve views arrive already
   * cast in parameter order. Each is stored unchanged, so every field points at a view inside this
   * card's root.
   */
  protected ItemHomeSubsTabOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView cardSubtitle, TextView cardTitle, ConstraintLayout container,
      ConstraintLayout containerOfferState, LinearLayout containerOffers, View divider,
      ImageView iconNext, TextView moreItems, View orderStatusIcon, TextView orderStatusText,
      TextView orderStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.containerOfferState = containerOfferState;
    this.containerOffers = containerOffers;
    this.divider = divider;
    this.iconNext = iconNext;
    this.moreItems = moreItems;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusText = orderStatusText;
    this.orderStatusTitle = orderStatusTitle;
  }

  /**
   * With attachToRoot true the inflated card is added to root; with false, a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static ItemHomeSubsTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id together with the given component to inflateInternal, which performs the
   * inflation and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static ItemHomeSubsTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSubsTabOrderCardBinding>inflateInternal(inflater, R.layout.item_home_subs_tab_order_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the card has no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ItemHomeSubsTabOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the four-argument form, fixed to a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemHomeSubsTabOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSubsTabOrderCardBinding>inflateInternal(inflater, R.layout.item_home_subs_tab_order_card, null, false, component);
  }

  /**
   * Use on a view already inflated from the order card layout; the layout id tells the library
   * which binding to create for it.
   */
  public static ItemHomeSubsTabOrderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubsTabOrderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library call returns the general ViewDataBinding type.
    return (ItemHomeSubsTabOrderCardBinding)bind(component, view, R.layout.item_home_subs_tab_order_card);
  }
}
