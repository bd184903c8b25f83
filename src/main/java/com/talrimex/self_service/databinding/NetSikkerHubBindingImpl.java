/*
 * Concrete binding for fragment_net_sikker_hub. A static table gives each view id, and the
 * included app bar, a slot. mapBindings walks the root once and fills a 32-slot array, and the
 * private constructor casts those slots into the parent's fields. Change tracking is a bit mask in
 * mDirtyFlags. invalidateAll and app bar notifications set bits, hasPendingBindings reports them,
 * and executeBindings clears the mask and runs the nested app bar binding. This binding has no
 * variable of its own, so each rebind only refreshes the app bar.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.BR;
import com.talrimex.self_service.R;

public class NetSikkerHubBindingImpl extends NetSikkerHubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots: the root at 0, the app bar at 1, and the thirty id-bearing views at 2 through
        // 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The root at slot 0 has one include, view_appbar, which is stored at slot 1 as a nested
        // binding rather than as a view.
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Maps each view id to the slot mapBindings fills; the constructor reads those same
        // indexes, e.g. R.id.faq_items goes to slot 19 and becomes faqItems.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_section_container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.subscription_name, 4);
        sViewsWithIds.put(R.id.top_section_title, 5);
        sViewsWithIds.put(R.id.top_section_description, 6);
        sViewsWithIds.put(R.id.how_to_use_container, 7);
        sViewsWithIds.put(R.id.how_to_use_icon_next, 8);
        sViewsWithIds.put(R.id.how_to_use_title, 9);
        sViewsWithIds.put(R.id.how_to_use_description, 10);
        sViewsWithIds.put(R.id.sikker_surf, 11);
        sViewsWithIds.put(R.id.sikker_surf_icon, 12);
        sViewsWithIds.put(R.id.sikker_surf_icon_next, 13);
        sViewsWithIds.put(R.id.sikker_surf_title, 14);
        sViewsWithIds.put(R.id.sikker_surf_description, 15);
        sViewsWithIds.put(R.id.faq, 16);
        sViewsWithIds.put(R.id.tv_faq_title, 17);
        sViewsWithIds.put(R.id.ic_faq_collapse_expand, 18);
        sViewsWithIds.put(R.id.faq_items, 19);
        sViewsWithIds.put(R.id.detailer_details, 20);
        sViewsWithIds.put(R.id.detailer_price_title, 21);
        sViewsWithIds.put(R.id.detailer_price, 22);
        sViewsWithIds.put(R.id.detailer_price_description, 23);
        sViewsWithIds.put(R.id.detailer_user_title, 24);
        sViewsWithIds.put(R.id.detailer_user, 25);
        sViewsWithIds.put(R.id.detailer_account_title, 26);
        sViewsWithIds.put(R.id.detailer_account, 27);
        sViewsWithIds.put(R.id.detailer_divider_1, 28);
        sViewsWithIds.put(R.id.detailer_divider_2, 29);
        sViewsWithIds.put(R.id.read_more, 30);
        sViewsWithIds.put(R.id.terms_and_conditions, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NetSikkerHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root once, using sIncludes and sViewsWithIds, and
        // returns the slot array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NetSikkerHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent constructor's parameter order exactly. Slot
        // 1 becomes appbar, slot 27 detailerAccount, and so on. A wrong index would put the wrong
        // view in a field.
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the app bar as contained, so its change notifications reach onFieldChange with
        // local field id 0.
        this.setContainedBinding(this.appbar);
        // Slot 0 is the root LinearLayout. It has no public field and is tagged with a fixed
        // string so it can be found by that tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is assigned, because it reaches into appbar and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x2 instead of OR-ing into it. Any nonzero mask already counts
                // as pending, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated too, because executeBindings here does nothing except run the
        // app bar's pending work.
        appbar.invalidateAll();
        // Schedules the rebind instead of running it now, so several invalidations before the next
        // pass lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts with all 64 bits set, so a fresh instance reports pending until
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested app bar counts as pending for this binding too.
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
        // Gives the nested app bar the same lifecycle owner, so both bindings follow one
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed. Any other id returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding AppbarAndScrollableBottomEntity, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all notification marks this binding dirty; any other field id
            // from the app bar returns false.
            case BR._all: {
                synchronized(this) {
                        // OR keeps the bits already set: after invalidateAll leaves 0x2, an app
                        // bar notification makes the mask 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the app bar runs. A change that arrives
            // during that run sets fresh bits and so is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in this same pass instead of waiting for the app
        // bar's own scheduled rebind.
        executeBindingsOn(appbar);
    }
}
