/*
 * Holds the views of a hub card header (status icon, next icon, title and subtitle), with the
 * CardView root also exposed as netsikkerPlusCardHubHeader. inflate inflates the layout and passes
 * the root to bind. bind resolves each child by id in a fixed order and throws on the first
 * missing one; the constructor just stores the results.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

/**
 * View binding for the layout R.layout.view_header_netsikkerplus_card_in_hub.
 */
@SuppressWarnings("unused")
public final class ViewHeaderNetsikkerplusCardInHubBinding implements ViewBinding {
  /**
   * Same object as netsikkerPlusCardHubHeader, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView containerTopStatusIcon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final CardView netsikkerPlusCardHubHeader;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ViewHeaderNetsikkerplusCardInHubBinding(@NonNull CardView rootView,
      @NonNull ImageView containerTopStatusIcon, @NonNull ImageView iconNext,
      @NonNull CardView netsikkerPlusCardHubHeader, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerTopStatusIcon = containerTopStatusIcon;
    this.iconNext = iconNext;
    this.netsikkerPlusCardHubHeader = netsikkerPlusCardHubHeader;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInHubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInHubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_header_netsikkerplus_card_in_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderNetsikkerplusCardInHubBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception after the block can name whichever id was not
    // found.
    int id;
    missingId: {
      id = R.id.container_top_status_icon;
      ImageView containerTopStatusIcon = (ImageView) rootView.findViewById(id);
      if (containerTopStatusIcon == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, before the subtitle and
      // title lookups run.
      CardView netsikkerPlusCardHubHeader = (CardView) rootView;

      id = R.id.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHeaderNetsikkerplusCardInHubBinding((CardView) rootView,
          containerTopStatusIcon, iconNext, netsikkerPlusCardHubHeader, subTitle, title);
    }
    // Only reached through a break. For example, if sub_title is absent, the first two lookups
    // succeed, id is left at R.id.sub_title, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
