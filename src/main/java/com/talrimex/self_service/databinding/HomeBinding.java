/*
 * Exposes the fragment_home layout's app bar, toolbar, two name TextViews, messages icon, tabs and
 * fragment container as fields, plus a HomeViewModel slot. The inflate and bind overloads route to
 * ViewDataBinding with the fragment_home id, using the default component when none is given. The
 * view model is read with getViewModel and written through the abstract setViewModel, which
 * HomeBindingImpl implements.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.HomeViewModel;

/**
 * Every inflate and bind path here uses R.layout.fragment_home.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView icMessages;

  /**
   * Protected so the subclass's setViewModel can write it; it is null until a view model is set.
   */
  protected HomeViewModel mViewModel;

  @NonNull
  public final TextView nameBottomPart;

  @NonNull
  public final TextView nameTopPart;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Views arrive in alphabetical field order, and the subclass must match it, for example
   * nameBottomPart before nameTopPart.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer, ImageView icMessages,
      TextView nameBottomPart, TextView nameTopPart, TabLayout tabs, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.icMessages = icMessages;
    this.nameBottomPart = nameBottomPart;
    this.nameTopPart = nameTopPart;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home.
    return (HomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * setVariable also routes the viewModel id here, so both paths store the model the same way.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
