/*
 * Declares the views of the item_device_detail_subscription layout together with two binding
 * variables, a DeviceSubscription and a Boolean animation switch. A subclass must implement the
 * setters for both variables. The getters only return what that subclass stored in mSubscription
 * and mIsNeedAnimate, so both return null until set. Each inflate overload ends in inflateInternal
 * for this layout, and bind casts the binding that the library returns for an existing view. When
 * no component is given, DataBindingUtil's default component is used.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.model.DeviceSubscription;
import com.talrimex.self_service.ui.view.RecyclerLottieAnimationView;

public abstract class ItemDeviceDetailSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final FrameLayout containerUnlimitedAnimation;

  @NonNull
  public final ImageView dashedCircle;

  @NonNull
  public final TextView deviceSubSubscriptionTitle;

  @NonNull
  public final TextView deviceSubscriptionDataInDenmark;

  @NonNull
  public final ProgressBar deviceSubscriptionProgressBar;

  @NonNull
  public final TextView deviceSubscriptionTitle;

  @NonNull
  public final RecyclerLottieAnimationView unlimitedAnimation;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value until
   * setIsNeedAnimate stores something.
   */
  protected Boolean mIsNeedAnimate;

  protected DeviceSubscription mSubscription;

  protected ItemDeviceDetailSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoot, FrameLayout containerUnlimitedAnimation,
      ImageView dashedCircle, TextView deviceSubSubscriptionTitle,
      TextView deviceSubscriptionDataInDenmark, ProgressBar deviceSubscriptionProgressBar,
      TextView deviceSubscriptionTitle, RecyclerLottieAnimationView unlimitedAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.containerUnlimitedAnimation = containerUnlimitedAnimation;
    this.dashedCircle = dashedCircle;
    this.deviceSubSubscriptionTitle = deviceSubSubscriptionTitle;
    this.deviceSubscriptionDataInDenmark = deviceSubscriptionDataInDenmark;
    this.deviceSubscriptionProgressBar = deviceSubscriptionProgressBar;
    this.deviceSubscriptionTitle = deviceSubscriptionTitle;
    this.unlimitedAnimation = unlimitedAnimation;
  }

  /**
   * Abstract; the implementing class must store the value in mIsNeedAnimate for getIsNeedAnimate
   * to see it.
   */
  public abstract void setIsNeedAnimate(@Nullable Boolean isNeedAnimate);

  @Nullable
  public Boolean getIsNeedAnimate() {
    return mIsNeedAnimate;
  }

  /**
   * Abstract like setIsNeedAnimate; the signature accepts null, and getSubscription only reflects
   * what the implementation writes to mSubscription.
   */
  public abstract void setSubscription(@Nullable DeviceSubscription subscription);

  @Nullable
  public DeviceSubscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemDeviceDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet it still passes the component straight to inflateInternal with this
    // layout id; the non-deprecated overloads route through it.
    return ViewDataBinding.<ItemDeviceDetailSubscriptionBinding>inflateInternal(inflater, R.layout.item_device_detail_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceDetailSubscriptionBinding>inflateInternal(inflater, R.layout.item_device_detail_subscription, null, false, component);
  }

  public static ItemDeviceDetailSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDetailSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so the view must have been
    // inflated from item_device_detail_subscription.
    return (ItemDeviceDetailSubscriptionBinding)bind(component, view, R.layout.item_device_detail_subscription);
  }
}
