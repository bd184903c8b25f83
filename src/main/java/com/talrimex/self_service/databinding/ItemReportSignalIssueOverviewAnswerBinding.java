/*
 * Abstract binding for layout item_report_signal_issue_overview_answer with four final view
 * fields: the TextViews answer, edit and question and the ImageView answerImage. It has no
 * bindable variables. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal
 * and the bind overloads pass it to ViewDataBinding.bind, adding the default component where none
 * is given.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ItemReportSignalIssueOverviewAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView question;

  /**
   * The arguments follow alphabetical field order, not the order of the views' slots, so a
   * subclass must match each slot to the right parameter.
   */
  protected ItemReportSignalIssueOverviewAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView answer, ImageView answerImage, TextView edit, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerImage = answerImage;
    this.edit = edit;
    this.question = question;
  }

  @NonNull
  public static ItemReportSignalIssueOverviewAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the next overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSignalIssueOverviewAnswerBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSignalIssueOverviewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOverviewAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached view; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ItemReportSignalIssueOverviewAnswerBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_overview_answer, null, false, component);
  }

  public static ItemReportSignalIssueOverviewAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSignalIssueOverviewAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout.
    return (ItemReportSignalIssueOverviewAnswerBinding)bind(component, view, R.layout.item_report_signal_issue_overview_answer);
  }
}
