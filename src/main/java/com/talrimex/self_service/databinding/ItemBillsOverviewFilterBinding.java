/*
 * Binds the item_bills_overview_filter layout: a FrameLayout root and its one required text view,
 * filter_text. inflate builds the view detached, adds it to the parent when asked, and calls bind.
 * bind throws a NullPointerException naming filter_text when that view is absent.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public final class ItemBillsOverviewFilterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterText;

  private ItemBillsOverviewFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillsOverviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsOverviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this item's root rather than parent. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_bills_overview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsOverviewFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_text;
      // The search covers the root and its descendants, so it finds the view at any depth.
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. A root that is not a FrameLayout fails at this
      // cast.
      return new ItemBillsOverviewFilterBinding((FrameLayout) rootView, filterText);
    }
    // The id still holds filter_text's id here, the only view this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
