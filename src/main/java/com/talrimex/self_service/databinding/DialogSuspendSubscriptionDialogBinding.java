/*
 * Holds typed references to the nine views of the dialog_suspend_subscription_dialog layout and
 * provides the usual inflate and bind factories for it. The views come in once through the
 * protected constructor and stay in final public fields, so callers use them directly instead of
 * looking them up. No view-model variable or @Bindable field is declared. The factory overloads
 * take the same path as the other bindings: inflateInternal or bind with this layout id, filling
 * in DataBindingUtil's default component when none is given.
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

public abstract class DialogSuspendSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * The subclass fills this from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final LoaderButton suspend;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass decides which
   * bindings slot feeds each one.
   */
  protected DialogSuspendSubscriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, View dash, TextView description, View divider,
      ConstraintLayout header, NestedScrollView scroll, LinearLayout scrollableContent,
      LoaderButton suspend, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dash = dash;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.scroll = scroll;
    this.scrollableContent = scrollableContent;
    this.suspend = suspend;
    this.title = title;
  }

  @NonNull
  public static DialogSuspendSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSuspendSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned free-standing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuspendSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuspendSubscriptionDialogBinding>inflateInternal(inflater, R.layout.dialog_suspend_subscription_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSuspendSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root the result is never
    // attached.
    return ViewDataBinding.<DialogSuspendSubscriptionDialogBinding>inflateInternal(inflater, R.layout.dialog_suspend_subscription_dialog, root, attachToRoot, component);
  }

  public static DialogSuspendSubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuspendSubscriptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view must belong to the
    // dialog_suspend_subscription_dialog layout.
    return (DialogSuspendSubscriptionDialogBinding)bind(component, view, R.layout.dialog_suspend_subscription_dialog);
  }
}
