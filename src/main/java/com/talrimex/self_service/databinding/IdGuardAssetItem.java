/*
 * Typed handle for one asset row of the item_id_guard_asset layout. It exposes the row container,
 * the asset image and its frame, a status icon, two text views and a trailing image as public
 * fields. The layout binds no variables, so callers fill these views directly. The static inflate
 * and bind methods create the binding or attach it to a row that is already inflated.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class IdGuardAssetItem extends ViewDataBinding {
  public final ImageView assetImage;

  public final FrameLayout assetImageContainer;

  public final ImageView icStatus;

  public final FrameLayout itemContainer;

  public final ImageView next;

  public final TextView tvEmail;

  public final TextView tvInfoStatus;

  /**
   * The subclass passes the views in parameter order, taken from its lookup array.
   * _localFieldCount is 0 because nothing is observed.
   */
  protected IdGuardAssetItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assetImage, FrameLayout assetImageContainer, ImageView icStatus,
      FrameLayout itemContainer, ImageView next, TextView tvEmail, TextView tvInfoStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImage = assetImage;
    this.assetImageContainer = assetImageContainer;
    this.icStatus = icStatus;
    this.itemContainer = itemContainer;
    this.next = next;
    this.tvEmail = tvEmail;
    this.tvInfoStatus = tvInfoStatus;
  }

  public static IdGuardAssetItem inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false supplies layout params without the row being added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardAssetItem inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IdGuardAssetItem>inflateInternal(inflater, R.layout.item_id_guard_asset, root, attachToRoot, component);
  }

  public static IdGuardAssetItem inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardAssetItem inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the row's root carries no layout params from a container.
    return ViewDataBinding.<IdGuardAssetItem>inflateInternal(inflater, R.layout.item_id_guard_asset, null, false, component);
  }

  public static IdGuardAssetItem bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardAssetItem bind(View view, Object component) {
    // view must be the root of an item_id_guard_asset row.
    return (IdGuardAssetItem)bind(component, view, R.layout.item_id_guard_asset);
  }
}
