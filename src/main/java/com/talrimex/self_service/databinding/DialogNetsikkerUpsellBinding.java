/*
 * Typed view holder for the dialog_netsikker_upsell layout. It exposes the nine id-bearing views
 * of that layout as final fields and carries an optional NetSikkerUpsellViewModel. Instances come
 * only from the static inflate and bind methods, which pass the layout resource to
 * ViewDataBinding. The concrete subclass then maps the inflated views into the constructor and
 * implements setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellViewModel;

public abstract class DialogNetsikkerUpsellBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView firstMonthPrice;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout priceLayout;

  @NonNull
  public final TextView readMore;

  /**
   * Holds the view model last passed to the subclass's setViewModel. getViewModel returns it, and
   * it stays null until then.
   */
  @Bindable
  protected NetSikkerUpsellViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy, in the order the subclass fixes.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected DialogNetsikkerUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonRetry, ImageView close, LinearLayout dataLayout, LinearLayout errorLayout, TextView firstMonthPrice, FrameLayout loadingLayout, TextView price, FrameLayout priceLayout, TextView readMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.close = close;
    this.dataLayout = dataLayout;
    this.errorLayout = errorLayout;
    this.firstMonthPrice = firstMonthPrice;
    this.loadingLayout = loadingLayout;
    this.price = price;
    this.priceLayout = priceLayout;
    this.readMore = readMore;
  }

  public abstract void setViewModel(@Nullable NetSikkerUpsellViewModel viewModel);

  @Nullable
  public NetSikkerUpsellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNetsikkerUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetsikkerUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetsikkerUpsellBinding>inflateInternal(inflater, R.layout.dialog_netsikker_upsell, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetsikkerUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetsikkerUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root's XML layout parameters are not resolved against a
    // container and the returned root is not attached anywhere.
    return ViewDataBinding.<DialogNetsikkerUpsellBinding>inflateInternal(inflater, R.layout.dialog_netsikker_upsell, null, false, component);
  }

  public static DialogNetsikkerUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetsikkerUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated dialog_netsikker_upsell hierarchy.
    return (DialogNetsikkerUpsellBinding)bind(component, view, R.layout.dialog_netsikker_upsell);
  }
}
