/*
 * Binds the item_subscription_usage_voice_sms_mms_unlimited layout: a ConstraintLayout root with
 * title, unlimitedCaption, usage and usageResetInfo text views. bind takes the root as the
 * container field, then resolves the four children by ID and throws with the first missing
 * resource name. The inflate variants only create the tree and delegate to bind.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerVoiceSmsMmsUnlimited;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlimitedCaption;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageResetInfo;

  private ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerVoiceSmsMmsUnlimited, @NonNull TextView title,
      @NonNull TextView unlimitedCaption, @NonNull TextView usage,
      @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.containerVoiceSmsMmsUnlimited = containerVoiceSmsMmsUnlimited;
    this.title = title;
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
  public static ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are dropped, so callers that need them
    // should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting rather than searching means this field cannot be null; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout containerVoiceSmsMmsUnlimited = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlimited_caption;
      TextView unlimitedCaption = rootView.findViewById(R.id.unlimited_caption);
      if (unlimitedCaption == null) {
        break missingId;
      }

      // Each failed lookup breaks out of the labelled block, past the constructor call, to the
      // throw below, with id left at the missing view.
      id = R.id.usage;
      TextView usage = rootView.findViewById(R.id.usage);
      if (usage == null) {
        break missingId;
      }

      id = R.id.usage_reset_info;
      TextView usageResetInfo = rootView.findViewById(R.id.usage_reset_info);
      if (usageResetInfo == null) {
        break missingId;
      }

      return new ItemSubscriptionUsageVoiceSmsMmsUnlimitedBinding((ConstraintLayout) rootView,
          containerVoiceSmsMmsUnlimited, title, unlimitedCaption, usage, usageResetInfo);
    }
    // Thrown as NullPointerException carrying the resource name, such as package:id/usage, so a
    // layout without a required ID fails at bind time rather than later on field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
