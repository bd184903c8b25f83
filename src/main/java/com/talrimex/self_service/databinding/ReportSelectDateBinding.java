/*
 * Holds the views of the select-date layout: the included app bar binding, a pick button and a
 * SingleDateAndTimePicker. The static inflate and bind factories pass that layout's id to the data
 * binding library and return the binding it creates for it. The short overloads fill in
 * DataBindingUtil's default component and then call the overloads that take a component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.talrimex.self_service.R;

public abstract class ReportSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final SingleDateAndTimePicker datePicker;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks; the view references are
   * fixed for the binding's lifetime.
   */
  protected ReportSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, Button btnPick, SingleDateAndTimePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPick = btnPick;
    this.datePicker = datePicker;
  }

  @NonNull
  public static ReportSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportSelectDateBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ReportSelectDateBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_date, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on the library returning a binding
    // for this layout id.
    return (ReportSelectDateBinding)bind(component, view, R.layout.fragment_report_signal_issue_select_date);
  }
}
