/*
 * Gives direct, typed references to the views of the service breach warning card, using a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up six ids one at a time and builds the binding only if all of them are found. If a view
 * is missing, bind throws an exception whose message gives the resource name of the first id that
 * was not found, so a layout change that drops a view fails at bind time.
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

public final class ItemServiceBreachWarningCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final View tabsUnderline;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ItemServiceBreachWarningCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardIcon,
      @NonNull TextView cardSubtitle, @NonNull TextView cardTitle, @NonNull ImageView iconNext,
      @NonNull View tabsUnderline) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.iconNext = iconNext;
    this.tabsUnderline = tabsUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, not a re-lookup.
    return rootView;
  }

  @NonNull
  public static ItemServiceBreachWarningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBreachWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to size layout params and leaves attaching to the next step;
    // passing true here would make inflate return the parent instead of the card's root.
    View root = inflater.inflate(R.layout.item_service_breach_warning_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBreachWarningCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so a nested view still matches its id.
      id = R.id.card_container;
      ConstraintLayout cardContainer = (ConstraintLayout) rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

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

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.tabs_underline;
      // Taken as a plain View with no cast, so any view type with this id is accepted.
      View tabsUnderline = rootView.findViewById(id);
      if (tabsUnderline == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemServiceBreachWarningCardBinding((LinearLayout) rootView, cardContainer,
          cardIcon, cardSubtitle, cardTitle, iconNext, tabsUnderline);
    }
    // Turns the id left by the break into its full resource name for the error, e.g. the last id
    // assigned before the break, tabs_underline when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
