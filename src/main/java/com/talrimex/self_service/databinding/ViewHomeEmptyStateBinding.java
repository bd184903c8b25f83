/*
 * Declares the views and the three variables (image, description text and OTP flag) of the home
 * empty-state layout. The setters are left abstract for a concrete subclass that decides how each
 * value reaches the views. The getters return whatever the last setter stored. The static inflate
 * and bind methods all end in the data binding library, through inflateInternal or
 * ViewDataBinding.bind, using the default component unless one is passed explicitly.
 */
package com.talrimex.self_service.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Abstract, so the instance returned by inflate or bind is a layout-specific subclass while
 * callers see only this type.
 */
public abstract class ViewHomeEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arrow;

  @NonNull
  public final View bottomCenterView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final TextView emptyStateDescription;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final View topCenterView;

  @NonNull
  public final TextView topText;

  /**
   * Written by the subclass setters; protected so they can assign it directly.
   */
  protected Drawable mImage;

  protected String mDescriptionText;

  protected Boolean mIsOtpUser;

  /**
   * _localFieldCount is passed on to the base class; the views arrive already resolved by the
   * subclass.
   */
  protected ViewHomeEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arrow, View bottomCenterView, CardView cardView, ConstraintLayout emptyState,
      TextView emptyStateDescription, ImageView emptyStateIcon, View topCenterView,
      TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomCenterView = bottomCenterView;
    this.cardView = cardView;
    this.emptyState = emptyState;
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateIcon = emptyStateIcon;
    this.topCenterView = topCenterView;
    this.topText = topText;
  }

  /**
   * Implemented by the subclass, which stores the value and also schedules a rebind of the
   * affected views.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setIsOtpUser(@Nullable Boolean isOtpUser);

  @Nullable
  public Boolean getIsOtpUser() {
    return mIsOtpUser;
  }

  @NonNull
  public static ViewHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload fills in DataBindingUtil's default component and delegates to
    // its deprecated counterpart.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding mapped to it; the type argument only
    // fixes the return type.
    return ViewDataBinding.<ViewHomeEmptyStateBinding>inflateInternal(inflater, R.layout.view_home_empty_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeEmptyStateBinding>inflateInternal(inflater, R.layout.view_home_empty_state, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one.
   */
  public static ViewHomeEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast assumes the view
    // was inflated from view_home_empty_state.
    return (ViewHomeEmptyStateBinding)ViewDataBinding.bind(component, view, R.layout.view_home_empty_state);
  }
}
