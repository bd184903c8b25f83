/*
 * Resolves the nine views of the suspend-subscription dialog layout into the base class's fields
 * and otherwise does no binding work. The static table assigns slots 1 to 8 by view id, slot 0
 * holds the header, and the private constructor casts each slot to its field type. The layout has
 * no variables or observed fields, so after construction the mask holds only the 0x1 set by
 * invalidateAll, and executeBindings just clears it.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class DialogSuspendSubscriptionDialogBindingImpl extends DialogSuspendSubscriptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the constructor reads; for example, R.id.suspend
        // goes to slot 8, which is cast to LoaderButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dash, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.scrollable_content, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.suspend, 8);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // standard constructor
    public DialogSuspendSubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // bind extra constructor
    private DialogSuspendSubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[3] (close) comes
        // first and bindings[0] (header) comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only the header's tag is cleared here; the id-mapped views are left as they are.
        this.header.setTag(null);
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
        // With no variables declared, every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to any view; the pass only clears the mask, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
