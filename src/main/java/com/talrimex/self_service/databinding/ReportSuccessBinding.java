/*
 * Gives typed access to the views of fragment_report_success, including a nested ViewAppbarBinding
 * for the included app bar. Every static inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses the default binding
 * component when none is passed. There is no bindable variable, and a concrete subclass supplies
 * the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ReportSuccessBinding extends ViewDataBinding {
  /**
   * A child binding for the included app bar, not a View; reach the app bar's views through it.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  /**
   * Takes the app bar binding and views that the subclass has already found and stores them in
   * final fields.
   */
  protected ReportSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, Button buttonClose, ImageView icon, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both public inflate paths end at the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<ReportSuccessBinding>inflateInternal(inflater, R.layout.fragment_report_success, null, false, component);
  }

  public static ReportSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists and was inflated from this layout.
    return (ReportSuccessBinding)bind(component, view, R.layout.fragment_report_success);
  }
}
