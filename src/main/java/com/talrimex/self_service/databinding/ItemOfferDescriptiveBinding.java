/*
 * Gives typed access to the offer icon, offer name and offer type views of item_offer_descriptive,
 * whose root is a ConstraintLayout. inflate creates the layout and delegates to bind. bind finds
 * the three views by id in a fixed order and throws NullPointerException naming the first one that
 * is absent.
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
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemOfferDescriptiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerType;

  private ItemOfferDescriptiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView offerIcon, @NonNull TextView offerName, @NonNull TextView offerType) {
    this.rootView = rootView;
    this.offerIcon = offerIcon;
    this.offerName = offerName;
    this.offerType = offerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDescriptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDescriptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and addView is called here instead; if attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_offer_descriptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDescriptiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in order icon, name, type, so when offer_name and offer_type are both
      // absent, only offer_name is reported.
      id = R.id.offer_icon;
      ImageView offerIcon = rootView.findViewById(id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextView offerName = rootView.findViewById(id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offer_type;
      TextView offerType = rootView.findViewById(id);
      if (offerType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOfferDescriptiveBinding((ConstraintLayout) rootView, offerIcon, offerName,
          offerType);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
