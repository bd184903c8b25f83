/*
 * View binding for an unbilled balance row: a ConstraintLayout root that holds amount, title and
 * iconNext. inflate creates the view from R.layout.item_subscription_unbilled_balance and hands it
 * to bind. bind resolves each child by id in a fixed order and builds the binding, or throws
 * naming the first id it cannot find. container and rootView are the same ConstraintLayout.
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

public final class ItemSubscriptionUnbilledBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemSubscriptionUnbilledBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ConstraintLayout container, @NonNull ImageView iconNext,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.iconNext = iconNext;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUnbilledBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUnbilledBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_unbilled_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUnbilledBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run amount, icon_next, title, and id is set before each one, so a break carries the
    // id of the failed lookup out of the block. If both amount and title are absent, amount is the
    // one reported.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // The root itself serves as container; this cast runs between lookups and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubscriptionUnbilledBalanceBinding((ConstraintLayout) rootView, amount,
          container, iconNext, title);
    }
    // getResourceName returns the package:type/entry form, so a layout without icon_next produces
    // a message ending in id/icon_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
