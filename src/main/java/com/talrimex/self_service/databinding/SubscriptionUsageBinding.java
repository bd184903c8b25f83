/*
 * Abstract binding for fragment_subscription_usage. It gives typed access to the included app bar,
 * the recycler view and the SubscriptionUsageViewModel variable. The static factories either
 * inflate the layout or wrap a view that is already inflated. All of them go through the
 * ViewDataBinding helpers, using the default binding component unless a component is passed.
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
import com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel;

public abstract class SubscriptionUsageBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is set only through a subclass's setViewModel, so getViewModel returns null until
   * that call.
   */
  @Bindable
  protected SubscriptionUsageViewModel mViewModel;

  /**
   * The view arguments become public final fields, fixed for the life of the binding.
   */
  protected SubscriptionUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SubscriptionUsageViewModel viewModel);

  @Nullable
  public SubscriptionUsageViewModel getViewModel() {
    return mViewModel;
  }

  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout's root view. The type argument must match what
    // fragment_subscription_usage produces.
    return ViewDataBinding.<SubscriptionUsageBinding>inflateInternal(inflater, R.layout.fragment_subscription_usage, root, attachToRoot, component);
  }

  @Deprecated
  public static SubscriptionUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionUsageBinding>inflateInternal(inflater, R.layout.fragment_subscription_usage, null, false, component);
  }

  public static SubscriptionUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from this layout.
    return (SubscriptionUsageBinding)bind(component, view, R.layout.fragment_subscription_usage);
  }
}
