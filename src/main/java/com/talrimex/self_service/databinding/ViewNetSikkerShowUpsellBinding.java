/*
 * Holds typed references to the six named views of the upsell layout, plus its LinearLayout root.
 * Every inflate path ends in bind, which looks each view up by id. bind either builds the holder
 * or throws with the resource name of the first id it could not find. A layout that drops or
 * renames one of these ids therefore fails at bind time rather than at first use.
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
import androidx.cardview.widget.CardView;

import com.talrimex.self_service.R;

public final class ViewNetSikkerShowUpsellBinding {
  /**
   * The root is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView arrowCard;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final LinearLayout leakLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView upsellCard;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ViewNetSikkerShowUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull CardView arrowCard, @NonNull ImageView keyImage, @NonNull LinearLayout leakLayout,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull CardView upsellCard) {
    this.rootView = rootView;
    this.arrowCard = arrowCard;
    this.keyImage = keyImage;
    this.leakLayout = leakLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.upsellCard = upsellCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetSikkerShowUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetSikkerShowUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way bind
    // receives the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_net_sikker_show_upsell, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this line dereferences it, so attachToParent may only be
      // true when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetSikkerShowUpsellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing id, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.arrow_card;
      CardView arrowCard = rootView.findViewById(id);
      if (arrowCard == null) {
        break missingId;
      }

      id = R.id.key_image;
      ImageView keyImage = rootView.findViewById(id);
      if (keyImage == null) {
        break missingId;
      }

      id = R.id.leak_layout;
      LinearLayout leakLayout = rootView.findViewById(id);
      if (leakLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upsell_card;
      CardView upsellCard = rootView.findViewById(id);
      if (upsellCard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewNetSikkerShowUpsellBinding((LinearLayout) rootView, arrowCard, keyImage,
          leakLayout, messageText, titleText, upsellCard);
    }
    // Turns the numeric id into its resource name for the message; if key_image is absent, for
    // example, the message names R.id.key_image's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
