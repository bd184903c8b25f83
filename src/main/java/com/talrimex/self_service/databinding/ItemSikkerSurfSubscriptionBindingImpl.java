/*
 * Builds the subscription item binding by mapping the inflated tree into ten slots. The nine id'd
 * views are passed to the abstract parent; the CardView root stays in a private field. Like the
 * other implementations, this one binds no variables. The dirty mask is the only changing state:
 * invalidateAll sets it to one bit, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemSikkerSurfSubscriptionBindingImpl extends ItemSikkerSurfSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 follow the order of the views in the layout; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscription_icon_card, 1);
    sViewsWithIds.put(R.id.subscription_icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.sub_title, 4);
    sViewsWithIds.put(R.id.icon_status_layout, 5);
    sViewsWithIds.put(R.id.icon_status, 6);
    sViewsWithIds.put(R.id.button_card, 7);
    sViewsWithIds.put(R.id.button_text, 8);
    sViewsWithIds.put(R.id.loader, 9);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemSikkerSurfSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 10 covers the root plus nine id'd views, so it must grow with any view added to
    // the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSikkerSurfSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are read from slots in the parent's field order, e.g. buttonCard is read from slot
    // 7, and title, third in the layout, from slot 3 as the last argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The root is a CardView kept only in this private field; it is not exposed to callers.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The mask is read inside the lock, since invalidateAll and executeBindings can change it
      // from other threads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Executing the bindings only resets the mask, since no view values are set here.
      mDirtyFlags = 0;
    }
  }
}
