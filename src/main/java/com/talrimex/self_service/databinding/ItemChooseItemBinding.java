/*
 * Binds the item_choose_item layout: a FrameLayout root, also exposed as container, and one
 * required RadioButton with id item. inflate builds the view detached, attaches it on request, and
 * passes it to bind. bind throws a NullPointerException naming the item id when that view is
 * absent.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public final class ItemChooseItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, as set in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton item;

  private ItemChooseItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioButton item) {
    this.rootView = rootView;
    this.container = container;
    this.item = item;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this item's root rather than parent. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before the id is checked.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.item;
      // A view with this id that is not a RadioButton fails at the assignment rather than in the
      // null check.
      RadioButton item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as container.
      return new ItemChooseItemBinding((FrameLayout) rootView, container, item);
    }
    // Only reached when item is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
