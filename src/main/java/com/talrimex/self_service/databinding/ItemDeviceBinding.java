/*
 * Declares the view fields and the device variable of the item_device layout, and leaves setDevice
 * to a subclass that writes a DeviceEntity into these views. Every inflate overload ends in
 * inflateInternal with the item_device layout id, and both bind overloads cast whatever binding
 * the data binding library returns for an existing view. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.model.DeviceEntity;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar instalmentProgress;

  @NonNull
  public final TextView instalmentText;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView title;

  /**
   * Holds the last device given to setDevice; getDevice returns it unchanged, and it stays null
   * until a device is set.
   */
  protected DeviceEntity mDevice;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, TextView brand, ImageView image, ProgressBar instalmentProgress,
      TextView instalmentText, ImageView insuranceImage, TextView insuranceText, CardView rootCard,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.brand = brand;
    this.image = image;
    this.instalmentProgress = instalmentProgress;
    this.instalmentText = instalmentText;
    this.insuranceImage = insuranceImage;
    this.insuranceText = insuranceText;
    this.rootCard = rootCard;
    this.title = title;
  }

  /**
   * Implementations store the entity in mDevice and schedule a rebind; the signature accepts null.
   */
  public abstract void setDevice(@Nullable DeviceEntity device);

  @Nullable
  public DeviceEntity getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to the library as is; root and attachToRoot keep the meaning they
    // have in LayoutInflater.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_device, because the library picks the
    // binding class from the layout id passed here.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
