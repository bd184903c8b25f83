/*
 * Binds the subscription prompt layout, whose root is a LinearLayout, to typed fields for its
 * container, header, icon, next-arrow and title. Both inflate overloads inflate without attaching
 * and then call bind, which looks up each child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The root view is exposed both through
 * getRoot and as the root field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemHomeSubsTabGetSubscriptionPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private ItemHomeSubsTabGetSubscriptionPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView header, @NonNull ImageView icon,
      @NonNull ImageView iconNext, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.icon = icon;
    this.iconNext = iconNext;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubsTabGetSubscriptionPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubsTabGetSubscriptionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_subs_tab_get_subscription_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubsTabGetSubscriptionPromptBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id is set before each lookup so that, when a break leaves the block, it holds the id that
    // failed; for example, if container and header are found but icon is not, id is R.id.icon when
    // the error is built.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(R.id.icon_next);
      if (iconNext == null) {
        break missingId;
      }

      // The root field is the root view itself cast, not a lookup, so it can never be missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed as both rootView and, through
      // root, the root field.
      return new ItemHomeSubsTabGetSubscriptionPromptBinding((LinearLayout) rootView, container,
          header, icon, iconNext, root, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
