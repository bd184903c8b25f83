/*
 * Declares the data-binding type for the layout holding a single SikkerSurfCard view and offers
 * static factories to inflate that layout or bind an existing view from it. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms, which pass the layout id to ViewDataBinding to obtain a concrete
 * subclass.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.sikker_surf.SikkerSurfCard;

public abstract class ItemHomeSafetyTabSikkerSurfCardBinding extends ViewDataBinding {
  @NonNull
  public final SikkerSurfCard sikkerSurfCard;

  /**
   * The local field count is forwarded to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  protected ItemHomeSafetyTabSikkerSurfCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SikkerSurfCard sikkerSurfCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sikkerSurfCard = sikkerSurfCard;
  }

  @NonNull
  public static ItemHomeSafetyTabSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSafetyTabSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSafetyTabSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach inflateInternal as given, leaving attachment to the library
    // instead of an explicit addView.
    return ViewDataBinding.<ItemHomeSafetyTabSikkerSurfCardBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_sikker_surf_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSafetyTabSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params on the root are not resolved
    // against any container.
    return ViewDataBinding.<ItemHomeSafetyTabSikkerSurfCardBinding>inflateInternal(inflater, R.layout.item_home_safety_tab_sikker_surf_card, null, false, component);
  }

  public static ItemHomeSafetyTabSikkerSurfCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSafetyTabSikkerSurfCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up by this layout id and the result cast to this type.
    return (ItemHomeSafetyTabSikkerSurfCardBinding)bind(component, view, R.layout.item_home_safety_tab_sikker_surf_card);
  }
}
