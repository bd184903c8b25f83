/*
 * Holds typed references to the four action buttons of the subscription details item, under a
 * LinearLayout root. The inflate methods inflate the layout and pass the root to bind. bind looks
 * up each button by id, in a fixed order. It builds the binding only when all four are found, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyMoreData;

  @NonNull
  public final Button changeSubscription;

  @NonNull
  public final Button manageServices;

  @NonNull
  public final Button openRoamingInfo;

  /**
   * Private, so only bind creates an instance, after it has checked that none of the buttons is
   * null.
   */
  private ItemSubscriptionDetailsActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyMoreData, @NonNull Button changeSubscription,
      @NonNull Button manageServices, @NonNull Button openRoamingInfo) {
    this.rootView = rootView;
    this.buyMoreData = buyMoreData;
    this.changeSubscription = changeSubscription;
    this.manageServices = manageServices;
    this.openRoamingInfo = openRoamingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's root, not the parent, so bind gets the
    // right view.
    View root = inflater.inflate(R.layout.item_subscription_details_actions, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionDetailsActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A view with this id that is not a Button fails the cast with ClassCastException rather
      // than being treated as missing.
      id = R.id.buy_more_data;
      Button buyMoreData = (Button) rootView.findViewById(id);
      if (buyMoreData == null) {
        break missingId;
      }

      id = R.id.change_subscription;
      Button changeSubscription = (Button) rootView.findViewById(id);
      if (changeSubscription == null) {
        break missingId;
      }

      id = R.id.manage_services;
      Button manageServices = (Button) rootView.findViewById(id);
      if (manageServices == null) {
        break missingId;
      }

      id = R.id.open_roaming_info;
      Button openRoamingInfo = (Button) rootView.findViewById(id);
      if (openRoamingInfo == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout.
      return new ItemSubscriptionDetailsActionsBinding((LinearLayout) rootView, buyMoreData,
          changeSubscription, manageServices, openRoamingInfo);
    }
    // Looks up the name of the id that was being checked when the block was left, to use in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
