/*
 * Abstract binding for layout item_report_signal_issue_option that exposes a LoaderButton and a
 * plain Button as final fields and declares no bindable variables. Its inflate overloads go
 * through ViewDataBinding.inflateInternal and its bind overloads through ViewDataBinding.bind,
 * always with this layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import com.talrimex.self_service.ui.view.LoaderButton;

public abstract class ItemReportSignalIssueOptionBinding extends ViewDataBinding {
  /**
   * Typed as LoaderButton rather than Button, so callers can use its own methods without a cast.
   */
  @NonNull
  public final LoaderButton buttonHighlighted;

  @NonNull
  public final Button buttonOutlined;

  /**
   * The subclass passes 0 local fields, since nothing here is observed.
   */
  protected ItemReportSignalIssueOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LoaderButton buttonHighlighted, Button buttonOutlined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHighlighted = buttonHighlighted;
    this.buttonOutlined = buttonOutlined;
  }

  @NonNull
  public static ItemReportSignalIssueOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportSignalIssueOptionBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportSignalIssueOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportSignalIssueOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached and must be added by the caller.
    return ViewDataBinding.<ItemReportSignalIssueOptionBinding>inflateInternal(inflater, R.layout.item_report_signal_issue_option, null, false, component);
  }

  public static ItemReportSignalIssueOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSignalIssueOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_report_signal_issue_option.
    return (ItemReportSignalIssueOptionBinding)bind(component, view, R.layout.item_report_signal_issue_option);
  }
}
