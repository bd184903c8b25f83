/*
 * Wraps the inflated onboarding step six layout in one object. The layout is a ConstraintLayout
 * holding a guideline, three images and two text views, and public final fields give direct access
 * to each of them. Both inflate overloads end in bind, which looks up each child once by id and
 * passes them all to the private constructor, so a binding that gets built holds no null view. A
 * missing id stops construction with a NullPointerException that names the resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class FragmentOnboardingStep6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView onboardingBackFragmentSix;

  @NonNull
  public final ImageView onboardingLogoFragmentSix;

  @NonNull
  public final ImageView onboardingPhoneFragmentSix;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentOnboardingStep6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView onboardingBackFragmentSix,
      @NonNull ImageView onboardingLogoFragmentSix,
      @NonNull ImageView onboardingPhoneFragmentSix, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.onboardingBackFragmentSix = onboardingBackFragmentSix;
    this.onboardingLogoFragmentSix = onboardingLogoFragmentSix;
    this.onboardingPhoneFragmentSix = onboardingPhoneFragmentSix;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_6, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStep6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Checks run in field order, and each break leaves the block with id still holding the lookup
    // that failed. The constructor call is skipped, and the first missing view is the one
    // reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.onboarding_back_fragment_six;
      ImageView onboardingBackFragmentSix = (ImageView) rootView.findViewById(id);
      if (onboardingBackFragmentSix == null) {
        break missingId;
      }

      id = R.id.onboarding_logo_fragment_six;
      ImageView onboardingLogoFragmentSix = (ImageView) rootView.findViewById(id);
      if (onboardingLogoFragmentSix == null) {
        break missingId;
      }

      id = R.id.onboarding_phone_fragment_six;
      ImageView onboardingPhoneFragmentSix = (ImageView) rootView.findViewById(id);
      if (onboardingPhoneFragmentSix == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentOnboardingStep6Binding((ConstraintLayout) rootView, guideline,
          onboardingBackFragmentSix, onboardingLogoFragmentSix, onboardingPhoneFragmentSix, text,
          title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
