/*
 * Abstract data-binding class for the SIM info loading spinner layout, exposing that layout's root
 * FrameLayout as container. The convenience methods inflate(inflater, root, attachToRoot),
 * inflate(inflater) and bind(view) pass DataBindingUtil's default component to the matching
 * deprecated overload. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_subscription_sim_info_loading_spinner and cast the result to this type.
 * ItemSubscriptionSimInfoLoadingSpinnerBindingImpl supplies the concrete constructor and binding
 * logic.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ItemSubscriptionSimInfoLoadingSpinnerBinding extends ViewDataBinding {
  /**
   * Root of the layout: the subclass passes in the first view that mapBindings returns.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemSubscriptionSimInfoLoadingSpinnerBindingImpl passes 0.
   */
  protected ItemSubscriptionSimInfoLoadingSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ItemSubscriptionSimInfoLoadingSpinnerBinding>inflateInternal(inflater, R.layout.item_subscription_sim_info_loading_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ItemSubscriptionSimInfoLoadingSpinnerBinding>inflateInternal(inflater, R.layout.item_subscription_sim_info_loading_spinner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionSimInfoLoadingSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemSubscriptionSimInfoLoadingSpinnerBinding)bind(component, view, R.layout.item_subscription_sim_info_loading_spinner);
  }
}
