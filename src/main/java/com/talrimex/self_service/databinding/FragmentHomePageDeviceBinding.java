/*
 * Abstract binding for layout fragment_home_page_device that holds the included empty-state
 * binding, a Lottie loader, a RecyclerView and a SwipeRefreshLayout, plus a DeviceViewModel as its
 * bindable model. Every static inflate and bind overload passes this layout id to ViewDataBinding,
 * filling in DataBindingUtil.getDefaultComponent() where no component is given. setViewModel is
 * abstract and is implemented by FragmentHomePageDeviceBindingImpl.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.DeviceViewModel;

public abstract class FragmentHomePageDeviceBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View, so the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ViewHomeEmptyStateBinding emptyLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Set through the abstract setViewModel and read back by getViewModel; it is null until
   * assigned.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * FragmentHomePageDeviceBindingImpl passes 1 here, the one slot it uses to watch the included
   * binding.
   */
  protected FragmentHomePageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewHomeEmptyStateBinding emptyLayout, LottieAnimationView loader, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, then the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageDeviceBinding>inflateInternal(inflater, R.layout.fragment_home_page_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the root's layout_ attributes from XML are
    // not applied.
    return ViewDataBinding.<FragmentHomePageDeviceBinding>inflateInternal(inflater, R.layout.fragment_home_page_device, null, false, component);
  }

  public static FragmentHomePageDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_page_device for this cast to hold.
    return (FragmentHomePageDeviceBinding)bind(component, view, R.layout.fragment_home_page_device);
  }
}
