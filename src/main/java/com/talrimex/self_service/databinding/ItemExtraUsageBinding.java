/*
 * Holds typed references to the eleven views of the item_extra_usage layout plus its LinearLayout
 * root. inflate builds the hierarchy and hands the root to bind. bind looks up each view by id and
 * fails fast with a NullPointerException naming the first id it cannot find. Only a complete set
 * of views reaches the private constructor, and getRoot and getRootView return the same object.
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

import com.talrimex.self_service.R;

/**
 * Interaction class to access all views by code in a type-safe and null-safe way.
 */
@SuppressWarnings("unused")
public final class ItemExtraUsageBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView entryDescription;

  @NonNull
  public final TextView entryExtraUsage;

  @NonNull
  public final TextView entryExtraUsageAmount;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final TextView subscriptionPayerInfo;

  @NonNull
  public final TextView usagePeriodInfo;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
   * null.
   */
  private ItemExtraUsageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerList, @NonNull ConstraintLayout contentContainer,
      @NonNull View divider, @NonNull TextView entryDescription,
      @NonNull TextView entryExtraUsage, @NonNull TextView entryExtraUsageAmount,
      @NonNull TextView entryTitle, @NonNull TextView header, @NonNull ImageView iconExpand,
      @NonNull TextView subscriptionPayerInfo, @NonNull TextView usagePeriodInfo) {
    this.rootView = rootView;
    this.containerList = containerList;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.entryDescription = entryDescription;
    this.entryExtraUsage = entryExtraUsage;
    this.entryExtraUsageAmount = entryExtraUsageAmount;
    this.entryTitle = entryTitle;
    this.header = header;
    this.iconExpand = iconExpand;
    this.subscriptionPayerInfo = subscriptionPayerInfo;
    this.usagePeriodInfo = usagePeriodInfo;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, typed as a plain View for callers that need nothing
   * more.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemExtraUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_extra_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraUsageBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if container_list is
    // found but content_container is not, the block exits with id set to R.id.content_container
    // and the nine later views are never searched.
    missingId: {
      id = R.id.container_list;
      LinearLayout containerList = rootView.findViewById(id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entry_description;
      TextView entryDescription = rootView.findViewById(id);
      if (entryDescription == null) {
        break missingId;
      }

      id = R.id.entry_extra_usage;
      TextView entryExtraUsage = rootView.findViewById(id);
      if (entryExtraUsage == null) {
        break missingId;
      }

      id = R.id.entry_extra_usage_amount;
      TextView entryExtraUsageAmount = rootView.findViewById(id);
      if (entryExtraUsageAmount == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = rootView.findViewById(id);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = rootView.findViewById(id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.subscription_payer_info;
      TextView subscriptionPayerInfo = rootView.findViewById(id);
      if (subscriptionPayerInfo == null) {
        break missingId;
      }

      id = R.id.usage_period_info;
      TextView usagePeriodInfo = rootView.findViewById(id);
      if (usagePeriodInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when every child was found.
      return new ItemExtraUsageBinding((LinearLayout) rootView, containerList, contentContainer,
          divider, entryDescription, entryExtraUsage, entryExtraUsageAmount, entryTitle, header,
          iconExpand, subscriptionPayerInfo, usagePeriodInfo);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, for example a name ending in id/content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
