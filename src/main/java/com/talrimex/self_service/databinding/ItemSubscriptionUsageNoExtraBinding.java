/*
 * Binds the four views of the item_subscription_usage_no_extra layout to public fields. inflate
 * builds the tree from that layout and passes its root to bind, which finds container, header,
 * usageAmount and usageName by ID and stores them with the root. A missing view stops the search
 * and raises NullPointerException naming that view's resource.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionUsageNoExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView usageAmount;

  @NonNull
  public final TextView usageName;

  private ItemSubscriptionUsageNoExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView header, @NonNull TextView usageAmount,
      @NonNull TextView usageName) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.usageAmount = usageAmount;
    this.usageName = usageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUsageNoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates unparented and unattached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageNoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_usage_no_extra, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with that flag fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageNoExtraBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup returns null, the labelled block is left with id
    // still naming that view.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.usage_amount;
      TextView usageAmount = rootView.findViewById(R.id.usage_amount);
      if (usageAmount == null) {
        break missingId;
      }

      id = R.id.usage_name;
      TextView usageName = rootView.findViewById(R.id.usage_name);
      if (usageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSubscriptionUsageNoExtraBinding((LinearLayout) rootView, container, header,
          usageAmount, usageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
