/*
 * Declares the binding type for the loader layout R.layout.fragment_login_config_loader. It
 * exposes the Lottie animation view as the public loader field and holds the view model. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads inflate through ViewDataBinding.inflateInternal or
 * bind an existing view, and the subclass supplies setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel;

public abstract class LoginConfigLoaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that mapBindings found by its id. It is final,
   * so it always refers to that view.
   */
  public final LottieAnimationView loader;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  protected LoginConfigLoaderViewModel mViewModel;

  protected LoginConfigLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setViewModel(LoginConfigLoaderViewModel viewModel);

  public LoginConfigLoaderViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginConfigLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<LoginConfigLoaderBinding>inflateInternal(inflater, R.layout.fragment_login_config_loader, root, attachToRoot, component);
  }

  public static LoginConfigLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigLoaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<LoginConfigLoaderBinding>inflateInternal(inflater, R.layout.fragment_login_config_loader, null, false, component);
  }

  public static LoginConfigLoaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigLoaderBinding bind(View view,
      Object component) {
    return (LoginConfigLoaderBinding)bind(component, view, R.layout.fragment_login_config_loader);
  }
}
