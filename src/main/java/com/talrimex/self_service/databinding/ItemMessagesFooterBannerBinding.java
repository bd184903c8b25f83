/*
 * Exposes the footer banner views and the FooterBannerTargetModel that feeds them, along with
 * factories that inflate item_messages_footer_banner or bind an existing view of it. The model
 * lives in a bindable field written only through the abstract setModel. The concrete binding
 * implements setModel by storing the model and scheduling a refresh, and getModel returns whatever
 * was last set. Factories without a component use the default binding component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel;

public abstract class ItemMessagesFooterBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView popupAction;

  @NonNull
  public final View tabsUnderline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Null until setModel is called. The binding pass reads it to fill the title, text, button
   * label, legal text and icon.
   */
  @Bindable
  protected FooterBannerTargetModel mModel;

  /**
   * title, text and popupAction are all TextViews, so the argument order alone decides which field
   * receives which view.
   */
  protected ItemMessagesFooterBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ImageView icon, TextView popupAction,
      View tabsUnderline, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.popupAction = popupAction;
    this.tabsUnderline = tabsUnderline;
    this.text = text;
    this.title = title;
  }

  /**
   * Null is allowed. The next pass then sets null texts and passes false to the visibility adapter
   * for the description and the legal text.
   */
  public abstract void setModel(@Nullable FooterBannerTargetModel model);

  @Nullable
  public FooterBannerTargetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMessagesFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessagesFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessagesFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagesFooterBannerBinding>inflateInternal(inflater, R.layout.item_messages_footer_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessagesFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemMessagesFooterBannerBinding>inflateInternal(inflater, R.layout.item_messages_footer_banner, null, false, component);
  }

  public static ItemMessagesFooterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagesFooterBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMessagesFooterBannerBinding)bind(component, view, R.layout.item_messages_footer_banner);
  }
}
