/*
 * Typed view holder for the dialog_sikker_surf_onboarding layout, exposing a Button and a TextView
 * and no bindable variable. The static methods inflate the layout or bind to an existing root
 * view, and the concrete subclass supplies both views to the constructor.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class DialogSikkerSurfOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView link;

  /**
   * btn and link arrive already cast. The subclass passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected DialogSikkerSurfOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.link = link;
  }

  @NonNull
  public static DialogSikkerSurfOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikkerSurfOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSikkerSurfOnboardingBinding>inflateInternal(inflater, R.layout.dialog_sikker_surf_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSikkerSurfOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikkerSurfOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<DialogSikkerSurfOnboardingBinding>inflateInternal(inflater, R.layout.dialog_sikker_surf_onboarding, null, false, component);
  }

  public static DialogSikkerSurfOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSikkerSurfOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated dialog_sikker_surf_onboarding hierarchy.
    return (DialogSikkerSurfOnboardingBinding)bind(component, view, R.layout.dialog_sikker_surf_onboarding);
  }
}
