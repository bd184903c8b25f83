/*
 * Holds typed references to the seven views of the instalment card layout and provides the static
 * ways to create them. Every inflate overload ends in inflateInternal with
 * R.layout.item_instalment_card. The bind overloads cast the result of the base bind for a view
 * that already exists. Overloads without a component use the default binding component. The view
 * fields are set once by the constructor, which the concrete binding calls with the views it has
 * looked up, so they stay fixed for the life of the binding.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.NotchedProgressBar;

public abstract class ItemInstalmentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final NotchedProgressBar progressBar;

  /**
   * Views are assigned in parameter order. cardTitle and cardSubtitle are both TextViews, so
   * swapping those arguments would still compile but would give each field the other's view.
   */
  protected ItemInstalmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView cardSubtitle, TextView cardTitle, ConstraintLayout container,
      View divider, ImageView iconNext, NotchedProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.divider = divider;
    this.iconNext = iconNext;
    this.progressBar = progressBar;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true
   * the card is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemInstalmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstalmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstalmentCardBinding>inflateInternal(inflater, R.layout.item_instalment_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInstalmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemInstalmentCardBinding>inflateInternal(inflater, R.layout.item_instalment_card, null, false, component);
  }

  public static ItemInstalmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_instalment_card layout.
    return (ItemInstalmentCardBinding)bind(component, view, R.layout.item_instalment_card);
  }
}
