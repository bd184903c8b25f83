/*
 * Declares the data-binding type for the layout that holds one NetSikkerPlusCard view, with static
 * factories that either inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * component-taking variant, and those hand the layout id to ViewDataBinding, which returns a
 * concrete subclass.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.NetSikkerPlusCard;

public abstract class ItemHomeSafetyTabNetSikkerPlusCardBinding extends ViewDataBinding {
  @NonNull
  public final NetSikkerPlusCard netSikkerPlusCard;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields to track; the
   * subclass passes 0 because nothing is observed.
   */
  protected ItemHomeSafetyTabNetSikkerPlusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetSikkerPlusCard netSikkerPlusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netSikkerPlusCard = netSikkerPlusCard;
  }

  @NonNull
  public static ItemHomeSafetyTabNetSikkerPlusCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSafetyTabNetSikkerPlusCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSafetyTabNetSikkerPlusCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so here the library decides attaching
    // rather than a separate addView call.
    return ViewDataBinding.<ItemHomeSafetyTabNetSikkerPlusCardBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_net_sikker_plus_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSafetyTabNetSikkerPlusCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout's root params are not resolved against any container and
    // the view is not attached.
    return ViewDataBinding.<ItemHomeSafetyTabNetSikkerPlusCardBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_net_sikker_plus_card, null, false, component);
  }

  public static ItemHomeSafetyTabNetSikkerPlusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSafetyTabNetSikkerPlusCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is keyed by this layout id, and its result is cast down to this type.
    return (ItemHomeSafetyTabNetSikkerPlusCardBinding)bind(component, view, R.layout.item_home_safety_tab_net_sikker_plus_card);
  }
}
