/*
 * Concrete binding for fragment_sikker_surf. Its constructor collects views from the inflated tree
 * into a 42-slot array and hands them to the abstract parent, which stores them as fields. A
 * static table maps each view id to its slot, and slot 0 holds the root FrameLayout, which is kept
 * privately here. With no layout variables, the binding cycle is only a dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class FragmentSikkerSurfBindingImpl extends FragmentSikkerSurfBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. For example, R.id.active_status goes to 9, so
        // mapBindings places that TextView at bindings[9], which the constructor passes as
        // activeStatus. Slots 1 to 41 are used, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.on_icon, 2);
        sViewsWithIds.put(R.id.circle_1, 3);
        sViewsWithIds.put(R.id.circle_2, 4);
        sViewsWithIds.put(R.id.circle_3, 5);
        sViewsWithIds.put(R.id.circle_4, 6);
        sViewsWithIds.put(R.id.sikker_surf_status_background, 7);
        sViewsWithIds.put(R.id.sikker_surf, 8);
        sViewsWithIds.put(R.id.active_status, 9);
        sViewsWithIds.put(R.id.content_scroll, 10);
        sViewsWithIds.put(R.id.root_constraint, 11);
        sViewsWithIds.put(R.id.turn_sikker_card, 12);
        sViewsWithIds.put(R.id.turn_sikker_text, 13);
        sViewsWithIds.put(R.id.sikker_surf_title, 14);
        sViewsWithIds.put(R.id.sikker_serf_title_text, 15);
        sViewsWithIds.put(R.id.mobile_subscription_background, 16);
        sViewsWithIds.put(R.id.ic_protected_subscription_image, 17);
        sViewsWithIds.put(R.id.active_subscription, 18);
        sViewsWithIds.put(R.id.subscription_count, 19);
        sViewsWithIds.put(R.id.mobile_subscription, 20);
        sViewsWithIds.put(R.id.sikker_surf_description, 21);
        sViewsWithIds.put(R.id.details_text, 22);
        sViewsWithIds.put(R.id.details_top_divider, 23);
        sViewsWithIds.put(R.id.price_text, 24);
        sViewsWithIds.put(R.id.price_value, 25);
        sViewsWithIds.put(R.id.included_text, 26);
        sViewsWithIds.put(R.id.faq_1_background, 27);
        sViewsWithIds.put(R.id.faq_1_text, 28);
        sViewsWithIds.put(R.id.faq_1_detail, 29);
        sViewsWithIds.put(R.id.faq_2_background, 30);
        sViewsWithIds.put(R.id.faq_2_text, 31);
        sViewsWithIds.put(R.id.faq_2_detail, 32);
        sViewsWithIds.put(R.id.faq_3_background, 33);
        sViewsWithIds.put(R.id.faq_3_text, 34);
        sViewsWithIds.put(R.id.faq_3_detail, 35);
        sViewsWithIds.put(R.id.faq_4_background, 36);
        sViewsWithIds.put(R.id.faq_4_text, 37);
        sViewsWithIds.put(R.id.faq_4_detail, 38);
        sViewsWithIds.put(R.id.details_bottom_divider, 39);
        sViewsWithIds.put(R.id.read_more, 40);
        sViewsWithIds.put(R.id.prices_and_terms, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSikkerSurfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is root slot 0 plus the 41 id slots; every slot in sViewsWithIds must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSikkerSurfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered. The casts follow the
        // parent's alphabetical parameter order, so slots jump around: for FAQ group 1,
        // bindings[29] (Detail) comes before bindings[28] (Text).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root view's tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on the same view find it.
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones initial flag with 0x1
        // and starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because no variable field exists here to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can dirty this binding.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, so views keep what the layout or other
            // code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
