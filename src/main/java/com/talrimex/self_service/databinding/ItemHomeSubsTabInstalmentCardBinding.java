/*
 * Binds the instalment card layout, whose root is a LinearLayout, to typed fields for its icon,
 * title, subtitle, container, divider, next-arrow and NotchedProgressBar. Both inflate overloads
 * inflate without attaching, optionally add the view to the parent, and then call bind. bind finds
 * the seven children by id one after another, building the binding only if all are present and
 * otherwise throwing with the name of the first missing id. Unlike the other prompt layouts, none
 * of the fields here is the root itself, so every field is a separate child lookup.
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
import com.talrimex.self_service.ui.view.NotchedProgressBar;

public final class ItemHomeSubsTabInstalmentCardBinding implements ViewBinding {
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
  public final View divider;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final NotchedProgressBar progressBar;

  /**
   * All eight views are required and final; the binding is only created after bind has checked
   * each one.
   */
  private ItemHomeSubsTabInstalmentCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIcon, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView iconNext,
      @NonNull NotchedProgressBar progressBar) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.container = container;
    this.divider = divider;
    this.iconNext = iconNext;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabInstalmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabInstalmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so params come from the parent without adding it; attaching
    // happens through addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_subs_tab_instalment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabInstalmentCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break carries the failing id out; if divider is
    // absent after four successful lookups, id is R.id.divider.
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = rootView.findViewById(R.id.card_icon);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView cardSubtitle = rootView.findViewById(R.id.card_subtitle);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(R.id.card_title);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so any view class with this id passes.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(R.id.icon_next);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findViewById's generic return is assigned to NotchedProgressBar, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id error.
      NotchedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast to LinearLayout,
      // which throws if the layout root is another type.
      return new ItemHomeSubsTabInstalmentCardBinding((LinearLayout) rootView, cardIcon, cardSubtitle,
          cardTitle, container, divider, iconNext, progressBar);
    }
    // The failing id is resolved to its package:type/name string and appended to the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
