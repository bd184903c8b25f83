/*
 * Binds the item_subscription_usage_voice_sms_mms_limited layout, whose root is a
 * ConstraintLayout, to typed fields for a title, a progress bar, three text views around that bar
 * and a reset-info line. inflate builds the tree from the layout, and bind resolves each child by
 * ID in a fixed order. It returns a binding only when all six are present. The
 * containerVoiceSmsMmsLimited field is the root view itself rather than a child, so it and
 * getRoot() return the same object.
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

public final class ItemSubscriptionUsageVoiceSmsMmsLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout containerVoiceSmsMmsLimited;

  @NonNull
  public final TextView title;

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

  private ItemSubscriptionUsageVoiceSmsMmsLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerVoiceSmsMmsLimited, @NonNull TextView title,
      @NonNull ProgressBar usageProgress, @NonNull TextView usageProgressLeft,
      @NonNull TextView usageProgressLeftCaption, @NonNull TextView usageProgressTotal,
      @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.containerVoiceSmsMmsLimited = containerVoiceSmsMmsLimited;
    this.title = title;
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
  public static ItemSubscriptionUsageVoiceSmsMmsLimitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageVoiceSmsMmsLimitedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching, when requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageVoiceSmsMmsLimitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked, and this field
      // needs no null check.
      ConstraintLayout containerVoiceSmsMmsLimited = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // usageProgress is the only child that is not a TextView; a view with this ID of another
      // type would fail the implicit cast on assignment.
      id = R.id.usage_progress;
      ProgressBar usageProgress = rootView.findViewById(R.id.usage_progress);
      if (usageProgress == null) {
        break missingId;
      }

      id = R.id.usage_progress_left;
      TextView usageProgressLeft = rootView.findViewById(R.id.usage_progress_left);
      if (usageProgressLeft == null) {
        break missingId;
      }

      id = R.id.usage_progress_left_caption;
      TextView usageProgressLeftCaption = rootView.findViewById(R.id.usage_progress_left_caption);
      if (usageProgressLeftCaption == null) {
        break missingId;
      }

      id = R.id.usage_progress_total;
      TextView usageProgressTotal = rootView.findViewById(R.id.usage_progress_total);
      if (usageProgressTotal == null) {
        break missingId;
      }

      id = R.id.usage_reset_info;
      TextView usageResetInfo = rootView.findViewById(R.id.usage_reset_info);
      if (usageResetInfo == null) {
        break missingId;
      }

      return new ItemSubscriptionUsageVoiceSmsMmsLimitedBinding((ConstraintLayout) rootView,
          containerVoiceSmsMmsLimited, title, usageProgress, usageProgressLeft,
          usageProgressLeftCaption, usageProgressTotal, usageResetInfo);
    }
    // On the failure path, id holds the first of the six child IDs that was not found, for example
    // usage_progress_left when title and usage_progress exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
