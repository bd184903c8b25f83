/*
 * Declares typed view fields and factory methods for the dialog_suspend_subscription layout, and
 * leaves the wiring of its variable to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the binding found
 * for an existing view. The forms without a component argument use DataBindingUtil's default
 * component, and the view model sits in a protected @Bindable field that getViewModel reads back.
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
import com.talrimex.self_service.ui.view.SuspendOrResumeSubscriptionDialog;

public abstract class DialogSuspendSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel stores a dialog, so getViewModel can return null.
   */
  @Bindable
  protected SuspendOrResumeSubscriptionDialog mViewModel;

  protected DialogSuspendSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPopup, TextView tvText, TextView tvTitle) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopup = llPopup;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable SuspendOrResumeSubscriptionDialog viewModel);

  @Nullable
  public SuspendOrResumeSubscriptionDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSuspendSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSuspendSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuspendSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuspendSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_suspend_subscription, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSuspendSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuspendSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_suspend_subscription, root, attachToRoot, component);
  }

  public static DialogSuspendSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuspendSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the dialog_suspend_subscription
    // layout.
    return (DialogSuspendSubscriptionBinding)bind(component, view, R.layout.dialog_suspend_subscription);
  }
}
