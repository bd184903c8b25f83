/*
 * Declares the typed handle for the empty-orders layout. It has four public view fields (a
 * guideline, an icon and two text views), set once by a subclass constructor. Its static inflate
 * and bind overloads differ only in whether a parent or a component is passed. The short forms
 * fill in DataBindingUtil's default component, and every path reaches the data binding library
 * with the fragment_orders_empty layout id; the library creates the concrete binding.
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

public abstract class FragmentOrdersEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks;
   * FragmentOrdersEmptyBindingImpl passes 0.
   */
  protected FragmentOrdersEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerVertical, ImageView icon, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVertical = centerVertical;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static FragmentOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_empty, null, false, component);
  }

  public static FragmentOrdersEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the result is
    // cast to this type.
    return (FragmentOrdersEmptyBinding)bind(component, view, R.layout.fragment_orders_empty);
  }
}
