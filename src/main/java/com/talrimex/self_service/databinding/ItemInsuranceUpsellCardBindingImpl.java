/*
 * Fills the insurance upsell card's subtitle from an UpsellCard and tracks when that work has to
 * be repeated. setUpsellCard and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and picks the recurring price, or
 * the normal price when the recurring price is null. It formats that price with
 * TextViewBindingUtils.toPrice and the insurance_upsell_card_subtitle string and sets the result
 * on the subtitle view. No other view receives data from the card.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemInsuranceUpsellCardBindingImpl extends ItemInsuranceUpsellCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Subtitle has no entry here, yet the constructor reads it from slot 1; the root
        // LinearLayout occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shiny, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.expires_in_title, 5);
        sViewsWithIds.put(R.id.expires_in, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInsuranceUpsellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceUpsellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the subtitle once mapBindings has placed them in their
        // slots.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 means a new card. executeBindings tests
                // both through the mask 0x3, so either one rebuilds the subtitle.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.upsellCard is accepted. Any other id returns false and leaves the card
        // unchanged.
        if (BR.upsellCard == variableId) {
            setUpsellCard((com.talrimex.self_service.ui.home.device.model.UpsellCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpsellCard(@Nullable com.talrimex.self_service.ui.home.device.model.UpsellCard UpsellCard) {
        this.mUpsellCard = UpsellCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.upsellCard are told of the change first; then a rebind is requested, and
        // the views update on that later pass.
        notifyPropertyChanged(BR.upsellCard);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits that start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrimex.self_service.ui.home.device.model.UpsellCard upsellCard = mUpsellCard;
        java.lang.Integer upsellCardRecurringPrice = null;
        boolean upsellCardRecurringPriceIsNull = false;
        int upsellCardNormalPrice = 0;
        android.content.Context subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPriceUpsellCardNormalPriceGetContext = null;
        int subtitleAndroidContent = 0;
        java.lang.String subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPrice = null;
        java.lang.String subtitleAndroidResourcesGetStringR_string_insurance_upsell_card_subtitleStringToPriceUpsellCardRecurringPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves the recurring price null, which sends the pass into the
                // normal-price branch. The normal price then stays 0 because the card is still
                // null, so the subtitle is built from toPrice(0).
                if (upsellCard != null) {
                    // read upsellCard.recurringPrice
                    upsellCardRecurringPrice = upsellCard.getRecurringPrice();
                }


                // read upsellCard.recurringPrice == null
                upsellCardRecurringPriceIsNull = (upsellCardRecurringPrice) == (null);
                // Bits 0x4 and 0x8 live only in this local copy and are never stored back. 0x8
                // asks for the normal price to be read, and 0x4 records that the recurring price
                // is used.
                if((dirtyFlags & 0x3L) != 0) {
                    if(upsellCardRecurringPriceIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Read upsellCard.normalPrice
        if ((dirtyFlags & 0x8L) != 0) {

                if (upsellCard != null) {
                    // read upsellCard.normalPrice
                    upsellCardNormalPrice = upsellCard.getNormalPrice();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read upsellCardRecurringPrice == null ? upsellCard.normalPrice : upsellCard.recurringPrice
                subtitleAndroidContent = (upsellCardRecurringPriceIsNull) ? upsellCardNormalPrice : upsellCardRecurringPrice;
                // read getRoot().getContext()
                subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPriceUpsellCardNormalPriceGetContext = getRoot().getContext();
                // read com.talrimex.self_service.ui.utils.binding.TextViewBindingUtils.toPrice(upsellCardRecurringPrice == null ? upsellCard.normalPrice : upsellCard.recurringPrice, getRoot().getContext())
                subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPrice = com.talrimex.self_service.ui.utils.binding.TextViewBindingUtils.toPrice(subtitleAndroidContent, subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPriceUpsellCardNormalPriceGetContext);
                // read subtitle.getResources()
                subtitleAndroidResourcesGetStringR_string_insurance_upsell_card_subtitleStringToPriceUpsellCardRecurringPrice = subtitle.getResources().getString(R.string.insurance_upsell_card_subtitle, subtitleAndroidStringInsuranceUpsellCardSubtitleStringToPriceUpsellCardRecurringPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleAndroidResourcesGetStringR_string_insurance_upsell_card_subtitleStringToPriceUpsellCardRecurringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
