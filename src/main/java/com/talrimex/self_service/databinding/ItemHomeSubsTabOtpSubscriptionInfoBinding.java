/*
 * Holds the subscription info item's LinearLayout root and nine TextViews: a binding field, a
 * name, a status badge, and three value/caption pairs for phone number, PUK code and SIM number.
 * inflate creates the layout and hands its root to bind. bind looks up all nine views by id in a
 * fixed order. Only when every lookup succeeds does it build the holder; otherwise it throws
 * naming the first absent id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public final class ItemHomeSubsTabOtpSubscriptionInfoBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionBinding;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionPhoneNumber;

  @NonNull
  public final TextView subscriptionPhoneNumberCaption;

  @NonNull
  public final TextView subscriptionPukCode;

  @NonNull
  public final TextView subscriptionPukCodeCaption;

  @NonNull
  public final TextView subscriptionSimNumber;

  @NonNull
  public final TextView subscriptionSimNumberCaption;

  @NonNull
  public final TextView subscriptionStatusBadge;

  /**
   * Stores the views exactly as bind found them; nothing is copied or checked again here.
   */
  private ItemHomeSubsTabOtpSubscriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionBinding, @NonNull TextView subscriptionName,
      @NonNull TextView subscriptionPhoneNumber, @NonNull TextView subscriptionPhoneNumberCaption,
      @NonNull TextView subscriptionPukCode, @NonNull TextView subscriptionPukCodeCaption,
      @NonNull TextView subscriptionSimNumber, @NonNull TextView subscriptionSimNumberCaption,
      @NonNull TextView subscriptionStatusBadge) {
    this.rootView = rootView;
    this.subscriptionBinding = subscriptionBinding;
    this.subscriptionName = subscriptionName;
    this.subscriptionPhoneNumber = subscriptionPhoneNumber;
    this.subscriptionPhoneNumberCaption = subscriptionPhoneNumberCaption;
    this.subscriptionPukCode = subscriptionPukCode;
    this.subscriptionPukCodeCaption = subscriptionPukCodeCaption;
    this.subscriptionSimNumber = subscriptionSimNumber;
    this.subscriptionSimNumberCaption = subscriptionSimNumberCaption;
    this.subscriptionStatusBadge = subscriptionStatusBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation instead of by the inflater. When it is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that came back null.
    int id;
    missingId: {
      id = R.id.subscription_binding;
      // findViewById searches rootView and its descendants and returns the first view with that
      // id, or null.
      TextView subscriptionBinding = rootView.findViewById(id);
      if (subscriptionBinding == null) {
        break missingId;
      }

      id = R.id.subscription_name;
      TextView subscriptionName = rootView.findViewById(id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscription_phone_number;
      TextView subscriptionPhoneNumber = rootView.findViewById(id);
      if (subscriptionPhoneNumber == null) {
        break missingId;
      }

      // Captions are looked up right after their values, so a missing caption is only reported
      // when the value before it exists.
      id = R.id.subscription_phone_number_caption;
      TextView subscriptionPhoneNumberCaption = rootView.findViewById(id);
      if (subscriptionPhoneNumberCaption == null) {
        break missingId;
      }

      id = R.id.subscription_puk_code;
      TextView subscriptionPukCode = rootView.findViewById(id);
      if (subscriptionPukCode == null) {
        break missingId;
      }

      id = R.id.subscription_puk_code_caption;
      TextView subscriptionPukCodeCaption = rootView.findViewById(id);
      if (subscriptionPukCodeCaption == null) {
        break missingId;
      }

      id = R.id.subscription_sim_number;
      TextView subscriptionSimNumber = rootView.findViewById(id);
      if (subscriptionSimNumber == null) {
        break missingId;
      }

      id = R.id.subscription_sim_number_caption;
      TextView subscriptionSimNumberCaption = rootView.findViewById(id);
      if (subscriptionSimNumberCaption == null) {
        break missingId;
      }

      // The status badge is checked last. For example, a layout lacking only
      // subscription_status_badge passes eight lookups and breaks here with id set to
      // R.id.subscription_status_badge.
      id = R.id.subscription_status_badge;
      TextView subscriptionStatusBadge = rootView.findViewById(id);
      if (subscriptionStatusBadge == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root still has to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemHomeSubsTabOtpSubscriptionInfoBinding((LinearLayout) rootView,
          subscriptionBinding, subscriptionName, subscriptionPhoneNumber,
          subscriptionPhoneNumberCaption, subscriptionPukCode, subscriptionPukCodeCaption,
          subscriptionSimNumber, subscriptionSimNumberCaption, subscriptionStatusBadge);
    }
    // The resource name is the package-qualified id name, and it is appended to the fixed message
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
