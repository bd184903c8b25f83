/*
 * Gives typed access to a layout whose only bound view is a Button, and offers static factories
 * that inflate that layout or attach to an existing view. Each short overload passes the default
 * binding component to the longer one, which delegates to ViewDataBinding; the concrete subclass
 * that those calls return assigns the button field.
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

import com.talrimex.self_service.R;

public abstract class ItemReportSignalIssueSelectNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The button is handed in by a subclass that has already looked it up, so the field is set once
   * here and never changes.
   */
  protected ItemReportSignalIssueSelectNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemReportSignalIssueSelectNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when true the row is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueSelectNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the select-number layout and returns its binding, cast to this type by the generic
    // call.
    return ViewDataBinding.<ItemReportSignalIssueSelectNumberBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_select_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSignalIssueSelectNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueSelectNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout gets no parent layout parameters and is not attached anywhere.
    return ViewDataBinding.<ItemReportSignalIssueSelectNumberBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_select_number, null, false, component);
  }

  public static ItemReportSignalIssueSelectNumberBinding bind(@NonNull View view) {
    // Use this on a view that has already been inflated from the same layout, such as a recycled
    // list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSignalIssueSelectNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the select-number layout; its resource id is
    // passed so the right binding class is chosen.
    return (ItemReportSignalIssueSelectNumberBinding)bind(component, view, R.layout.item_report_signal_issue_select_number);
  }
}
