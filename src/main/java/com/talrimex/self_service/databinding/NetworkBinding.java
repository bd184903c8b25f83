/*
 * Gives typed references to the views of the fragment_network layout, including the included
 * appbar's own binding and the NestedScrollView container, and offers static inflate and bind
 * factories. The short overloads supply the default binding component and delegate to the
 * component-taking ones, which call ViewDataBinding to inflate or bind R.layout.fragment_network.
 * The class holds no view model, only the views.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class NetworkBinding extends ViewDataBinding {
  /**
   * A child binding for the included appbar layout rather than a plain view.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final TextView coverageCardHeader;

  @NonNull
  public final ImageView coverageCardImage;

  @NonNull
  public final TextView coverageCardText;

  @NonNull
  public final TextView obstructionsCardHeader;

  @NonNull
  public final ImageView obstructionsCardImage;

  @NonNull
  public final TextView obstructionsCardText;

  @NonNull
  public final TextView reportCardHeader;

  @NonNull
  public final TextView reportCardText;

  /**
   * The scroll view that the subclass maps from slot 0, the layout's root.
   */
  @NonNull
  public final NestedScrollView scrollingContainer;

  /**
   * Stores each view argument in its same-named field after the base constructor records the root
   * and the count of observed sources.
   */
  protected NetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, TextView coverageCardHeader, ImageView coverageCardImage,
      TextView coverageCardText, TextView obstructionsCardHeader, ImageView obstructionsCardImage,
      TextView obstructionsCardText, TextView reportCardHeader, TextView reportCardText,
      NestedScrollView scrollingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coverageCardHeader = coverageCardHeader;
    this.coverageCardImage = coverageCardImage;
    this.coverageCardText = coverageCardText;
    this.obstructionsCardHeader = obstructionsCardHeader;
    this.obstructionsCardImage = obstructionsCardImage;
    this.obstructionsCardText = obstructionsCardText;
    this.reportCardHeader = reportCardHeader;
    this.reportCardText = reportCardText;
    this.scrollingContainer = scrollingContainer;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or whether root only
   * supplies layout parameters.
   */
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated fragment_network root view.
   */
  public static NetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkBinding>inflateInternal(inflater, R.layout.fragment_network, root, attachToRoot, component);
  }

  @Deprecated
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetworkBinding>inflateInternal(inflater, R.layout.fragment_network, null, false, component);
  }

  @Deprecated
  public static NetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to NetworkBinding.
    return (NetworkBinding)bind(component, view, R.layout.fragment_network);
  }
}
