/*
 * Declares typed handles for the six views of the app state layout, plus the static entry points
 * that inflate or bind that layout. Every entry point ends in either bind or inflateInternal with
 * R.layout.activity_app_state. The overloads without a component argument pass DataBindingUtil's
 * default component. The view fields are final and are filled once by a subclass constructor, and
 * the class exposes no variable setter.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class AppStateActivityBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView actionLink;

  public final Guideline centerVertical;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  /**
   * Views arrive in alphabetical order of their field names, so a subclass must pass them in
   * exactly this order.
   */
  protected AppStateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView actionLink, Guideline centerVertical, ImageView icon,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionLink = actionLink;
    this.centerVertical = centerVertical;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  /**
   * The view passed in is expected to be the root of an activity_app_state layout, because the
   * result is cast to this type.
   */
  public static AppStateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppStateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppStateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppStateActivityBinding)bind(component, view, R.layout.activity_app_state);
  }

  @Deprecated
  @NonNull
  public static AppStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppStateActivityBinding)inflateInternal(inflater, R.layout.activity_app_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return (AppStateActivityBinding)inflateInternal(inflater, R.layout.activity_app_state, null, false, component);
  }
}
