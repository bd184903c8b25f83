/*
 * Holds references to the views of the dialog_add_idvagt_asset layout (the assets RecyclerView,
 * header, title, description, divider views and scrollable content), along with the bindable
 * AddIdVagtAssetViewModel. It also offers static factories that inflate the layout or bind to an
 * existing view. The shorter overloads pass the default binding component on to the full ones, and
 * each of them resolves the same layout resource. Storing and observing the view model is left to
 * the subclass's setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel;

public abstract class DialogAddIdvagtAssetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final View dash;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  /**
   * This field named root is the dialog's top LinearLayoutCompat. It is not the same as the _root
   * constructor argument or the root ViewGroup parameter of inflate.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat root;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel, and null until one is set.
   */
  @Bindable
  protected AddIdVagtAssetViewModel mViewModel;

  /**
   * The view arguments arrive in this fixed order from the subclass's bindings array.
   * _localFieldCount is the number of fields it observes.
   */
  protected DialogAddIdvagtAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assets, View dash, TextView description, View divider, ConstraintLayout header,
      androidx.appcompat.widget.LinearLayoutCompat root, LinearLayout scrollableContent,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assets = assets;
    this.dash = dash;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.root = root;
    this.scrollableContent = scrollableContent;
    this.title = title;
  }

  @Nullable
  public AddIdVagtAssetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddIdVagtAssetViewModel viewModel);

  @NonNull
  public static DialogAddIdvagtAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddIdvagtAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddIdvagtAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog content is added to the given parent.
    return ViewDataBinding.<DialogAddIdvagtAssetBinding>inflateInternal(inflater, R.layout.dialog_add_idvagt_asset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddIdvagtAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the result, for example as dialog content.
    return ViewDataBinding.<DialogAddIdvagtAssetBinding>inflateInternal(inflater, R.layout.dialog_add_idvagt_asset, null, false, component);
  }

  public static DialogAddIdvagtAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddIdvagtAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_add_idvagt_asset.
    return (DialogAddIdvagtAssetBinding)bind(component, view, R.layout.dialog_add_idvagt_asset);
  }
}
