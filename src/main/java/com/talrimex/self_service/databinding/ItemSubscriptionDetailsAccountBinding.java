/*
 * Gives typed references to the eight views of the subscription account details item. Its root is
 * a LinearLayout. The inflate overloads inflate the layout and then call bind. bind checks eight
 * ids in order: three labelled rows of a LinearLayout plus TextView, a details container and a
 * header. It returns a binding only when all eight are found. Otherwise it throws with the
 * resource name of the first missing id, so every field of a built binding is non-null.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountOwner;

  @NonNull
  public final TextView accountOwnerName;

  @NonNull
  public final LinearLayout accountSubscriptionDetails;

  @NonNull
  public final LinearLayout accountTelenor;

  @NonNull
  public final TextView accountTelenorId;

  @NonNull
  public final LinearLayout accountUser;

  @NonNull
  public final TextView accountUserName;

  @NonNull
  public final TextView header;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemSubscriptionDetailsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountOwner, @NonNull TextView accountOwnerName,
      @NonNull LinearLayout accountSubscriptionDetails, @NonNull LinearLayout accountTelenor,
      @NonNull TextView accountTelenorId, @NonNull LinearLayout accountUser,
      @NonNull TextView accountUserName, @NonNull TextView header) {
    this.rootView = rootView;
    this.accountOwner = accountOwner;
    this.accountOwnerName = accountOwnerName;
    this.accountSubscriptionDetails = accountSubscriptionDetails;
    this.accountTelenor = accountTelenor;
    this.accountTelenorId = accountTelenorId;
    this.accountUser = accountUser;
    this.accountUserName = accountUserName;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionDetailsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionDetailsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps create layout params but is never attached here; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.item_subscription_details_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionDetailsAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself and every descendant, so the row containers and
      // the text views inside them can all be found from the root.
      id = R.id.account_owner;
      LinearLayout accountOwner = (LinearLayout) rootView.findViewById(id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.account_owner_name;
      TextView accountOwnerName = (TextView) rootView.findViewById(id);
      if (accountOwnerName == null) {
        break missingId;
      }

      id = R.id.account_subscription_details;
      LinearLayout accountSubscriptionDetails = (LinearLayout) rootView.findViewById(id);
      if (accountSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.account_telenor;
      LinearLayout accountTelenor = (LinearLayout) rootView.findViewById(id);
      if (accountTelenor == null) {
        break missingId;
      }

      // The text view is looked up by its own id, so it is found whether or not it sits inside the
      // row checked just before it.
      id = R.id.account_telenor_id;
      TextView accountTelenorId = (TextView) rootView.findViewById(id);
      if (accountTelenorId == null) {
        break missingId;
      }

      id = R.id.account_user;
      LinearLayout accountUser = (LinearLayout) rootView.findViewById(id);
      if (accountUser == null) {
        break missingId;
      }

      id = R.id.account_user_name;
      TextView accountUserName = (TextView) rootView.findViewById(id);
      if (accountUserName == null) {
        break missingId;
      }

      // The header is checked last; it is reported only if all seven earlier views were found.
      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here.
      return new ItemSubscriptionDetailsAccountBinding((LinearLayout) rootView, accountOwner,
          accountOwnerName, accountSubscriptionDetails, accountTelenor, accountTelenorId,
          accountUser, accountUserName, header);
    }
    // Resolves the id held when the block was left, e.g. if both account_user and header are
    // absent, the message names account_user, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
