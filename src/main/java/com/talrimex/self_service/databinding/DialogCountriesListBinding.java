/*
 * Declares the typed handle for the dialog_countries_list layout. It exposes the countries
 * RecyclerView and a bindable slot typed as CountriesListDialog. The inflate and bind factories
 * all go through the base ViewDataBinding helpers with this layout id, and the subclass implements
 * setViewModel and the binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.CountriesListDialog;

public abstract class DialogCountriesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesList;

  /**
   * The bindable variable is typed CountriesListDialog. Whatever is stored here receives the click
   * handler calls in the subclass.
   */
  @Bindable
  protected CountriesListDialog mViewModel;

  /**
   * Receives the mapped RecyclerView. The local field count sizes the base class's observer table.
   */
  protected DialogCountriesListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView countriesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesList = countriesList;
  }

  public abstract void setViewModel(@Nullable CountriesListDialog viewModel);

  @Nullable
  public CountriesListDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCountriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_countries_list under root. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogCountriesListBinding>inflateInternal(inflater, R.layout.dialog_countries_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<DialogCountriesListBinding>inflateInternal(inflater, R.layout.dialog_countries_list, null, false, component);
  }

  public static DialogCountriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_countries_list. The cast assumes the base helper
    // produced a binding for that layout.
    return (DialogCountriesListBinding)bind(component, view, R.layout.dialog_countries_list);
  }
}
