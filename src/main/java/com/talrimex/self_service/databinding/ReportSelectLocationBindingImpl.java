/*
 * Concrete binding for the select-location layout, which binds no variables or expressions. It
 * spreads the inflated views over eight slots, seven of them by id lookup, and links the included
 * app bar. Each binding pass only clears its own bits and then runs the app bar's bindings. Bit
 * 0x2 is a full rebind from invalidateAll and bit 0x1 a change reported by the app bar;
 * hasPendingBindings reports either one or pending app bar work.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class ReportSelectLocationBindingImpl extends ReportSelectLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root ConstraintLayout, whose included view_appbar binding
        // takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Id lookup fills slots 2 to 7: map 2, footer 3, address 4, clear button 5, overlay 6,
        // overlay button 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.location_address, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.btn_overlay, 7);
    }
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar only. Slots are read by index, so the clear
        // button comes from slot 5 and the map from slot 2, although they are passed in
        // constructor order.
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is tagged with a marker string instead of a cleared tag.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        // The initial -1 is replaced by the single full-rebind bit, and the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because this layout has no other bindings to mark.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and only when they are clear is the app bar asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as handled and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the app bar, is the only observed field; any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        // Bit 0x1 is set only for field id 0, a change of the whole app bar binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so zeroing the bits is enough before the app bar's own
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
}
