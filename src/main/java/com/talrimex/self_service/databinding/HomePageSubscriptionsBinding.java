/*
 * Typed handle for the subscriptions home page layout. It exposes public fields for two spacer
 * views, the included empty-state binding, a Lottie loader, the recycler and the swipe-to-refresh
 * container, plus a slot for the view model. The static inflate and bind methods create a binding
 * for fragment_home_page_subscriptions or attach one to an existing view. The concrete subclass
 * finds the views and does the refresh work.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel;

public abstract class HomePageSubscriptionsBinding extends ViewDataBinding {
  public final View additionalView;

  public final View additionalViewBelow;

  public final ViewHomeEmptyStateBinding emptyLayout;

  public final LottieAnimationView loader;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Set only through the subclass's setViewModel. Read back by getViewModel and by the subclass
   * during binding.
   */
  protected SubscriptionsViewModel mViewModel;

  protected HomePageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View additionalView, View additionalViewBelow, ViewHomeEmptyStateBinding emptyLayout,
      LottieAnimationView loader, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalView = additionalView;
    this.additionalViewBelow = additionalViewBelow;
    this.emptyLayout = emptyLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(SubscriptionsViewModel viewModel);

  public SubscriptionsViewModel getViewModel() {
    return mViewModel;
  }

  public static HomePageSubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<HomePageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_home_page_subscriptions, root, attachToRoot, component);
  }

  public static HomePageSubscriptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSubscriptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<HomePageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_home_page_subscriptions, null, false, component);
  }

  public static HomePageSubscriptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageSubscriptionsBinding bind(View view, Object component) {
    // view must be the root inflated from fragment_home_page_subscriptions, and the result is cast
    // to this type.
    return (HomePageSubscriptionsBinding)bind(component, view, R.layout.fragment_home_page_subscriptions);
  }
}
