/*
 * Binding for R.layout.item_empty_text, which has no bound variables and exposes one TextView. Its
 * static inflate and bind methods create the binding or attach it to an existing view. The
 * overloads without a component argument delegate with DataBindingUtil's default component.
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

public abstract class ItemEmptyTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The text view is located by the caller and kept as a public final field.
   */
  protected ItemEmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemEmptyTextBinding>inflateInternal(inflater, R.layout.item_empty_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ItemEmptyTextBinding>inflateInternal(inflater, R.layout.item_empty_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_empty_text.
    return (ItemEmptyTextBinding)bind(component, view, R.layout.item_empty_text);
  }
}
