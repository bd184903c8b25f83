/*
 * Declares typed handles for the bills overview layout and a slot for its view model, plus the
 * static entry points that inflate or bind that layout. Every entry point ends in either bind or
 * inflateInternal with R.layout.fragment_bills_overview. The overloads without a component
 * argument pass DataBindingUtil's default component. The eleven views cover empty, error,
 * in-progress and list states, a header container and a retry button, and are fixed once in the
 * constructor. Setting the view model is left to a subclass, and getViewModel returns whatever
 * mViewModel holds.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel;

public abstract class BillsOverviewBinding extends ViewDataBinding {
  public final LinearLayout emptyState;

  public final TextView emptyStateSubtitle;

  public final TextView emptyStateTitle;

  public final ConstraintLayout errorState;

  public final ImageView errorStateIcon;

  public final TextView errorStateSubtitle;

  public final TextView errorStateTitle;

  public final FrameLayout headerContainer;

  public final LottieAnimationView inProgressState;

  public final RecyclerView recyclerView;

  public final Button tryAgain;

  /**
   * Protected so a subclass's setViewModel can store the model; nothing in this class writes to
   * it.
   */
  protected BillsOverviewViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order, so a subclass
   * must pass all eleven views in exactly this sequence.
   */
  protected BillsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyState, TextView emptyStateSubtitle, TextView emptyStateTitle,
      ConstraintLayout errorState, ImageView errorStateIcon, TextView errorStateSubtitle,
      TextView errorStateTitle, FrameLayout headerContainer, LottieAnimationView inProgressState,
      RecyclerView recyclerView, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.errorState = errorState;
    this.errorStateIcon = errorStateIcon;
    this.errorStateSubtitle = errorStateSubtitle;
    this.errorStateTitle = errorStateTitle;
    this.headerContainer = headerContainer;
    this.inProgressState = inProgressState;
    this.recyclerView = recyclerView;
    this.tryAgain = tryAgain;
  }

  /**
   * The view passed in is expected to be the root of a fragment_bills_overview layout, because the
   * result is cast to this type.
   */
  public static BillsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillsOverviewBinding)bind(component, view, R.layout.fragment_bills_overview);
  }

  @Deprecated
  @NonNull
  public static BillsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters for the inflated view; attachToRoot
    // decides whether the view is also added to root.
    return (BillsOverviewBinding)inflateInternal(inflater, R.layout.fragment_bills_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return (BillsOverviewBinding)inflateInternal(inflater, R.layout.fragment_bills_overview, null, false, component);
  }

  public abstract void setViewModel(BillsOverviewViewModel viewModel);

  /**
   * Returns the stored field with no check, so it gives null until a model has been assigned.
   */
  public BillsOverviewViewModel getViewModel() {
    return mViewModel;
  }
}
