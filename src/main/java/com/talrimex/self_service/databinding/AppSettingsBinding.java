/*
 * Declares the binding for the app settings layout (R.layout.fragment_settings_app). It holds the
 * included app bar binding, the biometric title, description, switch and settings link views, and
 * an AppSettingsViewModel. Its static inflate and bind methods build the concrete binding from
 * that layout resource.
 */
package com.talrimex.self_service.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.talrimex.self_service.R;

public abstract class AppSettingsBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel mViewModel;
  @NonNull
  public final com.talrimex.self_service.databinding.ViewAppbarBinding appbar;
  @NonNull
  public final android.widget.TextView descriptionBiometric;
  @NonNull
  public final android.widget.TextView goToBiometricSettings;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchBiometric;
  @NonNull
  public final android.widget.TextView titleBiometric;

  protected AppSettingsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.talrimex.self_service.databinding.ViewAppbarBinding appbar
        , android.widget.TextView descriptionBiometric
        , android.widget.TextView goToBiometricSettings
        , androidx.appcompat.widget.SwitchCompat switchBiometric
        , android.widget.TextView titleBiometric
    ) {
        // _localFieldCount sets how many observable slots the concrete binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.descriptionBiometric = descriptionBiometric;
        this.goToBiometricSettings = goToBiometricSettings;
        this.switchBiometric = switchBiometric;
        this.titleBiometric = titleBiometric;
    }
    /**
     * Implemented by the concrete binding, which stores the model in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel ViewModel);
    @Nullable
    public com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel getViewModel() {
        return mViewModel;
    }
  @NonNull
  public static AppSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return (AppSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_app, null, false, bindingComponent);
  }
  @NonNull
  public static AppSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root and attachToRoot true, the inflated layout is added to root.
    return (AppSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_app, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AppSettingsBinding bind(@NonNull android.view.View view) {
    // Binds a view that was already inflated from fragment_settings_app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from the fragment_settings_app layout.
    return (AppSettingsBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_settings_app);
  }
}
