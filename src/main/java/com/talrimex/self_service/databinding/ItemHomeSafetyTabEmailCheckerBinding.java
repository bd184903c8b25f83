/*
 * Wraps the item_home_safety_tab_email_checker layout, whose root view is itself an
 * EmailCheckerCard. bind performs no child lookups: it casts the root and stores it both as the
 * root and as emailCheckerCard, so both getters and the field return the same object.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.email_checker.EmailCheckerCard;

/**
 * Interaction class to access all views by code in a type-safe and null-safe way.
 */
@SuppressWarnings("unused")
public final class ItemHomeSafetyTabEmailCheckerBinding {
  /**
   * The root view.
   */
  @NonNull
  private final EmailCheckerCard rootView;

  @NonNull
  public final EmailCheckerCard emailCheckerCard;

  private ItemHomeSafetyTabEmailCheckerBinding(@NonNull EmailCheckerCard rootView,
      @NonNull EmailCheckerCard emailCheckerCard) {
    this.rootView = rootView;
    this.emailCheckerCard = emailCheckerCard;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public EmailCheckerCard getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSafetyTabEmailCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSafetyTabEmailCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent and attachment from the next step; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_safety_tab_email_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSafetyTabEmailCheckerBinding bind(@NonNull View rootView) {
    // The explicit check, made despite the annotation, makes a null root fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an EmailCheckerCard.
    EmailCheckerCard emailCheckerCard = (EmailCheckerCard) rootView;
    return new ItemHomeSafetyTabEmailCheckerBinding((EmailCheckerCard) rootView, emailCheckerCard);
  }
}
