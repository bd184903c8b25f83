/*
 * Declares the data-binding contract for the fragment_web layout: nine typed view fields and a
 * bindable WebViewModel. Setting variables and tracking changes are left to the subclass. Every
 * static inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_web. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.web.WebViewModel;

public abstract class WebViewDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView moreBtn;

  /**
   * A Lottie animation view, despite its name; the platform ProgressBar is topProgressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ImageView reloadBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final TextView urlAddress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewTopToolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected WebViewModel mViewModel;

  protected WebViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView moreBtn, LottieAnimationView progressBar, ImageView reloadBtn,
      TextView title, ProgressBar topProgressBar, TextView urlAddress, WebView webView,
      ConstraintLayout webViewTopToolbar) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 1, a slot for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.moreBtn = moreBtn;
    this.progressBar = progressBar;
    this.reloadBtn = reloadBtn;
    this.title = title;
    this.topProgressBar = topProgressBar;
    this.urlAddress = urlAddress;
    this.webView = webView;
    this.webViewTopToolbar = webViewTopToolbar;
  }

  /**
   * Abstract so the subclass decides what setting a model does to its dirty state.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the overload that passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument makes inflateInternal's result a WebViewDataBinding without a cast.
    return ViewDataBinding.<WebViewDataBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WebViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<WebViewDataBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, bindingComponent);
  }

  @NonNull
  public static WebViewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so a cast is needed; view is expected to be the
    // root of an inflated fragment_web layout.
    return (WebViewDataBinding)bind(bindingComponent, view, R.layout.fragment_web);
  }
}
