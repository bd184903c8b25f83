/*
 * Fills a 5-slot array from the inflated tree with mapBindings, passes slots 1 to 4 to the parent
 * and keeps slot 0, the root ConstraintLayout, in a private field of its own. No variables or
 * observed fields exist, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talrimex.self_service.R;

public class ViewFullscreanMaintenanceBindingImpl extends ViewFullscreanMaintenanceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot: image 1, title 2, sub_title 3, close_app_button 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.sub_title, 3);
    sViewsWithIds.put(R.id.close_app_button, 4);
  }
  /**
   * Held here because the parent class has no field for the root view.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewFullscreanMaintenanceBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 5 is the root in slot 0 plus four mapped ids, so the highest index, 4, fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewFullscreanMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's alphabetical parameters, so slot 4 (close_app_button) comes
    // first and slot 2 (title) comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root before setRootTag records this binding there, so later
    // lookups on the view find this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single invalidate-all bit is the only flag, because no variable needs its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and value without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to views, so the rebind consists only of clearing the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, so bindings count as pending until the constructor's invalidateAll narrows
   * the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
