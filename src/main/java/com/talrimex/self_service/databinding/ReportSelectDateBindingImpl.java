/*
 * Concrete binding for the select-date layout, which has no variables or expressions. It maps the
 * inflated views into four slots and wires in the included app bar. On each binding pass it only
 * clears its own bits and then runs the app bar's bindings. Bit 0x2 marks a full rebind requested
 * through invalidateAll, and bit 0x1 marks a change reported by the app bar.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class ReportSelectDateBindingImpl extends ReportSelectDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root LinearLayout, which includes view_appbar, and that
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // The picker and the button are found by id into slots 2 and 3, the indexes the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_picker, 2);
        sViewsWithIds.put(R.id.btn_pick, 3);
    }
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the app bar, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[2]
            );
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps a marker string as its view tag.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        // Swaps the initial all-bits -1 for the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here is enough to report pending work; otherwise pending work in the app
            // bar still counts.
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
        // This layout declares no variables, so the value is ignored and true is returned for
        // every id.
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
        // Only slot 0, the app bar, is observed; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        // Only a whole-object change, field id 0, marks bit 0x1.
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
            // With no expressions to evaluate, clearing the bits under the lock is the whole pass
            // before the app bar runs its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
}
