/*
 * Concrete binding for the help screen. It maps the 36 view slots of the layout into the fields of
 * NetSikkerHelpBinding and observes only the included app bar. executeBindings writes no views of
 * its own; it clears the dirty bits and runs the appbar binding. Invalidation, pending-work checks
 * and the lifecycle owner are all forwarded to that child binding.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetSikkerHelpBindingImpl extends NetSikkerHelpBinding {

    /**
     * 36 slots: slot 0 is the root, which embeds view_appbar as slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Slots 2 to 35 are filled by looking up these ids, covering every remaining field. Only
        // the root and the include come from other lookups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.scroll_view, 2);
        sViewsWithIds.put(com.talrimex.self_service.R.id.center_vertical, 3);
        sViewsWithIds.put(com.talrimex.self_service.R.id.title_net_sikker, 4);
        sViewsWithIds.put(com.talrimex.self_service.R.id.title_help, 5);
        sViewsWithIds.put(com.talrimex.self_service.R.id.image, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.image_center_horizontal, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_first, 8);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_first_text, 9);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_second, 10);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_second_text, 11);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_third, 12);
        sViewsWithIds.put(com.talrimex.self_service.R.id.summary_third_text, 13);
        sViewsWithIds.put(com.talrimex.self_service.R.id.icon_net_sikker, 14);
        sViewsWithIds.put(com.talrimex.self_service.R.id.info_block_divider, 15);
        sViewsWithIds.put(com.talrimex.self_service.R.id.info_block_background, 16);
        sViewsWithIds.put(com.talrimex.self_service.R.id.info_block_icon, 17);
        sViewsWithIds.put(com.talrimex.self_service.R.id.info_block_text, 18);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_title, 19);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_first, 20);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_first_title, 21);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_first_text, 22);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_second, 23);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_second_title, 24);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_second_text, 25);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_third, 26);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_third_title, 27);
        sViewsWithIds.put(com.talrimex.self_service.R.id.this_is_how_block_third_text, 28);
        sViewsWithIds.put(com.talrimex.self_service.R.id.note, 29);
        sViewsWithIds.put(com.talrimex.self_service.R.id.footer_divider, 30);
        sViewsWithIds.put(com.talrimex.self_service.R.id.footer_background, 31);
        sViewsWithIds.put(com.talrimex.self_service.R.id.caption_phone, 32);
        sViewsWithIds.put(com.talrimex.self_service.R.id.phone_number, 33);
        sViewsWithIds.put(com.talrimex.self_service.R.id.caption_email, 34);
        sViewsWithIds.put(com.talrimex.self_service.R.id.email_address, 35);
    }

    public NetSikkerHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 36-entry array from the inflated root using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private NetSikkerHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the appbar, in local field 0, is observed.
        // Arguments follow the superclass parameter order, not slot order. For example,
        // captionEmail comes from slot 34 and captionPhone from slot 32.
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers appbar as a child binding of this one.
        setContainedBinding(this.appbar);
        // The root gets a marker string as its tag.
        this.container.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        // Leaves a bind pending so the first pass also runs the appbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The appbar tracks its own flags, so it is invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the appbar counts as pending here, since executeBindings runs it.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so the id and value are not examined; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the app bar binding observes the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the appbar, is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        // Field 0 means the whole appbar changed. It sets bit 0x1 and returns true to request a
        // rebind.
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
        // Clearing under the lock ends the pending state of this binding; it has no views of its
        // own to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Applies the appbar's pending changes, so executing this binding also refreshes the app
        // bar.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
    flag mapping end*/
}
