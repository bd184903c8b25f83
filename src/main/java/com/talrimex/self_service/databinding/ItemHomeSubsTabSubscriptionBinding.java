/*
 * Holds the subscription item's LinearLayout root together with the eight child views a caller
 * fills in: a container, text views for header, title, subtitle, status and its label, a next icon
 * and a divider. inflate builds the layout and passes its root to bind. bind fetches each view by
 * id and throws for the first one that is absent, so a returned holder always has every field set.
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

public final class ItemHomeSubsTabSubscriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final View subscriptionInfoDivider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemHomeSubsTabSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView header, @NonNull ImageView iconNext,
      @NonNull TextView labelStatus, @NonNull TextView status,
      @NonNull View subscriptionInfoDivider, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.iconNext = iconNext;
    this.labelStatus = labelStatus;
    this.status = status;
    this.subscriptionInfoDivider = subscriptionInfoDivider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters. Attachment, when requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_subs_tab_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabSubscriptionBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical id order: container, header, icon_next, label_status, status,
    // subscription_info_divider, subtitle, title. The error reports whichever of these fails first
    // in that order.
    int id;
    missingId: {
      // The container is expected as a ConstraintLayout below the LinearLayout root; it is a
      // separate view from the root itself.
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

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = rootView.findViewById(id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The divider is taken as a plain View, so any view type carrying this id is accepted.
      id = R.id.subscription_info_divider;
      View subscriptionInfoDivider = rootView.findViewById(id);
      if (subscriptionInfoDivider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for the cast to succeed.
      return new ItemHomeSubsTabSubscriptionBinding((LinearLayout) rootView, container, header,
          iconNext, labelStatus, status, subscriptionInfoDivider, subtitle, title);
    }
    // Converts the failed id into its full resource name, for example the package-qualified
    // id/status when the status text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
