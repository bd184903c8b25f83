/*
 * Holds the binding for activity_backable, a layout that exposes no view by field, and offers the
 * inflate and bind entry points for it. The plain overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those overloads pass R.layout.activity_backable to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ActivityBackableBinding extends ViewDataBinding {
  /**
   * No view parameters, since the layout exposes none to callers.
   */
  protected ActivityBackableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBackableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityBackableBinding>inflateInternal(inflater, R.layout.activity_backable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ActivityBackableBinding>inflateInternal(inflater, R.layout.activity_backable, null, false, component);
  }

  public static ActivityBackableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_backable.
    return (ActivityBackableBinding)bind(component, view, R.layout.activity_backable);
  }
}
