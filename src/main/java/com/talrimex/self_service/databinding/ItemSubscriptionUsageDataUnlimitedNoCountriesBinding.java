/*
 * View binding for the data usage card variant with unlimited data and no countries list. Its
 * ConstraintLayout root, also exposed as containerUnlimitedNoCountries, holds a FrameLayout
 * containerUnlimitedAnimation, dashedCircle, a RecyclerLottieAnimationView and five TextViews.
 * inflate creates the view from R.layout.item_subscription_usage_data_unlimited_no_countries and
 * passes it to bind. bind finds the children by id in field order and builds the binding, or
 * throws naming the first id not found. Unlike the countries variant, this one has no
 * tv_show_countries lookup.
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
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.RecyclerLottieAnimationView;

public final class ItemSubscriptionUsageDataUnlimitedNoCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerUnlimitedAnimation;

  @NonNull
  public final ConstraintLayout containerUnlimitedNoCountries;

  @NonNull
  public final ImageView dashedCircle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleUsage;

  @NonNull
  public final RecyclerLottieAnimationView unlimitedAnimation;

  @NonNull
  public final TextView unlimitedCaption;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageResetInfo;

  /**
   * Private; bind passes it only views it has already checked for null, with rootView and
   * containerUnlimitedNoCountries being the same object.
   */
  private ItemSubscriptionUsageDataUnlimitedNoCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerUnlimitedAnimation,
      @NonNull ConstraintLayout containerUnlimitedNoCountries, @NonNull ImageView dashedCircle,
      @NonNull TextView title, @NonNull TextView titleUsage,
      @NonNull RecyclerLottieAnimationView unlimitedAnimation, @NonNull TextView unlimitedCaption,
      @NonNull TextView usage, @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.containerUnlimitedAnimation = containerUnlimitedAnimation;
    this.containerUnlimitedNoCountries = containerUnlimitedNoCountries;
    this.dashedCircle = dashedCircle;
    this.title = title;
    this.titleUsage = titleUsage;
    this.unlimitedAnimation = unlimitedAnimation;
    this.unlimitedCaption = unlimitedCaption;
    this.usage = usage;
    this.usageResetInfo = usageResetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUsageDataUnlimitedNoCountriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageDataUnlimitedNoCountriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; the explicit addView below runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_usage_data_unlimited_no_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageDataUnlimitedNoCountriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is container_unlimited_animation, dashed_circle, title, title_usage,
    // unlimited_animation, unlimited_caption, usage and usage_reset_info. Example: with title and
    // usage both absent, the first two lookups succeed and the break comes at title, so usage is
    // never checked.
    missingId: {
      id = R.id.container_unlimited_animation;
      FrameLayout containerUnlimitedAnimation = rootView.findViewById(id);
      if (containerUnlimitedAnimation == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so an absent container_unlimited_animation is
      // reported as missing even when the root is not a ConstraintLayout.
      ConstraintLayout containerUnlimitedNoCountries = (ConstraintLayout) rootView;

      id = R.id.dashed_circle;
      ImageView dashedCircle = rootView.findViewById(id);
      if (dashedCircle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_usage;
      TextView titleUsage = rootView.findViewById(id);
      if (titleUsage == null) {
        break missingId;
      }

      id = R.id.unlimited_animation;
      // Assigning the generic findViewById result casts it, so a different view type under this id
      // throws ClassCastException rather than breaking.
      RecyclerLottieAnimationView unlimitedAnimation = rootView.findViewById(id);
      if (unlimitedAnimation == null) {
        break missingId;
      }

      id = R.id.unlimited_caption;
      TextView unlimitedCaption = rootView.findViewById(id);
      if (unlimitedCaption == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = rootView.findViewById(id);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usage_reset_info;
      TextView usageResetInfo = rootView.findViewById(id);
      if (usageResetInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null and the root cast succeeded.
      return new ItemSubscriptionUsageDataUnlimitedNoCountriesBinding((ConstraintLayout) rootView,
          containerUnlimitedAnimation, containerUnlimitedNoCountries, dashedCircle, title,
          titleUsage, unlimitedAnimation, unlimitedCaption, usage, usageResetInfo);
    }
    // getResourceName turns the id into package:type/entry form; in the example above, the message
    // ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
