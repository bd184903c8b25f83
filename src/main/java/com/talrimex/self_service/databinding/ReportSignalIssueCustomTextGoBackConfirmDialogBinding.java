/*
 * Gives typed access to the five named views of
 * dialog_report_signal_issue_custom_text_go_back_confirm and has no bindable variable. Every
 * static inflate and bind overload ends at ViewDataBinding.inflateInternal or bind with this
 * layout id, and uses the default binding component when none is passed. A concrete subclass finds
 * the views and passes them to the constructor. Neither class sets click listeners, so cancel and
 * goBack respond only to listeners that a caller adds.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ReportSignalIssueCustomTextGoBackConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final TextView title;

  /**
   * Takes views the subclass has already found and stores them in final fields. The local field
   * count tells the base class how many observable objects it may register.
   */
  protected ReportSignalIssueCustomTextGoBackConfirmDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView cancel, TextView description,
      ConstraintLayout dialogContainer, TextView goBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.description = description;
    this.dialogContainer = dialogContainer;
    this.goBack = goBack;
    this.title = title;
  }

  @NonNull
  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both public inflate paths end at the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_signal_issue_custom_text_go_back_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a window or parent.
    return ViewDataBinding.<ReportSignalIssueCustomTextGoBackConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_report_signal_issue_custom_text_go_back_confirm, null, false, component);
  }

  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding bind(@NonNull View view) {
    // Binds a view tree that already exists and was inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSignalIssueCustomTextGoBackConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportSignalIssueCustomTextGoBackConfirmDialogBinding)bind(component, view, R.layout.dialog_report_signal_issue_custom_text_go_back_confirm);
  }
}
