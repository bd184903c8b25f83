/*
 * View binding for the data usage card variant with unlimited countries. Its ConstraintLayout
 * root, also exposed as containerUnlimitedCountries, holds dashedCircle, a
 * RecyclerLottieAnimationView and six TextViews. inflate creates the view from
 * R.layout.item_subscription_usage_data_unlimited_countries and passes it to bind. bind casts the
 * root, then looks up the eight children by id in field order. It either builds the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.RecyclerLottieAnimationView;

public final class ItemSubscriptionUsageDataUnlimitedCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerUnlimitedCountries;

  @NonNull
  public final ImageView dashedCircle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleUsage;

  @NonNull
  public final TextView tvShowCountries;

  /**
   * bind requires the view under unlimited_animation to be a RecyclerLottieAnimationView, the
   * app's own view class.
   */
  @NonNull
  public final RecyclerLottieAnimationView unlimitedAnimation;

  @NonNull
  public final TextView unlimitedCaption;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageResetInfo;

  /**
   * Private; bind calls it only after every lookup has succeeded, so each field is non-null.
   */
  private ItemSubscriptionUsageDataUnlimitedCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerUnlimitedCountries, @NonNull ImageView dashedCircle,
      @NonNull TextView title, @NonNull TextView titleUsage, @NonNull TextView tvShowCountries,
      @NonNull RecyclerLottieAnimationView unlimitedAnimation, @NonNull TextView unlimitedCaption,
      @NonNull TextView usage, @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.containerUnlimitedCountries = containerUnlimitedCountries;
    this.dashedCircle = dashedCircle;
    this.title = title;
    this.titleUsage = titleUsage;
    this.tvShowCountries = tvShowCountries;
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
  public static ItemSubscriptionUsageDataUnlimitedCountriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageDataUnlimitedCountriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view takes its layout params from parent but is not attached during inflation; attaching
    // happens below on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_usage_data_unlimited_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageDataUnlimitedCountriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in order: dashed_circle, title, title_usage, tv_show_countries,
    // unlimited_animation, unlimited_caption, usage and usage_reset_info. Example: if only usage
    // is absent, the first six succeed and the seventh breaks with id set to R.id.usage.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout containerUnlimitedCountries = (ConstraintLayout) rootView;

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

      id = R.id.tv_show_countries;
      TextView tvShowCountries = rootView.findViewById(id);
      if (tvShowCountries == null) {
        break missingId;
      }

      id = R.id.unlimited_animation;
      // The generic result of findViewById is cast on assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the null check.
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

      // Reached only when all eight views were found.
      return new ItemSubscriptionUsageDataUnlimitedCountriesBinding((ConstraintLayout) rootView,
          containerUnlimitedCountries, dashedCircle, title, titleUsage, tvShowCountries,
          unlimitedAnimation, unlimitedCaption, usage, usageResetInfo);
    }
    // The resource name in package:type/entry form makes the message identify the layout id, for
    // example ending in id/usage in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
