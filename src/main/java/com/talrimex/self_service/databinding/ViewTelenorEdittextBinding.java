/*
 * Wraps a text-entry layout made of an input field, a name label and an error-message label, and
 * gives callers a direct field for each. inflate adds the layout into the given parent and binds
 * against that parent, so getRoot returns the parent. Every view is required, and a missing one
 * stops binding with an exception.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrimex.self_service.R;

public final class ViewTelenorEdittextBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView name;

  private ViewTelenorEdittextBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView errorMessage, @NonNull TextView name) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.name = name;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelenorEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight to parent rather than returned as a separate root, so the later
    // lookups search parent.
    inflater.inflate(R.layout.view_telenor_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTelenorEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if edit_text and error_message are found but name is not, the third check exits
    // with id equal to R.id.name, and only that id appears in the exception.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ViewTelenorEdittextBinding(rootView, editText, errorMessage, name);
    }
    // Reached only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
