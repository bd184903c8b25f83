/*
 * Declares the typed view fields and the view-model slot for a login layout with a logo, a login
 * button, a fingerprint area, help and SMS-login controls. Every inflate and bind overload
 * resolves through ViewDataBinding, which creates the concrete binding for this layout. That
 * subclass fills the fields through the protected constructor and implements setViewModel.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel;
import com.talrimex.self_service.ui.view.LoaderButton;

public abstract class LoginAuthInitializerTelenorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSmsLogin;

  @NonNull
  public final FrameLayout fingerprint;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final LoaderButton login;

  @NonNull
  public final TextView loginWithSms;

  @NonNull
  public final TextView title;

  /**
   * The current view model, read by getViewModel and by the subclass when it refreshes views or
   * handles clicks; it may be null.
   */
  @Bindable
  protected LoginAuthInitializerTelenorViewModel mViewModel;

  protected LoginAuthInitializerTelenorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSmsLogin, FrameLayout fingerprint,
      ImageView fingerprintImage, TextView help, ImageView iconLogo, LoaderButton login,
      TextView loginWithSms, TextView title) {
    // _localFieldCount is the number of observable slots the subclass tracks, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSmsLogin = containerSmsLogin;
    this.fingerprint = fingerprint;
    this.fingerprintImage = fingerprintImage;
    this.help = help;
    this.iconLogo = iconLogo;
    this.login = login;
    this.loginWithSms = loginWithSms;
    this.title = title;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginAuthInitializerTelenorViewModel viewModel);

  @Nullable
  public LoginAuthInitializerTelenorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginAuthInitializerTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAuthInitializerTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_auth_initializer_telenor, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAuthInitializerTelenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAuthInitializerTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_auth_initializer_telenor, null, false, component);
  }

  public static LoginAuthInitializerTelenorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAuthInitializerTelenorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout; the layout ID is passed so
    // the matching binding is created.
    return (LoginAuthInitializerTelenorBinding)bind(component, view, R.layout.fragment_login_auth_initializer_telenor);
  }
}
