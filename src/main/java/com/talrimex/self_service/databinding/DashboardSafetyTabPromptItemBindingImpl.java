/*
 * Fills the safety-tab prompt row from a CardData item. setItem stores the item and flags a
 * change, and executeBindings later copies the item's title and icon resource onto the views. Two
 * dirty bits drive this: 0x1 for a new item and 0x2 for full invalidation. No fields are observed,
 * so only setItem or invalidateAll can trigger an update.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class DashboardSafetyTabPromptItemBindingImpl extends DashboardSafetyTabPromptItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_next has an id but no expression, so it goes to slot 3. Slots 0 to 2 (container,
        // icon, title) are found by their binding tags.
        sViewsWithIds.put(R.id.icon_next, 3);
    }

    public DashboardSafetyTabPromptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardSafetyTabPromptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means onFieldChange returns false here. Changes made inside an
        // existing CardData are not shown until setItem is called again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The initial 0x2 makes the first pass write the title and icon even before any item is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.talrimex.self_service.ws.model.CardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talrimex.self_service.ws.model.CardData Item) {
        // The item is not registered for observation, only stored, so this setter is the only way
        // to refresh the row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.talrimex.self_service.ws.model.CardData item = mItem;
        int itemIconResId = 0;

        // 0x3 covers both bits. For example, right after construction the mask is 0x2 and there is
        // no item, so the title is set to null and the icon resource to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the app's own setImageViewResource adapter with the item's
            // resource id, or with 0 when there is no item.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setImageViewResource(this.icon, itemIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
