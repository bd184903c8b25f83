/*
 * Connects the instalment card layout to its view fields and runs a binding cycle that has no data
 * to apply. A static table maps each child view id to a slot in the array that mapBindings fills.
 * The private constructor passes those slots to the base class, and invalidateAll then marks the
 * binding dirty, so the next executeBindings only clears that mark.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemInstalmentCardBindingImpl extends ItemInstalmentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root container takes slot 0, so the ids start at slot 1. The 7 passed to mapBindings
        // counts the root plus these six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_icon, 1);
        sViewsWithIds.put(R.id.icon_next, 2);
        sViewsWithIds.put(R.id.card_title, 3);
        sViewsWithIds.put(R.id.card_subtitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public ItemInstalmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInstalmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.talrimex.self_service.ui.view.NotchedProgressBar) bindings[6]
            );
        // Clears the tag on the root container after mapBindings has placed it in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // While this flag is non-zero, hasPendingBindings reports true.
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
        // Nothing is stored here, and true is returned whatever the id.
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
            // Resetting the flag is all a binding pass does, so the views keep whatever callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
