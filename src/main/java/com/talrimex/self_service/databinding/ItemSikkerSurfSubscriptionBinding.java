/*
 * Data binding base class for a subscription card item; it exposes nine views, among them three
 * MaterialCardView containers and a Lottie loader. The views are stored in final fields by the
 * protected constructor, which the concrete subclass calls. The static helpers that take no
 * component use DataBindingUtil's default component. The overloads that take a component pass this
 * layout's id to ViewDataBinding.bind or inflateInternal.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

public abstract class ItemSikkerSurfSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonCard;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final MaterialCardView iconStatusLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView subscriptionIcon;

  @NonNull
  public final MaterialCardView subscriptionIconCard;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in this exact order, which is alphabetical by field name rather
   * than by their place in the layout; swapping two arguments of the same type would compile but
   * bind the wrong views.
   */
  protected ItemSikkerSurfSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonCard, TextView buttonText, ImageView iconStatus,
      MaterialCardView iconStatusLayout, LottieAnimationView loader, TextView subTitle,
      ImageView subscriptionIcon, MaterialCardView subscriptionIconCard, TextView title) {
    // The local field count tells the parent class how many observable fields to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCard = buttonCard;
    this.buttonText = buttonText;
    this.iconStatus = iconStatus;
    this.iconStatusLayout = iconStatusLayout;
    this.loader = loader;
    this.subTitle = subTitle;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionIconCard = subscriptionIconCard;
    this.title = title;
  }

  @NonNull
  public static ItemSikkerSurfSubscriptionBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSikkerSurfSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSikkerSurfSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSikkerSurfSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sikker_surf_subscription, since
    // bind looks up the binding for that layout id.
    return (ItemSikkerSurfSubscriptionBinding) bind(component, view, R.layout.item_sikker_surf_subscription);
  }

  @Deprecated
  @NonNull
  public static ItemSikkerSurfSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_sikker_surf_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSikkerSurfSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false are fixed here, so the inflated view has no parent.
    return inflateInternal(inflater, R.layout.item_sikker_surf_subscription, null, false, component);
  }
}
