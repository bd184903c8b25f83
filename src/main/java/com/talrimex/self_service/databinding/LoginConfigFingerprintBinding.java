/*
 * Declares the binding type for the fingerprint setup layout. It holds the view model reference
 * and offers static factories that inflate or bind R.layout.fragment_login_config_fingerprint. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.inflateInternal or bind. The subclass
 * supplies setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel;

public abstract class LoginConfigFingerprintBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel, and getViewModel returns it unchanged, so it is
   * null until a view model is set.
   */
  protected LoginConfigFingerprintViewModel mViewModel;

  protected LoginConfigFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LoginConfigFingerprintViewModel viewModel);

  public LoginConfigFingerprintViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginConfigFingerprintBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigFingerprintBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginConfigFingerprintBinding>inflateInternal(inflater, R.layout.fragment_login_config_fingerprint, root, attachToRoot, component);
  }

  public static LoginConfigFingerprintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigFingerprintBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoginConfigFingerprintBinding>inflateInternal(inflater, R.layout.fragment_login_config_fingerprint, null, false, component);
  }

  public static LoginConfigFingerprintBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigFingerprintBinding bind(View view,
      Object component) {
    // The layout id tells the shared bind which binding to build for view.
    return (LoginConfigFingerprintBinding)bind(component, view, R.layout.fragment_login_config_fingerprint);
  }
}
