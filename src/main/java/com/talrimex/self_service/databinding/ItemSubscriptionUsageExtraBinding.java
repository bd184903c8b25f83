/*
 * Holds typed references to the views of the item_subscription_usage_extra layout, so callers can
 * reach them without their own lookups. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up nine child views by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. Every field is final and
 * set once in the private constructor, so a binding always refers to the tree it was bound to.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionUsageExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final TextView totalUsageAmount;

  @NonNull
  public final TextView totalUsageName;

  @NonNull
  public final TextView usageResetInfo;

  private ItemSubscriptionUsageExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerList,
      @NonNull View divider, @NonNull TextView entryTitle, @NonNull TextView header,
      @NonNull ImageView iconExpand, @NonNull TextView totalUsageAmount,
      @NonNull TextView totalUsageName, @NonNull TextView usageResetInfo) {
    this.rootView = rootView;
    this.container = container;
    this.containerList = containerList;
    this.divider = divider;
    this.entryTitle = entryTitle;
    this.header = header;
    this.iconExpand = iconExpand;
    this.totalUsageAmount = totalUsageAmount;
    this.totalUsageName = totalUsageName;
    this.usageResetInfo = usageResetInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionUsageExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element in XML are not
    // applied, and the root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionUsageExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // here instead, so parent must be non-null in that case. Passing parent still lets the
    // inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_subscription_usage_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionUsageExtraBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on failure, it holds the first ID not found; views are
    // checked in a fixed order, and later ones are not looked up.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_list;
      LinearLayout containerList = rootView.findViewById(R.id.container_list);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = rootView.findViewById(R.id.entry_title);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = rootView.findViewById(R.id.icon_expand);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.total_usage_amount;
      TextView totalUsageAmount = rootView.findViewById(R.id.total_usage_amount);
      if (totalUsageAmount == null) {
        break missingId;
      }

      id = R.id.total_usage_name;
      TextView totalUsageName = rootView.findViewById(R.id.total_usage_name);
      if (totalUsageName == null) {
        break missingId;
      }

      id = R.id.usage_reset_info;
      TextView usageResetInfo = rootView.findViewById(R.id.usage_reset_info);
      if (usageResetInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ItemSubscriptionUsageExtraBinding((LinearLayout) rootView, container,
          containerList, divider, entryTitle, header, iconExpand, totalUsageAmount, totalUsageName,
          usageResetInfo);
    }
    // Reached only through a break: the numeric ID is turned into its package:type/entry resource
    // name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
