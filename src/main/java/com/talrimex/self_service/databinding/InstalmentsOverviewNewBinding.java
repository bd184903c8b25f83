/*
 * Declares the abstract binding for the fragment_instalments layout. It exposes the included app
 * bar binding, the RecyclerView and a view-model field that a subclass's setViewModel fills. Its
 * static inflate and bind factories create or attach the binding. The overloads without a
 * component delegate to the ones that take DataBindingUtil's default component, and those call
 * into ViewDataBinding with this layout id.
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
import com.talrimex.self_service.ui.instalment.InstalmentsOverviewViewModel;

public abstract class InstalmentsOverviewNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until that call.
   */
  protected InstalmentsOverviewViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. The two views are stored once and
   * never reassigned.
   */
  protected InstalmentsOverviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable InstalmentsOverviewViewModel viewModel);

  @Nullable
  public InstalmentsOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstalmentsOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstalmentsOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstalmentsOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _component) {
    // Returns the binding for the inflated root. When attachToParent is true, the root is also
    // added to parent.
    return ViewDataBinding.<InstalmentsOverviewNewBinding>inflateInternal(inflater, R.layout.fragment_instalments, parent, attachToParent, _component);
  }

  @Deprecated
  @NonNull
  public static InstalmentsOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Passes a null parent and false, so the new view stays detached.
    return ViewDataBinding.<InstalmentsOverviewNewBinding>inflateInternal(inflater, R.layout.fragment_instalments, null, false, _component);
  }

  @NonNull
  public static InstalmentsOverviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstalmentsOverviewNewBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // The cast holds only if the view was inflated from fragment_instalments, because that layout
    // id is what the lookup uses.
    return (InstalmentsOverviewNewBinding)bind(_component, view, R.layout.fragment_instalments);
  }
}
