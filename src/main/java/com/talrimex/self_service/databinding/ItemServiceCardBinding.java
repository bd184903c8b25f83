/*
 * Holds typed references to the six views of the service card layout under a LinearLayout root.
 * The inflate methods inflate the layout and then bind its root. bind checks the views one id at a
 * time in a fixed order and fails at the first view that is absent. Only when every view is found
 * does bind call the private constructor, so each field of a built binding refers to a real view.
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

public final class ItemServiceCardBinding implements ViewBinding {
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

  @NonNull
  public final View tabsUnderline;

  /**
   * Private, so that only bind creates an instance, and only after all six lookups have passed.
   */
  private ItemServiceCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIcon,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout container, @NonNull ImageView iconNext,
      @NonNull View tabsUnderline) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.iconNext = iconNext;
    this.tabsUnderline = tabsUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent only supplies layout
    // params, and the view is added below.
    View root = inflater.inflate(R.layout.item_service_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if the icon and the container are both absent, the error
      // names card_icon, which is checked first.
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

      // This id differs from the one the breach warning card uses for its ConstraintLayout, so the
      // two layouts cannot share one binding.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.tabs_underline;
      // No cast is made, so the divider can be of any view type.
      View tabsUnderline = rootView.findViewById(id);
      if (tabsUnderline == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemServiceCardBinding((LinearLayout) rootView, cardIcon, cardSubtitle, cardTitle,
          container, iconNext, tabsUnderline);
    }
    // Looks up the resource name of the id that was still in id when the block was left, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
