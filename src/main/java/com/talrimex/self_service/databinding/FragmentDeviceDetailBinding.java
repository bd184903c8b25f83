/*
 * Describes the device detail fragment layout as an abstract binding with twelve final view
 * fields, among them the brand, model and IMEI text views and a RecyclerView. It holds a
 * DeviceEntity that the subclass's setDevice stores and getDevice returns. The subclass fills the
 * text views from that entity. The static inflate and bind factories resolve the concrete binding
 * from R.layout.fragment_device_detail, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.model.DeviceEntity;
import com.talrimex.self_service.util.ElevationImageView;

public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarConstraint;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout cardTitle;

  @NonNull
  public final View cardTitleBackground;

  @NonNull
  public final TextView detailBrand;

  /**
   * ElevationImageView is a view type from the app's util package. Only this reference to it is
   * held here.
   */
  @NonNull
  public final ElevationImageView detailImage;

  @NonNull
  public final TextView detailImei;

  @NonNull
  public final TextView detailModel;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView rootScrolling;

  @NonNull
  public final View roundedView;

  /**
   * This field is null until setDevice is called, and only the subclass setter writes it.
   */
  protected DeviceEntity mDevice;

  /**
   * The parameters arrive in field order, which differs from the slot order in the subclass's
   * bindings array.
   */
  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarConstraint, FrameLayout backButton, FrameLayout cardTitle,
      View cardTitleBackground, TextView detailBrand, ElevationImageView detailImage,
      TextView detailImei, TextView detailModel, FrameLayout imageContainer,
      RecyclerView recyclerView, NestedScrollView rootScrolling, View roundedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarConstraint = appBarConstraint;
    this.backButton = backButton;
    this.cardTitle = cardTitle;
    this.cardTitleBackground = cardTitleBackground;
    this.detailBrand = detailBrand;
    this.detailImage = detailImage;
    this.detailImei = detailImei;
    this.detailModel = detailModel;
    this.imageContainer = imageContainer;
    this.recyclerView = recyclerView;
    this.rootScrolling = rootScrolling;
    this.roundedView = roundedView;
  }

  /**
   * Implementations store the entity and schedule a rebind of the brand, model and IMEI views.
   */
  public abstract void setDevice(@Nullable DeviceEntity device);

  @Nullable
  public DeviceEntity getDevice() {
    // Returns the last entity set, or null.
    return mDevice;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form uses the default component, and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  public static FragmentDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_device_detail layout for the cast to hold.
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
