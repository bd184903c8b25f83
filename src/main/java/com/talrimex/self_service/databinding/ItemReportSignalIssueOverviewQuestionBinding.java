/*
 * Abstract binding for layout item_report_signal_issue_overview_question that exposes a single
 * TextView, question, and no bindable variables. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind with this
 * layout id, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ItemReportSignalIssueOverviewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView question;

  /**
   * _localFieldCount is the number of observables a subclass watches; question is final, so it is
   * set once here and never reassigned.
   */
  protected ItemReportSignalIssueOverviewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
  }

  @NonNull
  public static ItemReportSignalIssueOverviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSignalIssueOverviewQuestionBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSignalIssueOverviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is inflated detached and its layout_ attributes from XML are
    // ignored.
    return ViewDataBinding.<ItemReportSignalIssueOverviewQuestionBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_question, null, false, component);
  }

  public static ItemReportSignalIssueOverviewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSignalIssueOverviewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout.
    return (ItemReportSignalIssueOverviewQuestionBinding)bind(component, view, R.layout.item_report_signal_issue_overview_question);
  }
}
