/*
 * Exposes the fragment_obstructions layout through three typed fields, among them appbar, a nested
 * binding for an included app bar rather than a plain view. The static inflate and bind factories
 * all pass the same layout id to the library. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ObstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final NestedScrollView scrollingContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * The subclass passes the views it found; the appbar binding is created by the library when the
   * include is mapped.
   */
  protected ObstructionsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ViewAppbarBinding appbar,
      @NonNull NestedScrollView scrollingContainer, @NonNull LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.scrollingContainer = scrollingContainer;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ObstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, only when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ObstructionsBinding>inflateInternal(inflater, R.layout.fragment_obstructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ObstructionsBinding>inflateInternal(inflater, R.layout.fragment_obstructions, null, false, component);
  }

  public static ObstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to the concrete binding.
    return (ObstructionsBinding)bind(component, view, R.layout.fragment_obstructions);
  }
}
