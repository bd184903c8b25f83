/*
 * Base type for the instalment card binding. It holds the card's views and two bound variables, a
 * DeviceEntity and an isNeedAnimate flag, whose setters a subclass implements. Static inflate and
 * bind methods create a binding for R.layout.item_device_instalment or attach one to an existing
 * view. The overloads without a component argument delegate with DataBindingUtil's default
 * component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.model.DeviceEntity;

public abstract class ItemDeviceInstalmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView instalmentMounthPrice;

  @NonNull
  public final TextView instalmentPayments;

  @NonNull
  public final ProgressBar instalmentProgress;

  @NonNull
  public final TextView instalmentRemainingAmount;

  @NonNull
  public final TextView instalmentTitle;

  /**
   * The subclass setter stores this value, and the getter returns it as is, with no recomputation.
   */
  protected DeviceEntity mDevice;

  protected Boolean mIsNeedAnimate;

  /**
   * Receives the views already located in the layout and keeps them in public final fields.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemDeviceInstalmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView instalmentMounthPrice, TextView instalmentPayments,
      ProgressBar instalmentProgress, TextView instalmentRemainingAmount, TextView instalmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.instalmentMounthPrice = instalmentMounthPrice;
    this.instalmentPayments = instalmentPayments;
    this.instalmentProgress = instalmentProgress;
    this.instalmentRemainingAmount = instalmentRemainingAmount;
    this.instalmentTitle = instalmentTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating the
   * views at once.
   */
  public abstract void setDevice(@Nullable DeviceEntity device);

  @Nullable
  public DeviceEntity getDevice() {
    return mDevice;
  }

  public abstract void setIsNeedAnimate(@Nullable Boolean isNeedAnimate);

  @Nullable
  public Boolean getIsNeedAnimate() {
    return mIsNeedAnimate;
  }

  @NonNull
  public static ItemDeviceInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceInstalmentBinding>inflateInternal(inflater, R.layout.item_device_instalment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceInstalmentBinding>inflateInternal(inflater, R.layout.item_device_instalment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceInstalmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceInstalmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view from
    // item_device_instalment.
    return (ItemDeviceInstalmentBinding)bind(component, view, R.layout.item_device_instalment);
  }
}
