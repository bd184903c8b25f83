/*
 * Concrete data binding for the device order card, with no variables or expressions to evaluate.
 * The constructor lets mapBindings collect views into a 13-slot array: the root goes at index 0
 * and the twelve ids listed in sViewsWithIds go at their mapped indices. It then passes them on in
 * the superclass's parameter order, tags the root with this binding and requests a first rebind.
 * executeBindings only clears the dirty flags, so hasPendingBindings reports false afterwards
 * until invalidateAll runs again.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemHomeDevicesTabOrderCardBindingImpl extends ItemHomeDevicesTabOrderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Indices 1 to 12 must stay unique and
     * below the count of 13 passed to mapBindings, so adding a view means raising that count as
     * well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.icon_next, 3);
        sViewsWithIds.put(R.id.card_title, 4);
        sViewsWithIds.put(R.id.card_subtitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.container_offer_state, 7);
        sViewsWithIds.put(R.id.order_status_title, 8);
        sViewsWithIds.put(R.id.order_status_icon, 9);
        sViewsWithIds.put(R.id.order_status_text, 10);
        sViewsWithIds.put(R.id.container_offers, 11);
        sViewsWithIds.put(R.id.more_items, 12);
    }

    public ItemHomeDevicesTabOrderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeDevicesTabOrderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not index order. For example,
        // card_icon was mapped to 2 and becomes cardIcon, while bindings[0] is the root and
        // becomes deviceOrder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is cleared once the root is held in bindings[0], and setRootTag then
        // stores this binding on it.
        this.deviceOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored, and the result is true whatever
        // the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
