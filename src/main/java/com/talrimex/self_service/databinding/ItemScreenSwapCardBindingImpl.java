/*
 * Builds a screen swap card binding by mapping the inflated tree into six slots and passing each
 * view to the abstract parent. Slot 0 is the root ConstraintLayout, and slots 1 to 5 come from the
 * ids in sViewsWithIds. The layout binds no variables, so the dirty mask is the only state. The
 * mask is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemScreenSwapCardBindingImpl extends ItemScreenSwapCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the bindings array, e.g. the id image goes to bindings[2], and the
    // constructor reads it back from that slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_top, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.device_title, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
  }

  public ItemScreenSwapCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 must equal the highest slot plus one: root 0 plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemScreenSwapCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from the slot order, so deviceTitle comes from slot 3
    // and image from slot 2, and title from 4 and subtitle from 5.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The root doubles as rootLayout, so clearing its tag clears the root's tag before setRootTag
    // sets it again.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * this layout uses.
   */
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
      // Any non-zero mask means a rebind is still owed.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so executing the bindings only clears the mask.
      mDirtyFlags = 0;
    }
  }
}
