/*
 * Typed view holder for the dialog_reopen_subscription_dialog layout, exposing nine views that
 * include a header, a NestedScrollView with its content and a LoaderButton. It declares no
 * bindable variable, so it only gives typed access to views created through the static inflate and
 * bind methods.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.LoaderButton;

public abstract class DialogReopenSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * dash and divider are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * In the concrete binding, header is taken from slot 0, the root view, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LoaderButton reopen;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected DialogReopenSubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View dash, TextView description, View divider, ConstraintLayout header, LoaderButton reopen, NestedScrollView scroll, LinearLayout scrollableContent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dash = dash;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.reopen = reopen;
    this.scroll = scroll;
    this.scrollableContent = scrollableContent;
    this.title = title;
  }

  @NonNull
  public static DialogReopenSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set app-wide
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReopenSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReopenSubscriptionDialogBinding>inflateInternal(inflater, R.layout.dialog_reopen_subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReopenSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReopenSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return ViewDataBinding.<DialogReopenSubscriptionDialogBinding>inflateInternal(inflater, R.layout.dialog_reopen_subscription_dialog, null, false, component);
  }

  public static DialogReopenSubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReopenSubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_reopen_subscription_dialog hierarchy.
    return (DialogReopenSubscriptionDialogBinding)bind(component, view, R.layout.dialog_reopen_subscription_dialog);
  }
}
