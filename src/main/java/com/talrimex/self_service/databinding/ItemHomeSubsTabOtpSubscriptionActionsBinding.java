/*
 * Wraps the LinearLayout root of the subscription actions item and its three Buttons so callers
 * can reach them without their own lookups. Both inflate forms create the layout and pass its root
 * to bind. bind resolves the buttons in a fixed order and stops at the first one missing.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public final class ItemHomeSubsTabOtpSubscriptionActionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyMoreData;

  @NonNull
  public final Button manageServices;

  @NonNull
  public final Button openRoamingInfo;

  private ItemHomeSubsTabOtpSubscriptionActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyMoreData, @NonNull Button manageServices, @NonNull Button openRoamingInfo) {
    this.rootView = rootView;
    this.buyMoreData = buyMoreData;
    this.manageServices = manageServices;
    this.openRoamingInfo = openRoamingInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabOtpSubscriptionActionsBinding bind(@NonNull View rootView) {
    // The three lookups run in the order buy_more_data, manage_services, open_roaming_info. If the
    // first two exist and the third does not, id still equals R.id.open_roaming_info at the break.
    int id;
    missingId: {
      id = R.id.buy_more_data;
      Button buyMoreData = rootView.findViewById(id);
      if (buyMoreData == null) {
        break missingId;
      }

      id = R.id.manage_services;
      Button manageServices = rootView.findViewById(id);
      if (manageServices == null) {
        break missingId;
      }

      id = R.id.open_roaming_info;
      Button openRoamingInfo = rootView.findViewById(id);
      if (openRoamingInfo == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemHomeSubsTabOtpSubscriptionActionsBinding((LinearLayout) rootView, buyMoreData,
          manageServices, openRoamingInfo);
    }
    // Turns the numeric id left in id into its readable resource name, so the exception text names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
