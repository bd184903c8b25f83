/*
 * Declares the typed handle for the dialog_logout layout. It exposes cancel and logout text views
 * and a bindable LogoutViewModel slot. The static inflate and bind factories all resolve to the
 * base ViewDataBinding helpers with this layout id, and the subclass supplies setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.settings.LogoutViewModel;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView logout;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected LogoutViewModel mViewModel;

  /**
   * Receives the mapped views in cancel, then logout order. The local field count sizes the base
   * class's observer table.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.logout = logout;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @Nullable
  public LogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_logout under root. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from dialog_logout. The cast depends on the base helper
    // returning a binding for that layout.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
