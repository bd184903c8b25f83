/*
 * Holds direct references to the five child views of the swipe-button layout, so callers avoid
 * repeated lookups. inflate adds the layout's views straight into the given parent and then binds
 * against that parent, so the parent itself becomes the root. bind alone can wrap a hierarchy that
 * is already inflated. All lookups happen once, at bind time, and binding fails at once if any
 * required view is absent.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrimex.self_service.R;

public final class ViewSwipeButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView success;

  @NonNull
  public final FrameLayout swipeContainer;

  @NonNull
  public final ImageView swipeIcon;

  private ViewSwipeButtonBinding(@NonNull View rootView, @NonNull TextView hint,
      @NonNull ImageView spinnerIcon, @NonNull TextView success,
      @NonNull FrameLayout swipeContainer, @NonNull ImageView swipeIcon) {
    this.rootView = rootView;
    this.hint = hint;
    this.spinnerIcon = spinnerIcon;
    this.success = success;
    this.swipeContainer = swipeContainer;
    this.swipeIcon = swipeIcon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the argument, because the layout is inflated into this
    // parent and a null one would leave nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is ignored; bind then searches from parent, which now contains
    // the inflated children.
    inflater.inflate(R.layout.view_swipe_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSwipeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in a fixed order: hint, spinner_icon, success, swipe_container, swipe_icon.
    // For example, if hint and spinner_icon are found but success is not, id still holds
    // R.id.success when the break runs. The views already found are then dropped.
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      ImageView spinnerIcon = rootView.findViewById(id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      FrameLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.swipe_icon;
      ImageView swipeIcon = rootView.findViewById(id);
      if (swipeIcon == null) {
        break missingId;
      }

      return new ViewSwipeButtonBinding(rootView, hint, spinnerIcon, success, swipeContainer,
          swipeIcon);
    }
    // Only reached through a break, since a successful bind returns inside the block;
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
