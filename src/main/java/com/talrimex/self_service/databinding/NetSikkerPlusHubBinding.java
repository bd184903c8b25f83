/*
 * Exposes typed, non-null references to the views of the fragment_net_sikker_plus_hub layout,
 * including the nested binding of the included appbar, and holds the NetSikkerPlusHubViewModel
 * that the layout's expressions read. The static inflate and bind methods create instances. The
 * short overloads fill in the default binding component and delegate to the component-taking
 * overloads, which call into ViewDataBinding to inflate or attach to that layout resource. A
 * concrete subclass supplies the located views through the protected constructor and implements
 * setViewModel, which writes mViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel;
import com.talrimex.self_service.ui.view.NetSikkerPlusCard;

/**
 * Declares one final field per referenced view, set once in the constructor and never reassigned.
 */
public abstract class NetSikkerPlusHubBinding extends ViewDataBinding {
  /**
   * A child binding object for the included appbar layout rather than a plain view; the appbar's
   * own views and values are reached through it.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final TextView detailerAccount;

  @NonNull
  public final TextView detailerAccountTitle;

  @NonNull
  public final TextView detailerDetails;

  @NonNull
  public final View detailerDivider1;

  @NonNull
  public final View detailerDivider2;

  @NonNull
  public final View detailerDivider3;

  @NonNull
  public final TextView detailerHouseholdInsured;

  @NonNull
  public final TextView detailerHouseholdInsuredDescription;

  @NonNull
  public final TextView detailerOwner;

  @NonNull
  public final TextView detailerOwnerTitle;

  @NonNull
  public final TextView detailerPrice;

  @NonNull
  public final TextView detailerPriceTitle;

  @NonNull
  public final TextView detailerSubscriptionBinding;

  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final RecyclerView faqItems;

  @NonNull
  public final ImageView icFaqCollapseExpand;

  @NonNull
  public final ImageView icon;

  /**
   * A custom card view type from the app's ui.view package, held like any other view of this
   * layout.
   */
  @NonNull
  public final NetSikkerPlusCard idVagtCard;

  @NonNull
  public final ConstraintLayout legalHelpContainer;

  @NonNull
  public final ImageView legalHelpIconNext;

  @NonNull
  public final TextView legalHelpSubTitle;

  @NonNull
  public final TextView legalHelpTitle;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView terminateNetSikkerPlus;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ConstraintLayout topSectionContainer;

  @NonNull
  public final TextView topSectionDescription;

  @NonNull
  public final TextView topSectionOverline;

  @NonNull
  public final TextView topSectionTitle;

  @NonNull
  public final TextView tvFaqTitle;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set, and getViewModel
   * returns it as stored.
   */
  protected NetSikkerPlusHubViewModel mViewModel;

  /**
   * Each view argument goes into the field of the same name; _localFieldCount tells the base class
   * how many observable sources the subclass tracks by index.
   */
  protected NetSikkerPlusHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, TextView detailerAccount, TextView detailerAccountTitle,
      TextView detailerDetails, View detailerDivider1, View detailerDivider2, View detailerDivider3,
      TextView detailerHouseholdInsured, TextView detailerHouseholdInsuredDescription,
      TextView detailerOwner, TextView detailerOwnerTitle, TextView detailerPrice,
      TextView detailerPriceTitle, TextView detailerSubscriptionBinding, ConstraintLayout faq,
      RecyclerView faqItems, ImageView icFaqCollapseExpand, ImageView icon, NetSikkerPlusCard idVagtCard,
      ConstraintLayout legalHelpContainer, ImageView legalHelpIconNext, TextView legalHelpSubTitle,
      TextView legalHelpTitle, ImageView minus, TextView terminateNetSikkerPlus,
      TextView termsAndConditions, ConstraintLayout topSectionContainer, TextView topSectionDescription,
      TextView topSectionOverline, TextView topSectionTitle, TextView tvFaqTitle) {
    // The base constructor runs first, as Java requires, before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailerAccount = detailerAccount;
    this.detailerAccountTitle = detailerAccountTitle;
    this.detailerDetails = detailerDetails;
    this.detailerDivider1 = detailerDivider1;
    this.detailerDivider2 = detailerDivider2;
    this.detailerDivider3 = detailerDivider3;
    this.detailerHouseholdInsured = detailerHouseholdInsured;
    this.detailerHouseholdInsuredDescription = detailerHouseholdInsuredDescription;
    this.detailerOwner = detailerOwner;
    this.detailerOwnerTitle = detailerOwnerTitle;
    this.detailerPrice = detailerPrice;
    this.detailerPriceTitle = detailerPriceTitle;
    this.detailerSubscriptionBinding = detailerSubscriptionBinding;
    this.faq = faq;
    this.faqItems = faqItems;
    this.icFaqCollapseExpand = icFaqCollapseExpand;
    this.icon = icon;
    this.idVagtCard = idVagtCard;
    this.legalHelpContainer = legalHelpContainer;
    this.legalHelpIconNext = legalHelpIconNext;
    this.legalHelpSubTitle = legalHelpSubTitle;
    this.legalHelpTitle = legalHelpTitle;
    this.minus = minus;
    this.terminateNetSikkerPlus = terminateNetSikkerPlus;
    this.termsAndConditions = termsAndConditions;
    this.topSectionContainer = topSectionContainer;
    this.topSectionDescription = topSectionDescription;
    this.topSectionOverline = topSectionOverline;
    this.topSectionTitle = topSectionTitle;
    this.tvFaqTitle = tvFaqTitle;
  }

  /**
   * The subclass implements this so that setting the view model also registers it for change
   * events and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NetSikkerPlusHubViewModel viewModel);

  @Nullable
  public NetSikkerPlusHubViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  public static NetSikkerPlusHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and is
   * not attached anywhere.
   */
  public static NetSikkerPlusHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that has already been inflated and must be the root of
   * fragment_net_sikker_plus_hub.
   */
  public static NetSikkerPlusHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetSikkerPlusHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the type argument fixes the returned binding type.
    return ViewDataBinding.<NetSikkerPlusHubBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_plus_hub, root, attachToRoot, component);
  }

  @Deprecated
  public static NetSikkerPlusHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NetSikkerPlusHubBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_plus_hub, null, false, component);
  }

  @Deprecated
  public static NetSikkerPlusHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the cast narrows it to this layout's type.
    return (NetSikkerPlusHubBinding)bind(component, view, R.layout.fragment_net_sikker_plus_hub);
  }
}
