/*
 * Holds typed references to the views of the fragment_idvagt_asset_details_warnings layout and to
 * the page's IdVagtWarningPageViewModel, and offers static factories that either inflate that
 * layout or bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind passes that id too, so the
 * object returned is whichever binding the data binding library maps to that layout. Callers then
 * pass the view model to setViewModel, whose concrete implementation stores it in mViewModel and
 * schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel;

public abstract class IdVagtAssetDetailsWarningPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final TextView haveNoWarningsDescription;

  @NonNull
  public final ImageView haveNoWarningsIcon;

  @NonNull
  public final TextView haveNoWarningsTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout noWarningsContainer;

  @NonNull
  public final LinearLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sorting;

  @NonNull
  public final TextView sortingSelectorIdVagt;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel hands it back as is, so
   * callers must allow for null.
   */
  @Bindable
  protected IdVagtWarningPageViewModel mViewModel;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * objects this binding may register change listeners on.
   */
  protected IdVagtAssetDetailsWarningPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterContainer, TextView haveNoWarningsDescription,
      ImageView haveNoWarningsIcon, TextView haveNoWarningsTitle, ImageView icon,
      ConstraintLayout noWarningsContainer, LinearLayout page, RecyclerView recyclerView,
      LinearLayout sorting, TextView sortingSelectorIdVagt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.haveNoWarningsDescription = haveNoWarningsDescription;
    this.haveNoWarningsIcon = haveNoWarningsIcon;
    this.haveNoWarningsTitle = haveNoWarningsTitle;
    this.icon = icon;
    this.noWarningsContainer = noWarningsContainer;
    this.page = page;
    this.recyclerView = recyclerView;
    this.sorting = sorting;
    this.sortingSelectorIdVagt = sortingSelectorIdVagt;
  }

  public abstract void setViewModel(@Nullable IdVagtWarningPageViewModel viewModel);

  @Nullable
  public IdVagtWarningPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not supply one; with
   * attachToRoot false the root only lends layout parameters to the inflated view.
   */
  @NonNull
  public static IdVagtAssetDetailsWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root view is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static IdVagtAssetDetailsWarningPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Older form that takes an explicit binding component; the shorter overloads above pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static IdVagtAssetDetailsWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdVagtAssetDetailsWarningPageBinding>inflateInternal(inflater, R.layout.fragment_idvagt_asset_details_warnings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdVagtAssetDetailsWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdVagtAssetDetailsWarningPageBinding>inflateInternal(inflater, R.layout.fragment_idvagt_asset_details_warnings, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated by the framework; the overload below
   * casts the library's result to this type.
   */
  public static IdVagtAssetDetailsWarningPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdVagtAssetDetailsWarningPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IdVagtAssetDetailsWarningPageBinding)bind(component, view, R.layout.fragment_idvagt_asset_details_warnings);
  }
}
