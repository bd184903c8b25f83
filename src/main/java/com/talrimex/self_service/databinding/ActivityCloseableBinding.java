/*
 * Holds the activity_closeable layout's close button and fragment container and builds that holder
 * by inflating the layout or binding a view inflated from it. The plain inflate and bind overloads
 * add DataBindingUtil's default component and forward to the deprecated ones. Those overloads pass
 * R.layout.activity_closeable to ViewDataBinding, whose concrete subclass supplies the two views.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ActivityCloseableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The views come in the parent's parameter order, closeBtn before fragmentContainer, already
   * cast by the subclass.
   */
  protected ActivityCloseableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityCloseableBinding>inflateInternal(inflater, R.layout.activity_closeable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityCloseableBinding>inflateInternal(inflater, R.layout.activity_closeable, null, false, component);
  }

  public static ActivityCloseableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_closeable.
    return (ActivityCloseableBinding)bind(component, view, R.layout.activity_closeable);
  }
}
