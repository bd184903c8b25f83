/*
 * Describes the extra usage fragment layout as an abstract binding. It exposes the included app
 * bar as a nested binding and the RecyclerView as a view. It also holds an
 * UnbilledUsageDetailsViewModel, which the subclass setter stores and getViewModel reads back. The
 * static factories resolve the concrete binding from R.layout.fragment_extra_usage, and the
 * overloads without a component fall back to DataBindingUtil's default.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel;

public abstract class ExtraUsageBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only setViewModel in the subclass writes this field, and it stays null until that is called.
   */
  protected UnbilledUsageDetailsViewModel mViewModel;

  protected ExtraUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UnbilledUsageDetailsViewModel viewModel);

  @Nullable
  public UnbilledUsageDetailsViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ExtraUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ExtraUsageBinding>inflateInternal(inflater, R.layout.fragment_extra_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the fragment's root view comes back unattached.
    return ViewDataBinding.<ExtraUsageBinding>inflateInternal(inflater, R.layout.fragment_extra_usage, null, false, component);
  }

  public static ExtraUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_extra_usage layout for the cast to hold.
    return (ExtraUsageBinding)bind(component, view, R.layout.fragment_extra_usage);
  }
}
