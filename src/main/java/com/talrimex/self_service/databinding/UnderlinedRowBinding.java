/*
 * Declares the key/value row binding: it holds the hideUnderline, key and value variables, offers
 * getters for them, and leaves the setters abstract so that the concrete subclass can mark changes
 * and rebind. Static inflate and bind factories build the binding for view_underlined_row, and the
 * short overloads add the default component.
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

import com.talrimex.self_service.R;

public abstract class UnderlinedRowBinding extends ViewDataBinding {
  @Bindable
  protected boolean mHideUnderline;

  @Bindable
  protected String mKey;

  @Bindable
  protected String mValue;

  /**
   * The local field count is passed straight through, and no views are exposed as fields here.
   */
  protected UnderlinedRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind; the
   * getter only reads the stored field.
   */
  public abstract void setHideUnderline(boolean hideUnderline);

  public boolean getHideUnderline() {
    return mHideUnderline;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static UnderlinedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnderlinedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_underlined_row and returns the binding made for it.
    return ViewDataBinding.<UnderlinedRowBinding>inflateInternal(inflater, R.layout.view_underlined_row, root, attachToRoot, component);
  }

  @NonNull
  public static UnderlinedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnderlinedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnderlinedRowBinding>inflateInternal(inflater, R.layout.view_underlined_row, null, false, component);
  }

  public static UnderlinedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnderlinedRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from view_underlined_row, because that resource id chooses the binding
    // class to build.
    return (UnderlinedRowBinding)bind(component, view, R.layout.view_underlined_row);
  }
}
