/*
 * Binds the item_add_idvagt_asset layout and exposes its image and title views as public final
 * fields. The static inflate overloads create a new view tree from that layout. The bind overloads
 * wrap an existing one. Each overload without a component uses the default binding component and
 * delegates to its @Deprecated counterpart, which passes the layout id to the data-binding
 * library.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class AddIdvagtAssetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding looks up image and title through their ids and passes them here, so both
   * fields are set before any binding pass.
   */
  protected AddIdvagtAssetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static AddIdvagtAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is DataBindingUtil's global one, so callers pass only the inflater,
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdvagtAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddIdvagtAssetItemBinding>inflateInternal(inflater, R.layout.item_add_idvagt_asset, root, attachToRoot, component);
  }

  @NonNull
  public static AddIdvagtAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdvagtAssetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_* attributes take effect
    // only once a container adds it.
    return ViewDataBinding.<AddIdvagtAssetItemBinding>inflateInternal(inflater, R.layout.item_add_idvagt_asset, null, false, component);
  }

  public static AddIdvagtAssetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddIdvagtAssetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_add_idvagt_asset tree.
    return (AddIdvagtAssetItemBinding)bind(component, view, R.layout.item_add_idvagt_asset);
  }
}
