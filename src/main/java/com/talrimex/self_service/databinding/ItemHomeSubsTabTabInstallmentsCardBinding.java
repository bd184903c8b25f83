/*
 * Holds the installments card's LinearLayout root, its ConstraintLayout container, two ImageViews
 * and two TextViews. inflate creates the layout from item_home_subs_tab_tab_installments_card and
 * passes its root to bind. bind finds the five views by id in a fixed order and throws on the
 * first absent one. A holder is returned only when all five lookups succeed.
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

public final class ItemHomeSubsTabTabInstallmentsCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconNext;

  private ItemHomeSubsTabTabInstallmentsCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout container, @NonNull ImageView iconNext) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.iconNext = iconNext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabTabInstallmentsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabTabInstallmentsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation always uses attachToParent false, so the only attachment is the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_subs_tab_tab_installments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabTabInstallmentsCardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; a break leaves the failing id in place for the message
    // built below.
    int id;
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = rootView.findViewById(id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      // Unlike the card views above, the container is fetched as a ConstraintLayout, so a view
      // with this id of another type fails the type conversion at this assignment.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemHomeSubsTabTabInstallmentsCardBinding((LinearLayout) rootView, cardIcon,
          cardSubtitle, cardTitle, container, iconNext);
    }
    // getResourceName maps the failed numeric id back to its package-qualified name; for example,
    // a missing icon_next is reported by its id/icon_next name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
