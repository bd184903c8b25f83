/*
 * Gives the fragment_orders layout a typed handle: the recycler view, the swipe refresh layout,
 * three included bindings for the app bar, the empty state and the error state, and a bindable
 * OrderViewModel. The static factories inflate or bind by the fragment_orders layout id, with the
 * component-less overloads supplying DataBindingUtil.getDefaultComponent(). setViewModel is left
 * abstract so the subclass can store the model in mViewModel and refresh the views that depend on
 * it.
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

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.orders.OrderViewModel;

public abstract class OrdersBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * Included layouts whose root visibility the subclass sets from the view model.
   */
  @NonNull
  public final FragmentOrdersEmptyBinding emptyScreen;

  @NonNull
  public final FragmentOrdersErrorBinding errorScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * Views and child bindings arrive already located by the subclass; _localFieldCount is the
   * number of observable slots it reserves.
   */
  protected OrdersBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ViewAppbarBinding appbar,
      @NonNull FragmentOrdersEmptyBinding emptyScreen,
      @NonNull FragmentOrdersErrorBinding errorScreen, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyScreen = emptyScreen;
    this.errorScreen = errorScreen;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<OrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached.
    return ViewDataBinding.<OrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static OrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for fragment_orders to this type.
    return (OrdersBinding)bind(component, view, R.layout.fragment_orders);
  }

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and trigger a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);
}
