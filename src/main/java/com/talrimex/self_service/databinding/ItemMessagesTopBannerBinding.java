/*
 * Holds typed references to the six views of the item_messages_top_banner layout and the
 * TopBannerTargetModel that drives them. It also offers static factories that inflate that layout
 * or attach to an existing view. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one, and that overload
 * hands the layout id to ViewDataBinding. The setModel in ItemMessagesTopBannerBindingImpl stores
 * the model in mModel, which getModel returns.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel;

public abstract class ItemMessagesTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button popupAction;

  @NonNull
  public final View tabsUnderline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Last model given to setModel, null until one is set; the subclass reads it on each rebind to
   * fill the views.
   */
  @Bindable
  protected TopBannerTargetModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged for direct access by callers.
   */
  protected ItemMessagesTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, ImageView icon, Button popupAction, View tabsUnderline,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.popupAction = popupAction;
    this.tabsUnderline = tabsUnderline;
    this.text = text;
    this.title = title;
  }

  public abstract void setModel(@Nullable TopBannerTargetModel model);

  @Nullable
  public TopBannerTargetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMessagesTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_messages_top_banner, passes root and attachToRoot on to the
    // inflater, and returns the result as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_messages_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_messages_top_banner, null, false, component);
  }

  public static ItemMessagesTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagesTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_messages_top_banner, because the layout id
    // selects the binding class and the cast expects this one.
    return (ItemMessagesTopBannerBinding)bind(component, view, R.layout.item_messages_top_banner);
  }
}
