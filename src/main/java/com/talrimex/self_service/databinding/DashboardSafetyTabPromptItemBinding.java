/*
 * Declares the views of the item_home_safety_tab_prompt row and its bindable CardData item, and
 * offers static entry points that inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the full
 * versions, and every path uses the same layout resource. A concrete subclass implements setItem
 * so that it stores the item and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ws.model.CardData;

public abstract class DashboardSafetyTabPromptItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setItem. It is null until an item is set, and getItem returns
   * it unchanged.
   */
  @Bindable
  protected CardData mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views come from
   * the array the subclass builds with mapBindings.
   */
  protected DashboardSafetyTabPromptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView icon, ImageView iconNext,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.iconNext = iconNext;
    this.title = title;
  }

  @Nullable
  public CardData getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CardData item);

  @NonNull
  public static DashboardSafetyTabPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardSafetyTabPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSafetyTabPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it. When
    // attachToRoot is true, the row is also added to root.
    return ViewDataBinding.<DashboardSafetyTabPromptItemBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardSafetyTabPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is inflated on its own. The caller must add it to a
    // container.
    return ViewDataBinding.<DashboardSafetyTabPromptItemBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_prompt, null, false, component);
  }

  public static DashboardSafetyTabPromptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSafetyTabPromptItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves or creates the binding for a view already inflated from this layout. The cast
    // relies on the view coming from item_home_safety_tab_prompt.
    return (DashboardSafetyTabPromptItemBinding)bind(component, view, R.layout.item_home_safety_tab_prompt);
  }
}
