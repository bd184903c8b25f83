/*
 * Declares the typed handle for the fragment_settings_consents layout. It holds the included app
 * bar binding, a divider, two text views, a Lottie loader, two SwitchCompat controls and a
 * bindable ConsentSettingsViewModel. Every inflate and bind factory funnels into the base
 * ViewDataBinding helpers with this one layout id, and the subclass supplies setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel;

public abstract class ConsentSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, exposed so its own views can be reached through this
   * handle.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * Declared as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView legalConsent;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * Declared as a SwitchCompat even though it is named as a button, so it carries on/off state.
   */
  @NonNull
  public final SwitchCompat sendRequestButton;

  @NonNull
  public final SwitchCompat switchConsent;

  @NonNull
  public final TextView titleConsent;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. It is null until then.
   */
  @Bindable
  protected ConsentSettingsViewModel mViewModel;

  /**
   * Each view argument is stored as is, in the order the subclass supplies after mapping. The
   * local field count sizes the base class's table of observed objects.
   */
  protected ConsentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAppbarBinding appbar, View divider, TextView legalConsent, LottieAnimationView loader, SwitchCompat sendRequestButton, SwitchCompat switchConsent, TextView titleConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.divider = divider;
    this.legalConsent = legalConsent;
    this.loader = loader;
    this.sendRequestButton = sendRequestButton;
    this.switchConsent = switchConsent;
    this.titleConsent = titleConsent;
  }

  public abstract void setViewModel(@Nullable ConsentSettingsViewModel viewModel);

  @Nullable
  public ConsentSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings_consents. root gives layout parameters, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings_consents, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ConsentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings_consents, null, false, component);
  }

  public static ConsentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_settings_consents. The cast relies on the base
    // helper returning a binding for that layout.
    return (ConsentSettingsBinding)bind(component, view, R.layout.fragment_settings_consents);
  }
}
