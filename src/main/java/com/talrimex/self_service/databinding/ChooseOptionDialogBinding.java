/*
 * Declares the typed handle for the dialog_choose_option layout: a RecyclerView field plus a
 * bindable ChooseOptionViewModel slot. The static inflate and bind factories all resolve to the
 * base ViewDataBinding helpers with this layout id. The concrete subclass supplies setViewModel
 * and the binding pass.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionViewModel;

public abstract class ChooseOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model set through setViewModel. getViewModel returns it, and it stays null
   * until a subclass stores one.
   */
  @Bindable
  protected ChooseOptionViewModel mViewModel;

  /**
   * The caller passes the already mapped RecyclerView. The local field count tells the base class
   * how many observable slots the subclass may register.
   */
  protected ChooseOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChooseOptionViewModel viewModel);

  @Nullable
  public ChooseOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_choose_option under root. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ChooseOptionDialogBinding>inflateInternal(inflater, R.layout.dialog_choose_option, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view has no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ChooseOptionDialogBinding>inflateInternal(inflater, R.layout.dialog_choose_option, null, false, component);
  }

  public static ChooseOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_choose_option. The cast assumes the base
    // helper returned a binding for that layout.
    return (ChooseOptionDialogBinding)bind(component, view, R.layout.dialog_choose_option);
  }
}
