/*
 * Binds the dialog_report_signal_issue_close layout to typed view references and one
 * ReportSignalIssueCloseViewModel variable. Every static inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses the default binding
 * component when none is passed. A concrete subclass finds the views and implements setViewModel.
 * Callers inflate or bind first, then set the view model so that clicks can reach it.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.network.report_signal_issue.close.ReportSignalIssueCloseViewModel;

public abstract class ReportSignalIssueCloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value stored,
   * which is null until a view model is set.
   */
  @Bindable
  protected ReportSignalIssueCloseViewModel mViewModel;

  /**
   * The views arrive already found by the subclass. The local field count tells the base class how
   * many observable objects it may register.
   */
  protected ReportSignalIssueCloseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView description, ConstraintLayout dialogContainer,
      TextView remove, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.description = description;
    this.dialogContainer = dialogContainer;
    this.remove = remove;
    this.title = title;
  }

  public abstract void setViewModel(ReportSignalIssueCloseViewModel viewModel);

  public ReportSignalIssueCloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportSignalIssueCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this overload and the deprecated one run
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSignalIssueCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportSignalIssueCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is returned as this binding
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_signal_issue_close, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportSignalIssueCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ReportSignalIssueCloseDialogBinding>inflateInternal(inflater, R.layout.dialog_report_signal_issue_close, null, false, component);
  }

  public static ReportSignalIssueCloseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSignalIssueCloseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists and was inflated from this layout, instead of
    // inflating a new one.
    return (ReportSignalIssueCloseDialogBinding)bind(component, view, R.layout.dialog_report_signal_issue_close);
  }
}
