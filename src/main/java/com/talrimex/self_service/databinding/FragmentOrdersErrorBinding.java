/*
 * Declares the typed handle for the orders error layout. It has five public fields (a guideline,
 * an icon, two text views and a SpinnerButton for reloading), set once by a subclass constructor.
 * The inflate and bind overloads differ only in whether a parent or a component is passed. Short
 * forms supply DataBindingUtil's default component, and all of them call the data binding library
 * with the fragment_orders_error layout id; the library returns the concrete binding.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.SpinnerButton;

public abstract class FragmentOrdersErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final SpinnerButton reloadBtn;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks;
   * FragmentOrdersErrorBindingImpl passes 0. Parameter order fixes which constructor argument
   * fills which field.
   */
  protected FragmentOrdersErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerVertical, ImageView icon, TextView message, SpinnerButton reloadBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVertical = centerVertical;
    this.icon = icon;
    this.message = message;
    this.reloadBtn = reloadBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentOrdersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_error, null, false, component);
  }

  public static FragmentOrdersErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (FragmentOrdersErrorBinding)bind(component, view, R.layout.fragment_orders_error);
  }
}
