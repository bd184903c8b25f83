/*
 * Exposes the three text views of the dialog_web_more layout, together with the inflate and bind
 * factories that create this binding. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class DialogWebMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView openInBrowser;

  @NonNull
  public final TextView shareVia;

  /**
   * Views arrive in alphabetical order of field name; the subclass maps each one to its slot.
   */
  protected DialogWebMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyLink, TextView openInBrowser, TextView shareVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLink = copyLink;
    this.openInBrowser = openInBrowser;
    this.shareVia = shareVia;
  }

  @NonNull
  public static DialogWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebMoreBinding>inflateInternal(inflater, R.layout.dialog_web_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogWebMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogWebMoreBinding>inflateInternal(inflater, R.layout.dialog_web_more, root, attachToRoot, component);
  }

  public static DialogWebMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from dialog_web_more.
    return (DialogWebMoreBinding)bind(component, view, R.layout.dialog_web_more);
  }
}
