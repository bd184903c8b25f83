/*
 * Declares the binding for the marketing-permission layout
 * R.layout.fragment_login_config_permission. It exposes the scroll container and the inner
 * LinearLayout as public fields and holds the view model. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. setViewModel is left to the subclass.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel;

public abstract class LoginConfigPermissionBinding extends ViewDataBinding {
  /**
   * Found by its id and assigned once in the constructor. It is final, so it always refers to the
   * view mapped when the binding was created.
   */
  public final NestedScrollView configPermissionScrollingContainer;

  /**
   * The inner content container, mapped by its id in the same way.
   */
  public final LinearLayout containerConfigPermission;

  /**
   * Null until a view model is set, and the subclass reads its texts from it.
   */
  protected LoginConfigPermissionViewModel mViewModel;

  protected LoginConfigPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView configPermissionScrollingContainer,
      LinearLayout containerConfigPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configPermissionScrollingContainer = configPermissionScrollingContainer;
    this.containerConfigPermission = containerConfigPermission;
  }

  public abstract void setViewModel(LoginConfigPermissionViewModel viewModel);

  public LoginConfigPermissionViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginConfigPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LoginConfigPermissionBinding>inflateInternal(inflater, R.layout.fragment_login_config_permission, root, attachToRoot, component);
  }

  public static LoginConfigPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigPermissionBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the layout is inflated detached from any view group.
    return ViewDataBinding.<LoginConfigPermissionBinding>inflateInternal(inflater, R.layout.fragment_login_config_permission, null, false, component);
  }

  public static LoginConfigPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginConfigPermissionBinding bind(View view,
      Object component) {
    // The layout id tells the shared bind which binding to build for view.
    return (LoginConfigPermissionBinding)bind(component, view, R.layout.fragment_login_config_permission);
  }
}
