/*
 * Declares the typed handle for the view_sikker_surf_card layout. It holds eleven view references
 * that are fixed at construction and declares no bindable variables, so callers set content on the
 * views directly. Every static inflate and bind method goes to ViewDataBinding with
 * R.layout.view_sikker_surf_card, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ViewSikkerSurfCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardProtectedSubscriptions;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView protectedCount;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalCount;

  /**
   * Stores the views that the subclass has located by id. All fields are final, so the binding
   * keeps the same views for its whole life.
   */
  protected ViewSikkerSurfCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardProtectedSubscriptions, TextView cardSubtitle, TextView cardTitle,
      ConstraintLayout containerBottom, ConstraintLayout containerTop, View divider, ImageView icon,
      ImageView iconNext, TextView protectedCount, TextView statusText, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProtectedSubscriptions = cardProtectedSubscriptions;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.containerBottom = containerBottom;
    this.containerTop = containerTop;
    this.divider = divider;
    this.icon = icon;
    this.iconNext = iconNext;
    this.protectedCount = protectedCount;
    this.statusText = statusText;
    this.totalCount = totalCount;
  }

  /**
   * Inflates into the given parent, attaching only if attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static ViewSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, via the component overload.
   */
  @NonNull
  public static ViewSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here decides which view tree is inflated.
    return (ViewSikkerSurfCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sikker_surf_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSikkerSurfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSikkerSurfCardBinding)ViewDataBinding.<ViewSikkerSurfCardBinding>inflateInternal(inflater, R.layout.view_sikker_surf_card, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of view_sikker_surf_card.
   */
  public static ViewSikkerSurfCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSikkerSurfCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSikkerSurfCardBinding)bind(component, view, R.layout.view_sikker_surf_card);
  }
}
