/*
 * Binds the more-menu layout, whose only view is a RecyclerView at the root, without pushing any
 * value to it. setViewModel only stores the reference, and executeBindings only clears
 * mDirtyFlags, so a rebind changes nothing on screen. The dirty bits still decide what
 * hasPendingBindings reports.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoreMenuBindingImpl extends MoreMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings has only the root to place, in slot 0.
        sViewsWithIds = null;
    }

    /**
     * 0x1 marks a change to all view model properties. 0x2 is the full-invalidate bit set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private static final int DIRTY_FLAG_VIEW_MODEL_ANY = 0x1;

    // field id 0 = all properties
    private boolean onChangeViewModel(com.talrimex.self_service.ui.more_menu.MoreMenuViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_FLAG_VIEW_MODEL_ANY;
            }
            return true;
        }
        return false;
    }


    public MoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Leaves this literal string as the view's tag, in place of the marker that mapBindings
        // used.
        this.recyclerView.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so earlier bits are dropped. executeBindings clears
                // the flags either way.
                mDirtyFlags = 0x2L;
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

    // variable id 86 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.more_menu.MoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.more_menu.MoreMenuViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.more_menu.MoreMenuViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
