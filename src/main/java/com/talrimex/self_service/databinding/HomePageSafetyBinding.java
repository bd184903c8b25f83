/*
 * Binds the fragment_home_page_safety layout: an included empty-state layout exposed as its own
 * ViewHomeEmptyStateBinding, a RecyclerView and a SwipeRefreshLayout, plus a SafetyViewModel slot.
 * The inflate and bind overloads reach ViewDataBinding with this layout id, using the default
 * component when none is passed. setViewModel is left to a subclass.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.safety.SafetyViewModel;

public abstract class HomePageSafetyBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a View; the empty-state views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewHomeEmptyStateBinding emptyLayout;

  @NonNull
  public final RecyclerView safetyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel stores one; getViewModel returns it as it is.
   */
  protected SafetyViewModel mViewModel;

  /**
   * The subclass must pass the arguments in this order: emptyLayout, safetyRecyclerView,
   * swipeRefresh.
   */
  protected HomePageSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeEmptyStateBinding emptyLayout, RecyclerView safetyRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.safetyRecyclerView = safetyRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static HomePageSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePageSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which returns the layout's binding typed as this
    // class.
    return ViewDataBinding.<HomePageSafetyBinding>inflateInternal(inflater, R.layout.fragment_home_page_safety, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomePageSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePageSafetyBinding>inflateInternal(inflater, R.layout.fragment_home_page_safety, null, false, component);
  }

  public static HomePageSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home_page_safety.
    return (HomePageSafetyBinding)bind(component, view, R.layout.fragment_home_page_safety);
  }

  @Nullable
  public SafetyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SafetyViewModel viewModel);
}
