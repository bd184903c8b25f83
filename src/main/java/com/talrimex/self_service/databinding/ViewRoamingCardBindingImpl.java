/*
 * Implements the roaming card binding with a three-bit dirty mask: one bit for each string
 * variable and one for invalidate-all. Each setter stores its value, sets its bit under the lock,
 * notifies observers and requests a rebind. executeBindings then copies and clears the mask and
 * writes roamingText into header and roamingTitle into title. The divider and the action button
 * are located here but never bound.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ViewRoamingCardBindingImpl extends ViewRoamingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // divider and action_btn have no binding expressions, so they are found by id and placed
        // at slots 3 and 4.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.action_btn, 4);
    }

    public ViewRoamingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: 0 is the card root, 1 the title, 2 the header, 3 the
        // divider and 4 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoamingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three tagged views have tags to clear here.
        this.header.setTag(null);
        this.roamingCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit and is part of both masks in executeBindings, so both
            // texts get written.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.roamingText == variableId) {
            setRoamingText((java.lang.String) variable);
        }
        else if (BR.roamingTitle == variableId) {
            setRoamingTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoamingText(@Nullable java.lang.String RoamingText) {
        this.mRoamingText = RoamingText;
        synchronized(this) {
            // Bit 0x1 drives only the header text (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roamingText);
        super.requestRebind();
    }
    @Override
    public void setRoamingTitle(@Nullable java.lang.String RoamingTitle) {
        this.mRoamingTitle = RoamingTitle;
        synchronized(this) {
            // Bit 0x2 drives only the title text (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roamingTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change notification is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared together under the lock, so a bit set by a
            // concurrent setter is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roamingText = mRoamingText;
        java.lang.String roamingTitle = mRoamingTitle;

        // 0x5 means roamingText changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, roamingText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, roamingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roamingText
        flag 1 (0x2L): roamingTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
