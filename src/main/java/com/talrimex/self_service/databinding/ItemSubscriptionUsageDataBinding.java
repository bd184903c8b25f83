/*
 * View binding for a usage data section: a LinearLayout root holding a header TextView and a
 * ConstraintLayout container, both found by id. inflate creates the view from
 * R.layout.item_subscription_usage_data and passes it to bind. bind looks up container and then
 * header, and builds the binding only when both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it did not find.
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

public final class ItemSubscriptionUsageDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemSubscriptionUsageDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUsageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_usage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If container is absent, the header lookup never runs, so only container is reported even
    // when both views are gone.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed; a root of any
      // other type throws ClassCastException at this point.
      return new ItemSubscriptionUsageDataBinding((LinearLayout) rootView, container, header);
    }
    // Converts the numeric id into its resource name for the message; for example, a layout
    // without header gives a name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
