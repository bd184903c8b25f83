/*
 * Describes the expandable note item layout as an abstract binding with four final view fields:
 * the container, an image and the title and description texts. The static inflate and bind
 * factories all pass R.layout.item_expandable_note to ViewDataBinding, which returns the matching
 * concrete binding. The overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ExpandableNoteItem extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerExpandableNote;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvNoteDescription;

  @NonNull
  public final TextView tvNoteTitle;

  /**
   * The subclass locates the views first and hands them in. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ExpandableNoteItem(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerExpandableNote, ImageView imageView, TextView tvNoteDescription,
      TextView tvNoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerExpandableNote = containerExpandableNote;
    this.imageView = imageView;
    this.tvNoteDescription = tvNoteDescription;
    this.tvNoteTitle = tvNoteTitle;
  }

  /**
   * root supplies layout parameters. When attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ExpandableNoteItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableNoteItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableNoteItem>inflateInternal(inflater, R.layout.item_expandable_note, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated view is returned unattached, and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ExpandableNoteItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableNoteItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null and false, the same as the parentless overload.
    return ViewDataBinding.<ExpandableNoteItem>inflateInternal(inflater, R.layout.item_expandable_note, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an item_expandable_note
   * layout for the cast in the overload below to hold.
   */
  public static ExpandableNoteItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableNoteItem bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableNoteItem)bind(component, view, R.layout.item_expandable_note);
  }
}
