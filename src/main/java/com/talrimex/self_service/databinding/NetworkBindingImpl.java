/*
 * Maps the views of the fragment_network layout into NetworkBinding's fields and forwards refresh
 * work to the included appbar binding. It binds no values of its own: dirty bits only record that
 * the appbar changed (0x1) or that a full refresh was requested (0x2). executeBindings clears
 * those bits and runs the appbar's pending bindings. Invalidation and the lifecycle owner are
 * passed down to the appbar as well.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkBindingImpl extends NetworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10; slot 1, the LinearLayout, holds the included view_appbar, whose
        // binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_appbar"},
            new int[] {2},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Ids for slots 3 to 10; slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.obstructions_card_header, 3);
        sViewsWithIds.put(com.talrimex.self_service.R.id.obstructions_card_image, 4);
        sViewsWithIds.put(com.talrimex.self_service.R.id.obstructions_card_text, 5);
        sViewsWithIds.put(com.talrimex.self_service.R.id.report_card_header, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.report_card_text, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.coverage_card_header, 8);
        sViewsWithIds.put(com.talrimex.self_service.R.id.coverage_card_image, 9);
        sViewsWithIds.put(com.talrimex.self_service.R.id.coverage_card_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed source, the appbar, handled as field id 0 in onFieldChange.
        // The root NestedScrollView is slot 0 and becomes scrollingContainer.
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        setContainedBinding(this.appbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The LinearLayout's tag is cleared after mapping, while the scroll view is given the
        // literal tag string instead.
        this.mboundView1.setTag(null);
        this.scrollingContainer.setTag("top_margin_needed_under_status_bar");
        // Stores this binding on root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings does not test it, but any
                // non-zero mask makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The appbar is invalidated alongside, since its bindings are the only ones this layout
        // runs.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any bit of this binding is set or the appbar still has pending bindings.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData bound inside the appbar is observed with the same
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the appbar; any other id returns false and causes no rebind.
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings reports work until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared without being examined, since the appbar is the only thing to
        // refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the appbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
