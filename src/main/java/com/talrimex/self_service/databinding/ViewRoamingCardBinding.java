/*
 * Declares the typed handle for the view_roaming_card layout. It holds five views that are fixed
 * at construction and two bindable strings, roamingText and roamingTitle. Their abstract setters
 * are implemented in the subclass, which marks the change dirty and schedules a rebind. Every
 * static inflate and bind method calls ViewDataBinding with R.layout.view_roaming_card, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ViewRoamingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final CardView roamingCard;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mRoamingText;

  @Bindable
  protected String mRoamingTitle;

  /**
   * Keeps the views that the subclass has located. The references are final, so the set of views
   * is fixed once the binding is built.
   */
  protected ViewRoamingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, View divider, TextView header, CardView roamingCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.divider = divider;
    this.header = header;
    this.roamingCard = roamingCard;
    this.title = title;
  }

  /**
   * In the implementation, roamingText is written into the header view, not the title view.
   */
  public abstract void setRoamingText(@Nullable String roamingText);

  @Nullable
  public String getRoamingText() {
    return mRoamingText;
  }

  /**
   * roamingTitle is written into the title view.
   */
  public abstract void setRoamingTitle(@Nullable String roamingTitle);

  @Nullable
  public String getRoamingTitle() {
    return mRoamingTitle;
  }

  /**
   * Inflates into the given parent, attaching only if attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static ViewRoamingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewRoamingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoamingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRoamingCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_roaming_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRoamingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewRoamingCardBinding)ViewDataBinding.<ViewRoamingCardBinding>inflateInternal(inflater, R.layout.view_roaming_card, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which is expected to be the root of view_roaming_card.
   */
  public static ViewRoamingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoamingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoamingCardBinding)bind(component, view, R.layout.view_roaming_card);
  }
}
