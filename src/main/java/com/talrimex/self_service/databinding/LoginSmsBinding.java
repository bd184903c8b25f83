/*
 * Declares the binding for the SMS login layout R.layout.fragment_login_auth_sms. It exposes the
 * header and body texts, the phone number input, the login button, the scroll view, the content
 * container and the included app bar binding, plus the LoginAuthSmsViewModel reference. The
 * constructor receives each of these already mapped and stores it in a final field. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate through ViewDataBinding.inflateInternal or bind an existing
 * view, and a subclass supplies setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel;
import com.talrimex.self_service.ui.view.LoaderButton;
import com.talrimex.self_service.ui.view.input.InputField;

public abstract class LoginSmsBinding extends ViewDataBinding {
  public final TextView body;

  public final LinearLayout containerConfigPermission;

  public final TextView header;

  /**
   * Custom InputField view for the phone number, held as is.
   */
  public final InputField inputPhoneNumber;

  /**
   * LoaderButton is a custom view type and is stored as given.
   */
  public final LoaderButton loginBtn;

  public final NestedScrollView scroll;

  /**
   * This is a binding for the included app bar, not a View, so its views are reached through it.
   */
  public final ViewAppbarBinding viewAppbar;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  protected LoginAuthSmsViewModel mViewModel;

  /**
   * Each field is final and set here once, so it always refers to the view mapped when the binding
   * was created.
   */
  protected LoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, LinearLayout containerConfigPermission, TextView header,
      InputField inputPhoneNumber, LoaderButton loginBtn, NestedScrollView scroll,
      ViewAppbarBinding viewAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.containerConfigPermission = containerConfigPermission;
    this.header = header;
    this.inputPhoneNumber = inputPhoneNumber;
    this.loginBtn = loginBtn;
    this.scroll = scroll;
    this.viewAppbar = viewAppbar;
  }

  public abstract void setViewModel(LoginAuthSmsViewModel viewModel);

  public LoginAuthSmsViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginSmsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSmsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_auth_sms, root, attachToRoot, component);
  }

  public static LoginSmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSmsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the layout is inflated detached from any view group.
    return ViewDataBinding.<LoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_auth_sms, null, false, component);
  }

  public static LoginSmsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSmsBinding bind(View view, Object component) {
    // The layout id tells the shared bind which binding to build for view.
    return (LoginSmsBinding)bind(component, view, R.layout.fragment_login_auth_sms);
  }
}
