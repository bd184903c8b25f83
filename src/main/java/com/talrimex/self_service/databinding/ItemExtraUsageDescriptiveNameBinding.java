/*
 * Gives typed access to the description and price text views of the
 * item_extra_usage_descriptive_name layout, whose root is a LinearLayout. inflate creates the
 * views and passes the root to bind. bind finds both children by id and, instead of returning a
 * partial binding, throws a NullPointerException naming the first one that is missing.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

/**
 * Interaction class to access all views by code in a type-safe and null-safe way.
 */
@SuppressWarnings("unused")
public final class ItemExtraUsageDescriptiveNameBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  private ItemExtraUsageDescriptiveNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView price) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraUsageDescriptiveNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraUsageDescriptiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_extra_usage_descriptive_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraUsageDescriptiveNameBinding bind(@NonNull View rootView) {
    int id;
    // description is checked before price, so if both are missing the message names description.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemExtraUsageDescriptiveNameBinding((LinearLayout) rootView, description, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
