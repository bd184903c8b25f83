/*
 * Base type for the subscription details screen binding. It holds the included app bar binding,
 * the recycler view and the view model, while a subclass supplies setViewModel and the view update
 * logic. The static inflate and bind methods create or attach an instance for
 * fragment_subscription_details. They pass the default binding component unless one is given.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel;

public abstract class SubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SubscriptionDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected SubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  /**
   * In SubscriptionDetailsBindingImpl this also re-registers the observed view model and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel viewModel);

  @Nullable
  public SubscriptionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns whatever component was set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to its root. The type
    // argument must match what that layout produces.
    return ViewDataBinding.<SubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  @Deprecated
  public static SubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  public static SubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subscription_details.
    return (SubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
