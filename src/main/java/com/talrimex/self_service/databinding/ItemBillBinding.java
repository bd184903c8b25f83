/*
 * Binds the item_bill layout by resolving its eight required child views and holding them with the
 * root LinearLayout. inflate builds the view detached, adds it to the parent when requested, and
 * passes it to bind. bind searches the ids in a fixed order, from action_button to title. The
 * first one missing ends the search with a NullPointerException naming it, and the views after it
 * are not checked.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrimex.self_service.R;

public final class ItemBillBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Found by id inside the root, so container is a separate view from the root LinearLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconBillStatus;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout container, @NonNull TextView header,
      @NonNull ImageView iconBillStatus, @NonNull ImageView iconNext, @NonNull TextView note,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.header = header;
    this.iconBillStatus = iconBillStatus;
    this.iconNext = iconNext;
    this.note = note;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so the inflater returns this item view and not parent. When
    // attachToParent is true but parent is null, the next step throws.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that once the block exits early it names the view that was
    // not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both note and title are absent, only note is named.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.icon_bill_status;
      ImageView iconBillStatus = rootView.findViewById(id);
      if (iconBillStatus == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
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

      // Reached only when all eight views were found. A root that is not a LinearLayout fails at
      // this cast.
      return new ItemBillBinding((LinearLayout) rootView, actionButton, container, header,
          iconBillStatus, iconNext, note, subtitle, title);
    }
    // The message uses the full resource name, not the numeric id, so the log shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
