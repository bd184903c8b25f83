/*
 * Declares the data-binding type for the extra-usage card layout, exposing its root container
 * together with an icon, a title, a subtitle and a next-arrow icon. Factory overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and forward to the forms
 * that take one, and every path reaches ViewDataBinding with this layout id to produce the
 * concrete subclass. The view fields are final and set once in the constructor, so they stay fixed
 * for the binding's life.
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

public abstract class ItemHomeSubsTabExtraUsageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconNext;

  /**
   * Fields are assigned in parameter order; the subclass is responsible for passing the right
   * mapped view into each position.
   */
  protected ItemHomeSubsTabExtraUsageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardIcon, TextView cardSubtitle, TextView cardTitle,
      ConstraintLayout container, ImageView iconNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.iconNext = iconNext;
  }

  @NonNull
  public static ItemHomeSubsTabExtraUsageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSubsTabExtraUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubsTabExtraUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed straight to inflateInternal, which decides attaching.
    return ViewDataBinding.<ItemHomeSubsTabExtraUsageCardBinding>inflateInternal(inflater, R.layout.item_home_subs_tab_extra_usage_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSubsTabExtraUsageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeSubsTabExtraUsageCardBinding>inflateInternal(inflater, R.layout.item_home_subs_tab_extra_usage_card, null, false, component);
  }

  public static ItemHomeSubsTabExtraUsageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubsTabExtraUsageCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result; the view should come from this
    // layout.
    return (ItemHomeSubsTabExtraUsageCardBinding)bind(component, view, R.layout.item_home_subs_tab_extra_usage_card);
  }
}
