/*
 * View binding for the limited data usage card: a ConstraintLayout root holding title,
 * tvShowCountries, the usageProgress ProgressBar and the TextViews usageProgressLeft,
 * usageProgressLeftCaption, usageProgressTotal and usageResetInfo. inflate creates the view from
 * R.layout.item_subscription_usage_data_limited and passes it to bind. bind first casts the root,
 * which also serves as containerLimited, then finds the seven children by id in field order. It
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionUsageDataLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the root view.
   */
  @NonNull
  public final ConstraintLayout containerLimited;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShowCountries;

  @NonNull
  public final ProgressBar usageProgress;

  @NonNull
  public final TextView usageProgressLeft;

  @NonNull
  public final TextView usageProgressLeftCaption;

  @NonNull
  public final TextView usageProgressTotal;

  @NonNull
  public final TextView usageResetInfo;

  /**
   * Private; only bind calls it, and only after all seven lookups have returned non-null views.
   */
  private ItemSubscriptionUsageDataLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLimited, @NonNull TextView title,
      @NonNull TextView tvShowCountries, @NonNull ProgressBar usageProgress,
      @NonNull TextView usageProgressLeft, @NonNull TextView usageProgressLeftCaption,
      @NonNull TextView usageProgressTotal, @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.containerLimited = containerLimited;
    this.title = title;
    this.tvShowCountries = tvShowCountries;
    this.usageProgress = usageProgress;
    this.usageProgressLeft = usageProgressLeft;
    this.usageProgressLeftCaption = usageProgressLeftCaption;
    this.usageProgressTotal = usageProgressTotal;
    this.usageResetInfo = usageResetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUsageDataLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageDataLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the view is added to parent below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_subscription_usage_data_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageDataLimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the seven lookups sets id first, so a break leaves with that id. Example: if
    // usage_progress_left and usage_reset_info are both absent, title, tv_show_countries and
    // usage_progress are found, the break happens at usage_progress_left, and only that id is
    // reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout containerLimited = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_show_countries;
      TextView tvShowCountries = rootView.findViewById(id);
      if (tvShowCountries == null) {
        break missingId;
      }

      id = R.id.usage_progress;
      ProgressBar usageProgress = rootView.findViewById(id);
      if (usageProgress == null) {
        break missingId;
      }

      id = R.id.usage_progress_left;
      TextView usageProgressLeft = rootView.findViewById(id);
      if (usageProgressLeft == null) {
        break missingId;
      }

      id = R.id.usage_progress_left_caption;
      TextView usageProgressLeftCaption = rootView.findViewById(id);
      if (usageProgressLeftCaption == null) {
        break missingId;
      }

      id = R.id.usage_progress_total;
      TextView usageProgressTotal = rootView.findViewById(id);
      if (usageProgressTotal == null) {
        break missingId;
      }

      id = R.id.usage_reset_info;
      TextView usageResetInfo = rootView.findViewById(id);
      if (usageResetInfo == null) {
        break missingId;
      }

      // Reached only when all seven findViewById calls returned non-null.
      return new ItemSubscriptionUsageDataLimitedBinding((ConstraintLayout) rootView,
          containerLimited, title, tvShowCountries, usageProgress, usageProgressLeft,
          usageProgressLeftCaption, usageProgressTotal, usageResetInfo);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/usage_progress_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
