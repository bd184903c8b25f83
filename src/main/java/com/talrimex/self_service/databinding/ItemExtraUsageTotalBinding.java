/*
 * Binds the item_extra_usage_total layout: a ConstraintLayout root holding an amount text view, a
 * CircularProgressBar and six further text views. inflate builds the hierarchy and forwards the
 * root to bind, which resolves each child by id in a fixed order. The first absent child aborts
 * with a NullPointerException carrying its resource name, so a returned binding has every field
 * set. getRoot and getRootView expose the same root.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.CircularProgressBar;

/**
 * Interaction class to access all views by code in a type-safe and null-safe way.
 */
@SuppressWarnings("unused")
public final class ItemExtraUsageTotalBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * findViewById is generic, so a view with this id but a different class fails with
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usagePeriodCaptionDaysLeft;

  @NonNull
  public final TextView usagePeriodDaysLeft;

  @NonNull
  public final TextView usagePeriodEndDate;

  @NonNull
  public final TextView usagePeriodEndDateCaption;

  @NonNull
  public final TextView usagePeriodTitle;

  private ItemExtraUsageTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull CircularProgressBar progressCircular, @NonNull TextView title,
      @NonNull TextView usagePeriodCaptionDaysLeft, @NonNull TextView usagePeriodDaysLeft,
      @NonNull TextView usagePeriodEndDate, @NonNull TextView usagePeriodEndDateCaption,
      @NonNull TextView usagePeriodTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.progressCircular = progressCircular;
    this.title = title;
    this.usagePeriodCaptionDaysLeft = usagePeriodCaptionDaysLeft;
    this.usagePeriodDaysLeft = usagePeriodDaysLeft;
    this.usagePeriodEndDate = usagePeriodEndDate;
    this.usagePeriodEndDateCaption = usagePeriodEndDateCaption;
    this.usagePeriodTitle = usagePeriodTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraUsageTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraUsageTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_extra_usage_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraUsageTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search before searching, so a break leaves id
    // pointing at the missing view. For example, if only progress_circular is absent, the message
    // names progress_circular and the six later lookups are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage_period_caption_days_left;
      TextView usagePeriodCaptionDaysLeft = rootView.findViewById(id);
      if (usagePeriodCaptionDaysLeft == null) {
        break missingId;
      }

      id = R.id.usage_period_days_left;
      TextView usagePeriodDaysLeft = rootView.findViewById(id);
      if (usagePeriodDaysLeft == null) {
        break missingId;
      }

      id = R.id.usage_period_end_date;
      TextView usagePeriodEndDate = rootView.findViewById(id);
      if (usagePeriodEndDate == null) {
        break missingId;
      }

      id = R.id.usage_period_end_date_caption;
      TextView usagePeriodEndDateCaption = rootView.findViewById(id);
      if (usagePeriodEndDateCaption == null) {
        break missingId;
      }

      id = R.id.usage_period_title;
      TextView usagePeriodTitle = rootView.findViewById(id);
      if (usagePeriodTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even after all lookups succeed.
      return new ItemExtraUsageTotalBinding((ConstraintLayout) rootView, amount, progressCircular,
          title, usagePeriodCaptionDaysLeft, usagePeriodDaysLeft, usagePeriodEndDate,
          usagePeriodEndDateCaption, usagePeriodTitle);
    }
    // This point is reached only by a break; getResourceName converts the numeric id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
