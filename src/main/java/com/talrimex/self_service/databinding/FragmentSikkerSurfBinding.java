/*
 * Holds typed references to the views of the fragment_sikker_surf layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, each of them fills in the default
 * component from DataBindingUtil. The abstract constructor only stores the views handed to it.
 * FragmentSikkerSurfBindingImpl finds those views and passes them in the order of the
 * constructor's parameters. No variables or observable state are declared here.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

/**
 * Every field is final and is set once in the constructor; the subclass supplies the rebinding
 * methods.
 */
public abstract class FragmentSikkerSurfBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView activeSubscription;

  @NonNull
  public final FrameLayout backButton;

  /**
   * circle1 to circle4 are plain View references; nothing here narrows them to a subtype, so using
   * a widget-specific method needs a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final View detailsBottomDivider;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final View detailsTopDivider;

  /**
   * The four FAQ groups share one pattern: a MaterialCardView background plus a Text and a Detail
   * TextView, numbered 1 to 4.
   */
  @NonNull
  public final MaterialCardView faq1Background;

  @NonNull
  public final TextView faq1Detail;

  @NonNull
  public final TextView faq1Text;

  @NonNull
  public final MaterialCardView faq2Background;

  @NonNull
  public final TextView faq2Detail;

  @NonNull
  public final TextView faq2Text;

  @NonNull
  public final MaterialCardView faq3Background;

  @NonNull
  public final TextView faq3Detail;

  @NonNull
  public final TextView faq3Text;

  @NonNull
  public final MaterialCardView faq4Background;

  @NonNull
  public final TextView faq4Detail;

  @NonNull
  public final TextView faq4Text;

  @NonNull
  public final ImageView icProtectedSubscriptionImage;

  @NonNull
  public final TextView includedText;

  @NonNull
  public final TextView mobileSubscription;

  @NonNull
  public final MaterialCardView mobileSubscriptionBackground;

  @NonNull
  public final ImageView onIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView pricesAndTerms;

  @NonNull
  public final TextView readMore;

  /**
   * This ConstraintLayout is an inner view with its own id, not the binding root; the root is the
   * FrameLayout that the subclass keeps privately in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView sikkerSerfTitleText;

  @NonNull
  public final TextView sikkerSurf;

  @NonNull
  public final TextView sikkerSurfDescription;

  @NonNull
  public final MaterialCardView sikkerSurfStatusBackground;

  @NonNull
  public final TextView sikkerSurfTitle;

  @NonNull
  public final TextView subscriptionCount;

  @NonNull
  public final CardView turnSikkerCard;

  @NonNull
  public final TextView turnSikkerText;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass must
   * pass views in exactly this sequence. Swapping two arguments of the same type would still
   * compile but would point the fields at the wrong views.
   */
  protected FragmentSikkerSurfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeStatus, TextView activeSubscription, FrameLayout backButton, View circle1,
      View circle2, View circle3, View circle4, NestedScrollView contentScroll,
      View detailsBottomDivider, TextView detailsText, View detailsTopDivider,
      MaterialCardView faq1Background, TextView faq1Detail, TextView faq1Text,
      MaterialCardView faq2Background, TextView faq2Detail, TextView faq2Text,
      MaterialCardView faq3Background, TextView faq3Detail, TextView faq3Text,
      MaterialCardView faq4Background, TextView faq4Detail, TextView faq4Text,
      ImageView icProtectedSubscriptionImage, TextView includedText, TextView mobileSubscription,
      MaterialCardView mobileSubscriptionBackground, ImageView onIcon, TextView priceText,
      TextView priceValue, TextView pricesAndTerms, TextView readMore,
      ConstraintLayout rootConstraint, TextView sikkerSerfTitleText, TextView sikkerSurf,
      TextView sikkerSurfDescription, MaterialCardView sikkerSurfStatusBackground,
      TextView sikkerSurfTitle, TextView subscriptionCount, CardView turnSikkerCard,
      TextView turnSikkerText) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStatus = activeStatus;
    this.activeSubscription = activeSubscription;
    this.backButton = backButton;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.contentScroll = contentScroll;
    this.detailsBottomDivider = detailsBottomDivider;
    this.detailsText = detailsText;
    this.detailsTopDivider = detailsTopDivider;
    this.faq1Background = faq1Background;
    this.faq1Detail = faq1Detail;
    this.faq1Text = faq1Text;
    this.faq2Background = faq2Background;
    this.faq2Detail = faq2Detail;
    this.faq2Text = faq2Text;
    this.faq3Background = faq3Background;
    this.faq3Detail = faq3Detail;
    this.faq3Text = faq3Text;
    this.faq4Background = faq4Background;
    this.faq4Detail = faq4Detail;
    this.faq4Text = faq4Text;
    this.icProtectedSubscriptionImage = icProtectedSubscriptionImage;
    this.includedText = includedText;
    this.mobileSubscription = mobileSubscription;
    this.mobileSubscriptionBackground = mobileSubscriptionBackground;
    this.onIcon = onIcon;
    this.priceText = priceText;
    this.priceValue = priceValue;
    this.pricesAndTerms = pricesAndTerms;
    this.readMore = readMore;
    this.rootConstraint = rootConstraint;
    this.sikkerSerfTitleText = sikkerSerfTitleText;
    this.sikkerSurf = sikkerSurf;
    this.sikkerSurfDescription = sikkerSurfDescription;
    this.sikkerSurfStatusBackground = sikkerSurfStatusBackground;
    this.sikkerSurfTitle = sikkerSurfTitle;
    this.subscriptionCount = subscriptionCount;
    this.turnSikkerCard = turnSikkerCard;
    this.turnSikkerText = turnSikkerText;
  }

  /**
   * Inflates without a parent by delegating to the component overload with the default
   * DataBindingComponent.
   */
  @NonNull
  public static FragmentSikkerSurfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentSikkerSurfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSikkerSurfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads hand the fragment_sikker_surf id to inflateInternal, which returns
    // the layout's binding typed as this class.
    return ViewDataBinding.<FragmentSikkerSurfBinding>inflateInternal(inflater, R.layout.fragment_sikker_surf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSikkerSurfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<FragmentSikkerSurfBinding>inflateInternal(inflater, R.layout.fragment_sikker_surf, null, false, component);
  }

  public static FragmentSikkerSurfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSikkerSurfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from fragment_sikker_surf, the layout
    // id passed alongside it.
    return (FragmentSikkerSurfBinding)bind(component, view, R.layout.fragment_sikker_surf);
  }
}
