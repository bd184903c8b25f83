/*
 * Binds the item_bills_overview_help_card layout by looking up four required views (two images, a
 * MaterialCardView and a title) under a FrameLayout root. inflate builds the view detached,
 * attaches it on request, and passes it to bind. bind checks arrow, image, overview_help_card and
 * title in that order, and the first one missing ends with a NullPointerException that names it.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

public final class ItemBillsOverviewHelpCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView image;

  /**
   * The card is a child located by its own id, not the FrameLayout root.
   */
  @NonNull
  public final MaterialCardView overviewHelpCard;

  @NonNull
  public final TextView title;

  private ItemBillsOverviewHelpCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView image, @NonNull MaterialCardView overviewHelpCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.overviewHelpCard = overviewHelpCard;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillsOverviewHelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsOverviewHelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the card item rather than parent, so bind always
    // sees this layout's root. With a null parent, asking to attach throws.
    View root = inflater.inflate(R.layout.item_bills_overview_help_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsOverviewHelpCardBinding bind(@NonNull View rootView) {
    // Holds the id last searched, which the error path reports once a lookup fails.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overview_help_card;
      // Typed as MaterialCardView, so the view with this id must be that class or a subclass, or
      // the assignment fails at runtime.
      MaterialCardView overviewHelpCard = rootView.findViewById(id);
      if (overviewHelpCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all four lookups returned a view, and casts the root to FrameLayout.
      return new ItemBillsOverviewHelpCardBinding((FrameLayout) rootView, arrow, image,
          overviewHelpCard, title);
    }
    // For example, if only image is missing, arrow was found, id still holds the image id, and the
    // message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
