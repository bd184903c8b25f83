/*
 * Abstract binding for layout dialog_soft_ask_push_permission that exposes its popup LinearLayout
 * and two TextViews as final fields and keeps a SoftAskPushPermissionDialog as the bindable view
 * model. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass
 * decides how the model is stored.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog;

public abstract class DialogSoftAskPushPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass; getViewModel returns it as is, and it stays null until a model
   * is set.
   */
  @Bindable
  protected SoftAskPushPermissionDialog mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will track; the views arrive
   * already cast from its bindings array.
   */
  protected DialogSoftAskPushPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPopup, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopup = llPopup;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SoftAskPushPermissionDialog viewModel);

  @Nullable
  public SoftAskPushPermissionDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSoftAskPushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form of the overload below, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSoftAskPushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSoftAskPushPermissionBinding>inflateInternal(inflater, R.layout.dialog_soft_ask_push_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSoftAskPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSoftAskPushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogSoftAskPushPermissionBinding>inflateInternal(inflater, R.layout.dialog_soft_ask_push_permission, null, false, component);
  }

  public static DialogSoftAskPushPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSoftAskPushPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, since the result is cast to this type.
    return (DialogSoftAskPushPermissionBinding)bind(component, view, R.layout.dialog_soft_ask_push_permission);
  }
}
