/*
 * Provides typed access to the item_home_safety_tab_expandable_header layout: a ConstraintLayout
 * root with an icon, a subtitle and a title. bind takes the root itself as
 * containerSafetyHeaderNetSikkerExpandable, then looks up the three children by id. If a child is
 * missing, it throws a NullPointerException with the resource name of the first one not found.
 * inflate builds the views and always ends in bind.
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

import com.talrimex.self_service.R;

/**
 * Interaction class to access all views by code in a type-safe and null-safe way.
 */
@SuppressWarnings("unused")
public final class ItemHomeSafetyTabExpandableHeaderBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout containerSafetyHeaderNetSikkerExpandable;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemHomeSafetyTabExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSafetyHeaderNetSikkerExpandable,
      @NonNull ImageView iconNext, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerSafetyHeaderNetSikkerExpandable = containerSafetyHeaderNetSikkerExpandable;
    this.iconNext = iconNext;
    this.subtitle = subtitle;
    this.title = title;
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
  public static ItemHomeSafetyTabExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSafetyTabExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_safety_tab_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSafetyTabExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is not searched: the root is this container, so the cast alone supplies it
      // and it can never be reported missing.
      ConstraintLayout containerSafetyHeaderNetSikkerExpandable = (ConstraintLayout) rootView;

      // The order decides the message when several views are absent: icon_next first, then
      // subtitle, then title.
      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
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

      return new ItemHomeSafetyTabExpandableHeaderBinding((ConstraintLayout) rootView,
          containerSafetyHeaderNetSikkerExpandable, iconNext, subtitle, title);
    }
    // id still holds the failed lookup's id, and getResourceName makes it readable for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
