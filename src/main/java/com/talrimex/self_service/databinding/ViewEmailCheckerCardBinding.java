/*
 * Gives typed references to each view with an id in the view_email_checker_card layout, so callers
 * can reach the email input, the check and try-again buttons and the five state containers without
 * looking them up. The static inflate overloads build a new view tree from that layout, and bind
 * wraps a tree that already exists. Each public short form forwards to a deprecated overload,
 * passing DataBindingUtil's default component. The constructor is protected because instances come
 * from inflateInternal or bind, which pick the concrete subclass, and each field is final and set
 * once there.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.input.InputField;

public abstract class ViewEmailCheckerCardBinding extends ViewDataBinding {
  public final TextView breachesAmount;

  public final FrameLayout breachesBack;

  public final TextView breachesDescription;

  public final LottieAnimationView breachesLottie;

  public final TextView breachesTitle;

  public final FrameLayout cardBackground;

  public final Button checkEmail;

  public final LinearLayout containerBreachesAmount;

  public final LinearLayout containerBreachesTexts;

  public final LinearLayout containerNoMoreChecksDescription;

  public final FrameLayout errorBack;

  public final ImageView errorImage;

  public final TextView errorResultText;

  public final InputField inputEmail;

  public final FrameLayout noMoreChecksBack;

  public final ImageView noMoreChecksImage;

  /**
   * The outermost view of the layout, which the concrete subclass fills from slot 0 of its mapped
   * array.
   */
  public final FrameLayout rootContainer;

  /**
   * Five state containers: stateDefault, stateLoading, stateBreachesResult, stateError and
   * stateNoMoreChecks. The binding only holds references to them and changes none of their
   * visibility.
   */
  public final ConstraintLayout stateBreachesResult;

  public final LinearLayout stateDefault;

  public final ConstraintLayout stateError;

  public final LinearLayout stateLoading;

  public final ConstraintLayout stateNoMoreChecks;

  public final Button tryAgain;

  /**
   * Parameters come in alphabetical order by field name, and the subclass must pass its casted
   * views in exactly this order. _localFieldCount is the number of observable fields the base
   * class tracks; the concrete subclass passes 0.
   */
  protected ViewEmailCheckerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breachesAmount, FrameLayout breachesBack, TextView breachesDescription,
      LottieAnimationView breachesLottie, TextView breachesTitle, FrameLayout cardBackground,
      Button checkEmail, LinearLayout containerBreachesAmount,
      LinearLayout containerBreachesTexts, LinearLayout containerNoMoreChecksDescription,
      FrameLayout errorBack, ImageView errorImage, TextView errorResultText, InputField inputEmail,
      FrameLayout noMoreChecksBack, ImageView noMoreChecksImage, FrameLayout rootContainer,
      ConstraintLayout stateBreachesResult, LinearLayout stateDefault, ConstraintLayout stateError,
      LinearLayout stateLoading, ConstraintLayout stateNoMoreChecks, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breachesAmount = breachesAmount;
    this.breachesBack = breachesBack;
    this.breachesDescription = breachesDescription;
    this.breachesLottie = breachesLottie;
    this.breachesTitle = breachesTitle;
    this.cardBackground = cardBackground;
    this.checkEmail = checkEmail;
    this.containerBreachesAmount = containerBreachesAmount;
    this.containerBreachesTexts = containerBreachesTexts;
    this.containerNoMoreChecksDescription = containerNoMoreChecksDescription;
    this.errorBack = errorBack;
    this.errorImage = errorImage;
    this.errorResultText = errorResultText;
    this.inputEmail = inputEmail;
    this.noMoreChecksBack = noMoreChecksBack;
    this.noMoreChecksImage = noMoreChecksImage;
    this.rootContainer = rootContainer;
    this.stateBreachesResult = stateBreachesResult;
    this.stateDefault = stateDefault;
    this.stateError = stateError;
    this.stateLoading = stateLoading;
    this.stateNoMoreChecks = stateNoMoreChecks;
    this.tryAgain = tryAgain;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Either way, root supplies the
   * layout params for the new tree.
   */
  public static ViewEmailCheckerCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  public static ViewEmailCheckerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailCheckerCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ViewEmailCheckerCardBinding>inflateInternal(inflater, R.layout.view_email_checker_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewEmailCheckerCardBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<ViewEmailCheckerCardBinding>inflateInternal(inflater, R.layout.view_email_checker_card, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_email_checker_card, because the base
   * bind matches it against that layout id.
   */
  public static ViewEmailCheckerCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailCheckerCardBinding bind(View view, Object component) {
    // The cast is needed because the base bind is declared to return a plain ViewDataBinding.
    return (ViewEmailCheckerCardBinding)bind(component, view, R.layout.view_email_checker_card);
  }
}
