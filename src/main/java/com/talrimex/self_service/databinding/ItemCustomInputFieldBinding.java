/*
 * Holds direct references to the views of the item_custom_input_field layout: card, text input,
 * error icon, error message, container, label and stroke. Both inflate overloads build the layout
 * and then hand its root to bind, which can also be called on a root that already exists. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find, so
 * a finished instance never holds a null view.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

public final class ItemCustomInputFieldBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardInput;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView errorImageInput;

  @NonNull
  public final TextView errorMessageInput;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView labelInput;

  @NonNull
  public final View strokeInput;

  private ItemCustomInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInput, @NonNull EditText editInput,
      @NonNull ImageView errorImageInput, @NonNull TextView errorMessageInput,
      @NonNull ConstraintLayout inputContainer, @NonNull TextView labelInput,
      @NonNull View strokeInput) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.editInput = editInput;
    this.errorImageInput = errorImageInput;
    this.errorMessageInput = errorMessageInput;
    this.inputContainer = inputContainer;
    this.labelInput = labelInput;
    this.strokeInput = strokeInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while the actual adding happens in the explicit addView below; both paths then go
    // through the same bind.
    View root = inflater.inflate(R.layout.item_custom_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the absent view. Lookups run in declaration order and stop at the first one
    // that is missing.
    missingId: {
      id = R.id.card_input;
      MaterialCardView cardInput = rootView.findViewById(id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.error_image_input;
      ImageView errorImageInput = rootView.findViewById(id);
      if (errorImageInput == null) {
        break missingId;
      }

      id = R.id.error_message_input;
      TextView errorMessageInput = rootView.findViewById(id);
      if (errorMessageInput == null) {
        break missingId;
      }

      // inputContainer is not looked up: it is the root itself, so rootView and inputContainer end
      // up as the same object, and a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      ConstraintLayout inputContainer = (ConstraintLayout) rootView;

      id = R.id.label_input;
      TextView labelInput = rootView.findViewById(id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.stroke_input;
      View strokeInput = rootView.findViewById(id);
      if (strokeInput == null) {
        break missingId;
      }

      return new ItemCustomInputFieldBinding((ConstraintLayout) rootView, cardInput, editInput,
          errorImageInput, errorMessageInput, inputContainer, labelInput, strokeInput);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/label_input
    // when labelInput was missing, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
