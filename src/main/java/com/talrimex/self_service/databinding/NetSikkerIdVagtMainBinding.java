/*
 * Exposes every view with an id in fragment_net_sikker_id_vagt_main as a field. These include two
 * Lottie animation views, two RecyclerViews, a SwipeRefreshLayout around a NestedScrollView, and
 * the included app bar binding. It also holds the NetSikkerIdVagtMainViewModel the layout binds
 * to. Callers create it through the static inflate or bind methods. Those build a concrete
 * subclass for this layout id, and the subclass passes the views it finds to the protected
 * constructor. The view model is supplied through the abstract setViewModel, and getViewModel
 * reads mViewModel back.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel;

/**
 * Abstract because setViewModel and all rebinding logic belong to a subclass written for this
 * layout.
 */
public abstract class NetSikkerIdVagtMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEmailsText;

  @NonNull
  public final TextView addNew;

  /**
   * The included app bar is held as its own binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final TextView assetsCount;

  @NonNull
  public final TextView assetsTitle;

  @NonNull
  public final Button btnAddContactEmail;

  @NonNull
  public final LinearLayout btnAddEmail;

  @NonNull
  public final Button btnEdit;

  /**
   * A ConstraintLayout Guideline, which draws nothing and only gives sibling views a position to
   * constrain against.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final ConstraintLayout contactEmailEmptyState;

  @NonNull
  public final ConstraintLayout contactEmailInfoContainer;

  @NonNull
  public final TextView contactEmailNote;

  @NonNull
  public final TextView contactEmailNoteEmpty;

  @NonNull
  public final TextView contactEmailTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerAssets;

  @NonNull
  public final ConstraintLayout containerContactMail;

  @NonNull
  public final TextView note;

  /**
   * A LottieAnimationView rather than a framework ProgressBar, so showing it or playing it goes
   * through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressBarCards;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final RecyclerView recyclerViewEmails;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps scrollView; refresh gestures go to whatever listener is set on this view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleCardsList;

  @NonNull
  public final TextView titleEmailsList;

  @NonNull
  public final TextView titleHelp;

  @NonNull
  public final TextView titleNetSikker;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final TextView unreadWarningsCount;

  @NonNull
  public final LinearLayout unreadWarningsCountContainer;

  @Bindable
  protected NetSikkerIdVagtMainViewModel mViewModel;

  /**
   * Takes views the subclass has already found and cast. Many parameters share the TextView type,
   * so a swapped argument would still compile but wire the wrong view to a field.
   */
  protected NetSikkerIdVagtMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEmailsText, TextView addNew, ViewAppbarBinding appbar, TextView assetsCount,
      TextView assetsTitle, Button btnAddContactEmail, LinearLayout btnAddEmail, Button btnEdit,
      Guideline centerVertical, TextView contactEmail, ConstraintLayout contactEmailEmptyState,
      ConstraintLayout contactEmailInfoContainer, TextView contactEmailNote,
      TextView contactEmailNoteEmpty, TextView contactEmailTitle, ConstraintLayout container,
      ConstraintLayout containerAssets, ConstraintLayout containerContactMail, TextView note,
      LottieAnimationView progressBar, LottieAnimationView progressBarCards,
      RecyclerView recyclerViewCards, RecyclerView recyclerViewEmails, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleCardsList, TextView titleEmailsList,
      TextView titleHelp, TextView titleNetSikker, TextView tvGetStarted,
      TextView unreadWarningsCount, LinearLayout unreadWarningsCountContainer) {
    // Java requires the super call first; the base class stores the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailsText = addEmailsText;
    this.addNew = addNew;
    this.appbar = appbar;
    this.assetsCount = assetsCount;
    this.assetsTitle = assetsTitle;
    this.btnAddContactEmail = btnAddContactEmail;
    this.btnAddEmail = btnAddEmail;
    this.btnEdit = btnEdit;
    this.centerVertical = centerVertical;
    this.contactEmail = contactEmail;
    this.contactEmailEmptyState = contactEmailEmptyState;
    this.contactEmailInfoContainer = contactEmailInfoContainer;
    this.contactEmailNote = contactEmailNote;
    this.contactEmailNoteEmpty = contactEmailNoteEmpty;
    this.contactEmailTitle = contactEmailTitle;
    this.container = container;
    this.containerAssets = containerAssets;
    this.containerContactMail = containerContactMail;
    this.note = note;
    this.progressBar = progressBar;
    this.progressBarCards = progressBarCards;
    this.recyclerViewCards = recyclerViewCards;
    this.recyclerViewEmails = recyclerViewEmails;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleCardsList = titleCardsList;
    this.titleEmailsList = titleEmailsList;
    this.titleHelp = titleHelp;
    this.titleNetSikker = titleNetSikker;
    this.tvGetStarted = tvGetStarted;
    this.unreadWarningsCount = unreadWarningsCount;
    this.unreadWarningsCountContainer = unreadWarningsCountContainer;
  }

  /**
   * Abstract: how mViewModel is assigned and how a rebind is triggered are left to the subclass.
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable NetSikkerIdVagtMainViewModel viewModel);

  /**
   * Returns the field as it is, so the result is null until something has assigned mViewModel.
   */
  @Nullable
  public NetSikkerIdVagtMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot work as in LayoutInflater.inflate: with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static NetSikkerIdVagtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetSikkerIdVagtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the inflated fragment_net_sikker_id_vagt_main binding come
    // back as this abstract type.
    return ViewDataBinding.<NetSikkerIdVagtMainBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_id_vagt_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params until a
   * container adds it.
   */
  @NonNull
  public static NetSikkerIdVagtMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetSikkerIdVagtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetSikkerIdVagtMainBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_id_vagt_main, null, false, component);
  }

  /**
   * Wraps an existing tree; the view must be the root of a fragment_net_sikker_id_vagt_main
   * inflation.
   */
  public static NetSikkerIdVagtMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetSikkerIdVagtMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so binding a view from a different layout through this
    // method cannot produce this binding.
    return (NetSikkerIdVagtMainBinding)bind(component, view, R.layout.fragment_net_sikker_id_vagt_main);
  }
}
