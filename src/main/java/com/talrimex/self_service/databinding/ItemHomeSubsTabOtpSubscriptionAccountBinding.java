/*
 * Holds the account item's LinearLayout root and its three named child views. inflate builds the
 * view tree and passes it to bind. bind looks each view up by id and either builds the holder or
 * throws for the first view it cannot find. bind can also be called directly on a view inflated
 * elsewhere.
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

public final class ItemHomeSubsTabOtpSubscriptionAccountBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountSubscriptionDetails;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView header;

  private ItemHomeSubsTabOtpSubscriptionAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountSubscriptionDetails, @NonNull View bottomLine,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.accountSubscriptionDetails = accountSubscriptionDetails;
    this.bottomLine = bottomLine;
    this.header = header;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only lends layout parameters. When
   * attachToParent is true, parent must be non-null because the root is then added with addView.
   */
  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionAccountBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labeled block leaves the failing id
    // for the error message.
    int id;
    missingId: {
      id = R.id.account_subscription_details;
      LinearLayout accountSubscriptionDetails = rootView.findViewById(id);
      if (accountSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeSubsTabOtpSubscriptionAccountBinding((LinearLayout) rootView,
          accountSubscriptionDetails, bottomLine, header);
    }
    // getResourceName returns the full package:type/entry name, so a missing bottom_line is
    // reported by its package-qualified id/bottom_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
