/*
 * Binds the net-sikker-plus card layout to typed view references, so callers reach its nineteen
 * views as final fields instead of looking each one up by id. The overloads with no component pass
 * DataBindingUtil's default component on to the deprecated Object-typed overloads. Those hand
 * R.layout.view_net_sikker_plus_card to ViewDataBinding, which returns the binding for that layout
 * with these fields filled through the protected constructor. The class is abstract, so every
 * instance a caller gets back from these factories is a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;

public abstract class ViewNetSikkerPlusCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsCount;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final CardView cardCards;

  @NonNull
  public final CardView cardEmails;

  @NonNull
  public final TextView cards;

  @NonNull
  public final TextView cardsCount;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerCards;

  @NonNull
  public final ConstraintLayout containerEmails;

  @NonNull
  public final LinearLayout containerEmailsAndCards;

  @NonNull
  public final FrameLayout containerNoAlerts;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final TextView emails;

  @NonNull
  public final TextView emailsCount;

  @NonNull
  public final LinearLayout netSikkerPlusHolderLayout;

  @NonNull
  public final ImageView netSikkerStatusIcon;

  @NonNull
  public final TextView netSikkerStatusTitle;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Each view is stored exactly as passed, and the arguments are positional, so a subclass must
   * supply the views in this sequence or fields will point at the wrong views. _localFieldCount
   * tells the base class how many observable fields the binding tracks.
   */
  protected ViewNetSikkerPlusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetsCount, Button btnGetStarted, CardView cardCards, CardView cardEmails,
      TextView cards, TextView cardsCount, LinearLayout containerBottom,
      ConstraintLayout containerCards, ConstraintLayout containerEmails,
      LinearLayout containerEmailsAndCards, FrameLayout containerNoAlerts,
      LinearLayout containerStatus, FrameLayout containerTop, TextView emails, TextView emailsCount,
      LinearLayout netSikkerPlusHolderLayout, ImageView netSikkerStatusIcon,
      TextView netSikkerStatusTitle, LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsCount = assetsCount;
    this.btnGetStarted = btnGetStarted;
    this.cardCards = cardCards;
    this.cardEmails = cardEmails;
    this.cards = cards;
    this.cardsCount = cardsCount;
    this.containerBottom = containerBottom;
    this.containerCards = containerCards;
    this.containerEmails = containerEmails;
    this.containerEmailsAndCards = containerEmailsAndCards;
    this.containerNoAlerts = containerNoAlerts;
    this.containerStatus = containerStatus;
    this.containerTop = containerTop;
    this.emails = emails;
    this.emailsCount = emailsCount;
    this.netSikkerPlusHolderLayout = netSikkerPlusHolderLayout;
    this.netSikkerStatusIcon = netSikkerStatusIcon;
    this.netSikkerStatusTitle = netSikkerStatusTitle;
    this.progressBar = progressBar;
  }

  /**
   * Inflates the card into root, attaches it only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ViewNetSikkerPlusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ViewNetSikkerPlusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ViewNetSikkerPlusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNetSikkerPlusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the fixed layout id decides what gets inflated whatever
    // the caller passes.
    return ViewDataBinding.<ViewNetSikkerPlusCardBinding>inflateInternal(inflater, R.layout.view_net_sikker_plus_card, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNetSikkerPlusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so no layout params from a parent are applied to the
    // inflated root.
    return ViewDataBinding.<ViewNetSikkerPlusCardBinding>inflateInternal(inflater, R.layout.view_net_sikker_plus_card, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNetSikkerPlusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id tells it
    // which binding to build for view.
    return (ViewNetSikkerPlusCardBinding)bind(component, view, R.layout.view_net_sikker_plus_card);
  }

}
