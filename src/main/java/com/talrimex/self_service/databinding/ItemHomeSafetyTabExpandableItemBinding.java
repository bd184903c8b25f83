/*
 * Gives typed access to the item_home_safety_tab_expandable_item layout, a ConstraintLayout root
 * holding an icon, a subtitle and a title. The root doubles as containerSafetyEntryItem, so bind
 * searches only the three children by id. The first child not found ends the lookup with a
 * NullPointerException naming it. inflate builds the views and always delegates to bind.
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
public final class ItemHomeSafetyTabExpandableItemBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * References the root itself, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerSafetyEntryItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemHomeSafetyTabExpandableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSafetyEntryItem, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerSafetyEntryItem = containerSafetyEntryItem;
    this.icon = icon;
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
  public static ItemHomeSafetyTabExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSafetyTabExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_safety_tab_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSafetyTabExpandableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without findViewById; a root of another type fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout containerSafetyEntryItem = (ConstraintLayout) rootView;

      // If icon and title were both missing, the block stops at icon, and the message names icon
      // alone.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      return new ItemHomeSafetyTabExpandableItemBinding((ConstraintLayout) rootView,
          containerSafetyEntryItem, icon, subtitle, title);
    }
    // This point is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
