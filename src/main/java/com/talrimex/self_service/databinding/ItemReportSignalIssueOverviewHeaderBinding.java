/*
 * Abstract binding for layout item_report_signal_issue_overview_header that exposes no child views
 * and no variables, only the root held by ViewDataBinding. The inflate overloads hand this layout
 * id to ViewDataBinding.inflateInternal and the bind overloads hand it to ViewDataBinding.bind,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ItemReportSignalIssueOverviewHeaderBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed up; the subclass passes 0.
   */
  protected ItemReportSignalIssueOverviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReportSignalIssueOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSignalIssueOverviewHeaderBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSignalIssueOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, which the caller must add to a
    // parent.
    return ViewDataBinding.<ItemReportSignalIssueOverviewHeaderBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_header, null, false, component);
  }

  public static ItemReportSignalIssueOverviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSignalIssueOverviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type.
    return (ItemReportSignalIssueOverviewHeaderBinding)bind(component, view, R.layout.item_report_signal_issue_overview_header);
  }
}
