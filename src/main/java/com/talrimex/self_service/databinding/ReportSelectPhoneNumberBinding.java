/*
 * Holds the views of the select-phone-number layout: the included app bar binding and a
 * RecyclerView. The static inflate and bind factories give that layout's id to the data binding
 * library and return the binding it creates. The overloads without a component pass
 * DataBindingUtil's default component to the versions that take one.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;

public abstract class ReportSelectPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ReportSelectPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarBinding appbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReportSelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportSelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportSelectPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ReportSelectPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_phone_number, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on the library mapping the
    // layout id to this binding type.
    return (ReportSelectPhoneNumberBinding)bind(component, view, R.layout.fragment_report_signal_issue_select_phone_number);
  }
}
