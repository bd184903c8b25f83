/*
 * Holds typed references to the views of the dialog_new_discount_structure layout and offers
 * static factories that either inflate that layout or bind an existing view tree to it. Every
 * factory funnels into ViewDataBinding.inflateInternal or the library's bind with the same layout
 * id. The concrete subclass locates the views and fills the fields through the protected
 * constructor, and because the fields are final they stay tied to that one view tree.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Abstract so callers work with this type while a subclass maps the views; no bindable variables
 * are declared here, so the binding only exposes views.
 */
public abstract class NewDiscountStructureDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final View dividerClose;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View exampleBackground;

  @NonNull
  public final TextView examplePrice1;

  @NonNull
  public final TextView examplePrice2;

  @NonNull
  public final TextView examplePrice2Old;

  @NonNull
  public final TextView examplePriceTotal;

  @NonNull
  public final TextView exampleSubscription1;

  @NonNull
  public final TextView exampleSubscription2;

  @NonNull
  public final TextView exampleTitle;

  @NonNull
  public final TextView exampleTotal;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  /**
   * Receives each view already located by the subclass; _localFieldCount goes to the superclass as
   * the number of observable slots the subclass will use.
   */
  protected NewDiscountStructureDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button closeBtn, @NonNull View dividerClose,
      @NonNull View dividerPrice, @NonNull View exampleBackground, @NonNull TextView examplePrice1,
      @NonNull TextView examplePrice2, @NonNull TextView examplePrice2Old,
      @NonNull TextView examplePriceTotal, @NonNull TextView exampleSubscription1,
      @NonNull TextView exampleSubscription2, @NonNull TextView exampleTitle,
      @NonNull TextView exampleTotal, @NonNull TextView message, @NonNull TextView note,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dividerClose = dividerClose;
    this.dividerPrice = dividerPrice;
    this.exampleBackground = exampleBackground;
    this.examplePrice1 = examplePrice1;
    this.examplePrice2 = examplePrice2;
    this.examplePrice2Old = examplePrice2Old;
    this.examplePriceTotal = examplePriceTotal;
    this.exampleSubscription1 = exampleSubscription1;
    this.exampleSubscription2 = exampleSubscription2;
    this.exampleTitle = exampleTitle;
    this.exampleTotal = exampleTotal;
    this.message = message;
    this.note = note;
    this.title = title;
  }

  @NonNull
  public static NewDiscountStructureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this behaves like the deprecated four-argument
    // overload called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewDiscountStructureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: the layout is inflated with no root and is not attached, so no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDiscountStructureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and the inflated tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<NewDiscountStructureDialogBinding>inflateInternal(inflater, R.layout.dialog_new_discount_structure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewDiscountStructureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<NewDiscountStructureDialogBinding>inflateInternal(inflater, R.layout.dialog_new_discount_structure, null, false, component);
  }

  public static NewDiscountStructureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDiscountStructureDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind is given the layout id so the view is matched against this layout, and its
    // result is cast to this type.
    return (NewDiscountStructureDialogBinding)bind(component, view, R.layout.dialog_new_discount_structure);
  }
}
