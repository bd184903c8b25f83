/*
 * Walks the inflated tree once through mapBindings to fill a 23-slot array, then passes those
 * slots, cast to their view types, to the parent constructor. Slot 0 is the root view, and
 * sViewsWithIds assigns each of the other 22 ids a slot from 1 to 22. No variables or observed
 * fields are declared, so a rebind only clears the dirty flag.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talrimex.self_service.R;

public class ViewEmailCheckerCardBindingImpl extends ViewEmailCheckerCardBinding {

  /**
   * Null, meaning mapBindings maps no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot index in the bindings array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_background, 1);
    sViewsWithIds.put(R.id.state_default, 2);
    sViewsWithIds.put(R.id.input_email, 3);
    sViewsWithIds.put(R.id.check_email, 4);
    sViewsWithIds.put(R.id.state_loading, 5);
    sViewsWithIds.put(R.id.state_breaches_result, 6);
    sViewsWithIds.put(R.id.breaches_back, 7);
    sViewsWithIds.put(R.id.breaches_lottie, 8);
    sViewsWithIds.put(R.id.container_breaches_amount, 9);
    sViewsWithIds.put(R.id.breaches_amount, 10);
    sViewsWithIds.put(R.id.container_breaches_texts, 11);
    sViewsWithIds.put(R.id.breaches_title, 12);
    sViewsWithIds.put(R.id.breaches_description, 13);
    sViewsWithIds.put(R.id.state_error, 14);
    sViewsWithIds.put(R.id.error_back, 15);
    sViewsWithIds.put(R.id.error_image, 16);
    sViewsWithIds.put(R.id.error_result_text, 17);
    sViewsWithIds.put(R.id.try_again, 18);
    sViewsWithIds.put(R.id.state_no_more_checks, 19);
    sViewsWithIds.put(R.id.no_more_checks_back, 20);
    sViewsWithIds.put(R.id.no_more_checks_image, 21);
    sViewsWithIds.put(R.id.container_no_more_checks_description, 22);
  }

  public ViewEmailCheckerCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 23 is the root in slot 0 plus 22 mapped ids, so the highest index, 22, still fits in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ViewEmailCheckerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot must line up with the parent's parameter order. For example, bindings[10] is
    // breaches_amount from the map, so it is passed first as breachesAmount. bindings[0], the
    // root, is passed as rootContainer.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.talrimex.self_service.ui.view.input.InputField) bindings[3]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.Button) bindings[18]
        );
    // Clears the tag that was left on the root during inflation. setRootTag then records this
    // binding on the root, so a later lookup on that view returns this instance.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so that hasPendingBindings reports work until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is used because the only flag is the invalidate-all one; no variable needs
        // its own bit.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and value, and stores neither.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to write to views, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so bindings count as pending as soon as this initializer runs after
   * the super call. invalidateAll then narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
