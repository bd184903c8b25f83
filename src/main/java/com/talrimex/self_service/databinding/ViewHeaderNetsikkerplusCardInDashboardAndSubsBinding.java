/*
 * Finds the views of a dashboard card header (icon, title, subtitle, divider and a trailing next
 * icon) in an inflated layout and exposes them as final fields. Both inflate methods inflate the
 * layout and hand the root to bind, which finds each child by id and fails on the first one
 * missing. The constructor only stores what bind found. The root itself also serves as the
 * netsikkerPlusCardHeaderDashboardAndSubs field.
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

/**
 * View binding for the layout R.layout.view_header_netsikkerplus_card_in_dashboard_and_subs.
 */
@SuppressWarnings("unused")
public final class ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding implements ViewBinding {
  /**
   * Same object as netsikkerPlusCardHeaderDashboardAndSubs; both refer to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ConstraintLayout netsikkerPlusCardHeaderDashboardAndSubs;

  private ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull View divider, @NonNull ImageView iconNext,
      @NonNull ConstraintLayout netsikkerPlusCardHeaderDashboardAndSubs) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.iconNext = iconNext;
    this.netsikkerPlusCardHeaderDashboardAndSubs = netsikkerPlusCardHeaderDashboardAndSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so the parent only supplies
    // layout params and attaching happens below through addView. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_header_netsikkerplus_card_in_dashboard_and_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails and the block is
    // left, id names the view that was missing.
    int id;
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = (ImageView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = (TextView) rootView.findViewById(id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout netsikkerPlusCardHeaderDashboardAndSubs = (ConstraintLayout) rootView;

      return new ViewHeaderNetsikkerplusCardInDashboardAndSubsBinding((ConstraintLayout) rootView,
          cardIcon, cardSubtitle, cardTitle, divider, iconNext,
          netsikkerPlusCardHeaderDashboardAndSubs);
    }
    // Reached only through a break. For example, a layout lacking the divider passes the first
    // three lookups, breaks at the fourth, and the message carries the divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
