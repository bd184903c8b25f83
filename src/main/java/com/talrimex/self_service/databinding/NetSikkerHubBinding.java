/*
 * Gives direct handles to every view with an id in the fragment_net_sikker_hub layout, plus a
 * nested binding for its included app bar, so callers use fields instead of looking views up. The
 * static inflate and bind methods are the only ways in. Each one ends in the library's
 * inflateInternal or bind call with this layout id. That call builds the concrete subclass, which
 * finds the views and passes them to the protected constructor. No bindable variable is declared
 * here, so once the object is built its fields work only as view handles.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;

/**
 * Abstract because the rebinding logic, such as dirty tracking and executeBindings, lives in
 * NetSikkerHubBindingImpl; this type carries only the view fields.
 */
public abstract class NetSikkerHubBinding extends ViewDataBinding {
  /**
   * The included app bar is held as its own binding, not as a plain view, so its views and pending
   * work are reached through that object.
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
  public final TextView detailerPrice;

  @NonNull
  public final TextView detailerPriceDescription;

  @NonNull
  public final TextView detailerPriceTitle;

  @NonNull
  public final TextView detailerUser;

  @NonNull
  public final TextView detailerUserTitle;

  @NonNull
  public final ConstraintLayout faq;

  @NonNull
  public final RecyclerView faqItems;

  @NonNull
  public final ConstraintLayout howToUseContainer;

  @NonNull
  public final TextView howToUseDescription;

  @NonNull
  public final ImageView howToUseIconNext;

  @NonNull
  public final TextView howToUseTitle;

  @NonNull
  public final ImageView icFaqCollapseExpand;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final ConstraintLayout sikkerSurf;

  @NonNull
  public final TextView sikkerSurfDescription;

  @NonNull
  public final ImageView sikkerSurfIcon;

  @NonNull
  public final ImageView sikkerSurfIconNext;

  @NonNull
  public final TextView sikkerSurfTitle;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ConstraintLayout topSectionContainer;

  @NonNull
  public final TextView topSectionDescription;

  @NonNull
  public final TextView topSectionTitle;

  @NonNull
  public final TextView tvFaqTitle;

  /**
   * Takes views the subclass has already found and cast. The subclass passes 1 for
   * _localFieldCount, one observed slot for the app bar. Many parameters share the TextView type,
   * so swapping two arguments would still compile but would wire the wrong view to a field.
   */
  protected NetSikkerHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, TextView detailerAccount, TextView detailerAccountTitle,
      TextView detailerDetails, View detailerDivider1, View detailerDivider2, TextView detailerPrice,
      TextView detailerPriceDescription, TextView detailerPriceTitle, TextView detailerUser,
      TextView detailerUserTitle, ConstraintLayout faq, RecyclerView faqItems,
      ConstraintLayout howToUseContainer, TextView howToUseDescription, ImageView howToUseIconNext,
      TextView howToUseTitle, ImageView icFaqCollapseExpand, FrameLayout icon, TextView readMore,
      ConstraintLayout sikkerSurf, TextView sikkerSurfDescription, ImageView sikkerSurfIcon,
      ImageView sikkerSurfIconNext, TextView sikkerSurfTitle, TextView subscriptionName,
      TextView termsAndConditions, ConstraintLayout topSectionContainer,
      TextView topSectionDescription, TextView topSectionTitle, TextView tvFaqTitle) {
    // Java requires the super call first; the base class stores the root view and the local field
    // count used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailerAccount = detailerAccount;
    this.detailerAccountTitle = detailerAccountTitle;
    this.detailerDetails = detailerDetails;
    this.detailerDivider1 = detailerDivider1;
    this.detailerDivider2 = detailerDivider2;
    this.detailerPrice = detailerPrice;
    this.detailerPriceDescription = detailerPriceDescription;
    this.detailerPriceTitle = detailerPriceTitle;
    this.detailerUser = detailerUser;
    this.detailerUserTitle = detailerUserTitle;
    this.faq = faq;
    this.faqItems = faqItems;
    this.howToUseContainer = howToUseContainer;
    this.howToUseDescription = howToUseDescription;
    this.howToUseIconNext = howToUseIconNext;
    this.howToUseTitle = howToUseTitle;
    this.icFaqCollapseExpand = icFaqCollapseExpand;
    this.icon = icon;
    this.readMore = readMore;
    this.sikkerSurf = sikkerSurf;
    this.sikkerSurfDescription = sikkerSurfDescription;
    this.sikkerSurfIcon = sikkerSurfIcon;
    this.sikkerSurfIconNext = sikkerSurfIconNext;
    this.sikkerSurfTitle = sikkerSurfTitle;
    this.subscriptionName = subscriptionName;
    this.termsAndConditions = termsAndConditions;
    this.topSectionContainer = topSectionContainer;
    this.topSectionDescription = topSectionDescription;
    this.topSectionTitle = topSectionTitle;
    this.tvFaqTitle = tvFaqTitle;
  }

  /**
   * Uses the default component, so any binding adapters registered as the default apply. root and
   * attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static NetSikkerHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument on inflateInternal makes the inflated fragment_net_sikker_hub
   * binding come back as NetSikkerHubBinding.
   */
  @NonNull
  @Deprecated
  public static NetSikkerHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetSikkerHubBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_hub, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params until a
   * container adds it.
   */
  @NonNull
  public static NetSikkerHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetSikkerHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetSikkerHubBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_hub, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; the view is expected to be the root of a
   * fragment_net_sikker_hub inflation.
   */
  public static NetSikkerHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetSikkerHubBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from a different layout cannot be bound through
    // this method.
    return (NetSikkerHubBinding)bind(component, view, R.layout.fragment_net_sikker_hub);
  }
}
