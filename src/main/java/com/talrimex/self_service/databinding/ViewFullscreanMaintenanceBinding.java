/*
 * Gives typed references to the four views with ids in the view_fullscrean_maintenance layout:
 * image, title, subTitle and closeAppButton, which is a TextView and not a Button. It declares no
 * variables, so it only holds views. inflate creates a tree from the layout and bind wraps an
 * existing one, and the public short forms pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrimex.self_service.R;

public abstract class ViewFullscreanMaintenanceBinding extends ViewDataBinding {
  public final TextView closeAppButton;

  public final ImageView image;

  public final TextView subTitle;

  public final TextView title;

  /**
   * The view parameters are in alphabetical order by field name, and the subclass passes its slots
   * in that same order.
   */
  protected ViewFullscreanMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeAppButton, ImageView image, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAppButton = closeAppButton;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * With attachToRoot true, the tree is added to root. Either way, root supplies the layout
   * params.
   */
  public static ViewFullscreanMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  public static ViewFullscreanMaintenanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreanMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast by
    // the caller.
    return ViewDataBinding.<ViewFullscreanMaintenanceBinding>inflateInternal(inflater, R.layout.view_fullscrean_maintenance, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewFullscreanMaintenanceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewFullscreanMaintenanceBinding>inflateInternal(inflater, R.layout.view_fullscrean_maintenance, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_fullscrean_maintenance, because the
   * base bind matches it against that layout id.
   */
  public static ViewFullscreanMaintenanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreanMaintenanceBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewFullscreanMaintenanceBinding)bind(component, view, R.layout.view_fullscrean_maintenance);
  }
}
