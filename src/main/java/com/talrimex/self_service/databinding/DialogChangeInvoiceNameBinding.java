/*
 * Exposes the views of the dialog_change_invoice_name layout (two buttons, an InputField for the
 * name, the popup container and two text views) together with a bindable
 * ChangeInvoiceNameDialogViewModel. It provides static inflate and bind entry points for that
 * layout. The overloads without a component use DataBindingUtil's default one, and every path
 * loads or checks the same layout resource. Storing a new view model, and any rebind that follows,
 * is left to the concrete subclass's setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel;
import com.talrimex.self_service.ui.view.input.InputField;

public abstract class DialogChangeInvoiceNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeName;

  /**
   * InputField is the app's own input view type, not a platform EditText.
   */
  @NonNull
  public final InputField etName;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it unchanged, or null
   * before it is set.
   */
  @Bindable
  protected ChangeInvoiceNameDialogViewModel mViewModel;

  /**
   * The subclass passes views from its bindings array in this parameter order. _localFieldCount is
   * the number of fields it observes.
   */
  protected DialogChangeInvoiceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnChangeName, InputField etName,
      LinearLayout llPopup, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangeName = btnChangeName;
    this.etName = etName;
    this.llPopup = llPopup;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ChangeInvoiceNameDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangeInvoiceNameDialogViewModel viewModel);

  @NonNull
  public static DialogChangeInvoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeInvoiceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeInvoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding. When attachToRoot is
    // true, the content is added to root.
    return ViewDataBinding.<DialogChangeInvoiceNameBinding>inflateInternal(inflater, R.layout.dialog_change_invoice_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeInvoiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller decides where the content goes.
    return ViewDataBinding.<DialogChangeInvoiceNameBinding>inflateInternal(inflater, R.layout.dialog_change_invoice_name, null, false, component);
  }

  public static DialogChangeInvoiceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeInvoiceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_change_invoice_name. The cast
    // depends on that layout.
    return (DialogChangeInvoiceNameBinding)bind(component, view, R.layout.dialog_change_invoice_name);
  }
}
