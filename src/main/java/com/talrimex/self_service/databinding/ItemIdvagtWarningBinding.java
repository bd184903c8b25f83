/*
 * Holds the warning item's LinearLayout root and its six child views: next icon, image, read
 * marker, risk date, risk title and title. inflate creates the layout and passes its root to bind.
 * bind first takes the root as the container, then looks up the remaining views by id. It throws
 * for the first one that cannot be found.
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

import com.talrimex.self_service.R;

public final class ItemIdvagtWarningBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through container and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isRead;

  @NonNull
  public final TextView riskDate;

  @NonNull
  public final TextView riskTitle;

  @NonNull
  public final TextView title;

  private ItemIdvagtWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView iconNext, @NonNull ImageView image,
      @NonNull ImageView isRead, @NonNull TextView riskDate, @NonNull TextView riskTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.iconNext = iconNext;
    this.image = image;
    this.isRead = isRead;
    this.riskDate = riskDate;
    this.riskTitle = riskTitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdvagtWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdvagtWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_idvagt_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdvagtWarningBinding bind(@NonNull View rootView) {
    // The container cast runs before any id is assigned. A root that is not a LinearLayout
    // therefore throws ClassCastException before any lookup.
    int id;
    missingId: {
      // The root view itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // From here id follows each lookup, so a break leaves the failing id for the message.
      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The read marker is an ImageView like the next icon and the image; a view with this id of
      // another type fails the type conversion at this assignment.
      id = R.id.is_read;
      ImageView isRead = rootView.findViewById(id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.risk_date;
      TextView riskDate = rootView.findViewById(id);
      if (riskDate == null) {
        break missingId;
      }

      id = R.id.risk_title;
      TextView riskTitle = rootView.findViewById(id);
      if (riskTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, because the two fields
      // hold the same view.
      return new ItemIdvagtWarningBinding((LinearLayout) rootView, container, iconNext, image,
          isRead, riskDate, riskTitle, title);
    }
    // A missing view is reported by its package-qualified resource name; for example, a layout
    // without risk_date fails after three successful lookups and names id/risk_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
