/*
 * Exposes the six views of the endpoint dialog layout as typed fields. It binds no data to them.
 * The constructor asks mapBindings for a 7-slot array: slot 0 is the root LinearLayout and slots
 * 1–6 come from the id map below. It then casts each slot into the superclass constructor. The
 * dirty-flag cycle runs through invalidateAll, requestRebind and executeBindings, but
 * executeBindings only clears the flag and never touches a view.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrimex.self_service.R;

public class EndpointDialogBindingImpl extends EndpointDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. The slot number must match the cast
        // used for that slot in the constructor, for example close_btn in slot 1 is cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.version_edit_text, 2);
        sViewsWithIds.put(R.id.api_gateway_spinner, 3);
        sViewsWithIds.put(R.id.endpoint_spinner, 4);
        sViewsWithIds.put(R.id.endpoint_edit_text, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EndpointDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EndpointDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (tech.solrevel.searchablespinnerlibrary.SearchableSpinner) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (tech.solrevel.searchablespinnerlibrary.SearchableSpinner) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, before setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable whose change needs its own
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset. Every view keeps whatever state callers gave it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a binding is already pending before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
