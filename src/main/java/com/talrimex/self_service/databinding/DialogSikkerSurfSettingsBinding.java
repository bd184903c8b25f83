/*
 * Typed view holder for the dialog_sikker_surf_settings layout, exposing a close ImageView and a
 * RecyclerView and carrying an optional SikkerSurfSettingsViewModel. Instances come from the
 * static inflate and bind methods. The concrete subclass fills both views and implements
 * setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.sikker_surf.settings.SikkerSurfSettingsViewModel;

public abstract class DialogSikkerSurfSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * The RecyclerView is exposed as-is; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected SikkerSurfSettingsViewModel mViewModel;

  protected DialogSikkerSurfSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SikkerSurfSettingsViewModel viewModel);

  @Nullable
  public SikkerSurfSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSikkerSurfSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikkerSurfSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSikkerSurfSettingsBinding>inflateInternal(inflater, R.layout.dialog_sikker_surf_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSikkerSurfSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSikkerSurfSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached and its XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<DialogSikkerSurfSettingsBinding>inflateInternal(inflater, R.layout.dialog_sikker_surf_settings, null, false, component);
  }

  public static DialogSikkerSurfSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSikkerSurfSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sikker_surf_settings hierarchy.
    return (DialogSikkerSurfSettingsBinding)bind(component, view, R.layout.dialog_sikker_surf_settings);
  }
}
