/*
 * Binds the item_bullet_row layout and exposes its tvText TextView. The static factories either
 * inflate that layout or wrap an existing tree of it. The overloads without a component add the
 * default binding component and delegate to the @Deprecated forms, which call the data-binding
 * library with R.layout.item_bullet_row.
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

public abstract class BulletRowItem extends ViewDataBinding {
  /**
   * Supplied by the concrete binding at construction and never reassigned, so callers write the
   * row's text through this field.
   */
  @NonNull
  public final TextView tvText;

  /**
   * The concrete binding passes the text view it mapped from the layout, already cast to TextView.
   */
  protected BulletRowItem(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static BulletRowItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers give only the inflater, the
    // parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletRowItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulletRowItem>inflateInternal(inflater, R.layout.item_bullet_row, root, attachToRoot, component);
  }

  @NonNull
  public static BulletRowItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletRowItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root; its layout_* attributes apply
    // once a container adds it.
    return ViewDataBinding.<BulletRowItem>inflateInternal(inflater, R.layout.item_bullet_row, null, false, component);
  }

  public static BulletRowItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletRowItem bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_bullet_row tree, which the cast relies on.
    return (BulletRowItem)bind(component, view, R.layout.item_bullet_row);
  }
}
