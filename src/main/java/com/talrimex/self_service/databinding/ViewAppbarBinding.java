/*
 * Declares the binding for the app bar layout: it exposes the AppBarLayout root, the close button,
 * the extra-button frame and its icon as fields, and holds the showProgress and title variables.
 * The setters are abstract, so the concrete subclass decides how changes reach the title text and
 * the progress bar. Static inflate and bind factories create it for view_appbar, and screens
 * include it as a contained binding.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talrimex.self_service.R;

public abstract class ViewAppbarBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is set once by the constructor so that callers can attach click
   * handling or change its visibility.
   */
  @NonNull
  public final FrameLayout additionalBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView iconForAdditionalBtn;

  /**
   * A boxed Boolean, so it can be null, which is the case until it is set or when a parent passes
   * a missing LiveData value.
   */
  @Bindable
  protected Boolean mShowProgress;

  /**
   * Nullable. The concrete subclass writes it to the title TextView.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes in views already mapped from the layout, in this parameter order, which
   * differs from their slot order in the bindings array.
   */
  protected ViewAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout additionalBtn, AppBarLayout appbar, ImageView closeBtn, ImageView iconForAdditionalBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalBtn = additionalBtn;
    this.appbar = appbar;
    this.closeBtn = closeBtn;
    this.iconForAdditionalBtn = iconForAdditionalBtn;
  }

  /**
   * Implementations store the value, dirty its bit and request a rebind. A parent binding calls
   * this during its own pass.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  /**
   * This works like setShowProgress but feeds the title text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_appbar and returns its binding.
    return ViewDataBinding.<ViewAppbarBinding>inflateInternal(inflater, R.layout.view_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAppbarBinding>inflateInternal(inflater, R.layout.view_appbar, null, false, component);
  }

  public static ViewAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from view_appbar, and that layout id picks the binding
    // class.
    return (ViewAppbarBinding)bind(component, view, R.layout.view_appbar);
  }
}
