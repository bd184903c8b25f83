/*
 * Holds the views of activity_onboarding, a paging screen with a ViewPager2, a dots indicator, a
 * close icon and a next label. It builds that holder by inflating the layout or by binding a view
 * inflated from it. The plain inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those overloads give R.layout.activity_onboarding to ViewDataBinding,
 * whose concrete subclass supplies the four views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.dots_indicator.BaseDotsIndicator;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final BaseDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView tvNext;

  /**
   * Views arrive in the parent's parameter order, dotsIndicator, ivClose, mainViewPager, tvNext,
   * already cast from the mapped slots.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseDotsIndicator dotsIndicator, ImageView ivClose, ViewPager2 mainViewPager, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.mainViewPager = mainViewPager;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
