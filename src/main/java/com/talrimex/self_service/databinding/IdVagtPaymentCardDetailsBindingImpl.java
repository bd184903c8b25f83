/*
 * Keeps the payment-card details screen in sync with an IdVagtPaymentCardDetailsViewModel and an
 * included app bar. Setters and observer callbacks record which values went stale as bits in
 * mDirtyFlags. executeBindings takes those bits and rereads only the matching view-model getters.
 * It then writes the card number text, its color, the front-card background and the card image,
 * and finally runs the app bar's own pending bindings.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class IdVagtPaymentCardDetailsBindingImpl extends IdVagtPaymentCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are: 0 the root, 1 to 3 the bound frontCard, cardNumber and imageCard, 4
        // the included app bar, and 5 to 9 the plain views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {4},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Here pager has no binding expression, so it is found by id at slot 9 and gets no updates
        // from this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.nested_scroll, 5);
        sViewsWithIds.put(com.talrimex.self_service.R.id.payment_card_info_container, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.back_card, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tabs, 8);
        sViewsWithIds.put(com.talrimex.self_service.R.id.pager, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IdVagtPaymentCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IdVagtPaymentCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable slots are 0 for the showProgress LiveData, 1 for the app bar and
        // 2 for the view model, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (me.didik.component.StickyNestedScrollView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        setContainedBinding(this.appbar);
        // Only the three views with bound expressions have their layout tags cleared.
        this.cardNumber.setTag(null);
        this.frontCard.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root gets a literal string tag, so any lookup of the root by that string depends on
        // it being set here.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the included app bar still has
            // bindings to execute.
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
        // Any variable id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel ViewModel) {
        // Registers the new view model as local slot 2 so its property notifications reach
        // onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every data mask, so a new view model rereads every card value and the
            // progress LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner so its LiveData bindings are observed too.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler tells the base class to request a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model; per the flag mapping, 36, 10, 11 and 9 mark
        // frontCardResource, cardNumber, cardNumberColor and cardImageResource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that changes arriving mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressGet = null;
        java.lang.String viewModelCardNumber = null;
        int viewModelCardNumberColor = 0;
        android.graphics.drawable.Drawable viewModelFrontCardResource = null;
        int viewModelCardImageResource = 0;

        // 0x8c is full rebind, frontCardResource and viewModel. For example, a change with fieldId
        // 11 sets 0x20; only the 0xa4 mask contains that bit, so only the text color is reread and
        // applied.
        if ((dirtyFlags & 0x8cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.frontCardResource
                    viewModelFrontCardResource = viewModel.getFrontCardResource();
                }
        }
        // 0x85 is full rebind, viewModel and the showProgress LiveData.
        if ((dirtyFlags & 0x85L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgressGet = viewModel.showProgress();
                }
                // Moves local slot 0 onto the current view model's LiveData, so replacing the view
                // model also moves the progress observer.
                updateLiveDataRegistration(0, viewModelShowProgressGet);


                if (viewModelShowProgressGet != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgressGet.getValue();
                }
        }
        // 0xc4 is full rebind, cardImageResource and viewModel; with no view model the resource id
        // stays 0.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardImageResource
                    viewModelCardImageResource = viewModel.getCardImageResource();
                }
        }
        // 0x94 is full rebind, cardNumber and viewModel; with no view model the text is set to
        // null.
        if ((dirtyFlags & 0x94L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
        }
        // 0xa4 is full rebind, cardNumberColor and viewModel.
        if ((dirtyFlags & 0xa4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardNumberColor
                    viewModelCardNumberColor = viewModel.getCardNumberColor();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        // Only invalidateAll sets 0x80, so the title is written on the first pass and after
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.appbar.setTitle(getRoot().getResources().getString(R.string.id_vagt_payment_card_details_title));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, viewModelCardNumber);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // setTextColor takes an ARGB int, so the default 0 from a null view model makes the
            // text fully transparent.
            this.cardNumber.setTextColor(viewModelCardNumberColor);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // A null drawable, for example when there is no view model, leaves the front card
            // without a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frontCard, viewModelFrontCardResource);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setImageViewResource(this.imageCard, viewModelCardImageResource);
        }
            // Runs the app bar's pending bindings after its progress and title have been passed
            // down above.
            executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.showProgress()
        0x2L: appbar
        0x4L: viewModel
        0x8L: viewModel.frontCardResource
        0x10L: viewModel.cardNumber
        0x20L: viewModel.cardNumberColor
        0x40L: viewModel.cardImageResource
        0x80L: full rebind
    flag mapping end*/
}
