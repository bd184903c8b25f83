/*
 * Inflates or wraps a layout whose root is a single TextView and exposes that one view twice, as
 * the root and as netSikkerDigitalViolations, so both fields always hold the same object. Both
 * inflate overloads end in bind, which only null-checks and casts.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemHomeSafetyTabNetSikkerHelpBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView netSikkerDigitalViolations;

  private ItemHomeSafetyTabNetSikkerHelpBinding(@NonNull TextView rootView,
      @NonNull TextView netSikkerDigitalViolations) {
    this.rootView = rootView;
    this.netSikkerDigitalViolations = netSikkerDigitalViolations;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSafetyTabNetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSafetyTabNetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by addView below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_safety_tab_net_sikker_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSafetyTabNetSikkerHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Both constructor arguments are the same cast root; a root that is not a TextView fails here
    // with ClassCastException.
    return new ItemHomeSafetyTabNetSikkerHelpBinding((TextView) rootView,
        (TextView) rootView);
  }
}
