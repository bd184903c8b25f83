/*
 * Wires the views of the fragment_net_sikker_plus_hub layout to a NetSikkerPlusHubViewModel and
 * keeps them in step through a 64-bit dirty mask, mDirtyFlags, whose bits are listed in the flag
 * mapping at the end. Change events for the progress LiveData, the appbar and the view model's
 * properties set bits. executeBindings then takes and clears the mask, reads only the view model
 * values whose masks match, and pushes them into the views and the appbar. Bit 0x40 marks a full
 * refresh and is the only bit that installs the title and the three click listeners. Clicks reach
 * _internalCallbackOnClick with source ids 1 to 3 and are forwarded to the view model when one is
 * set.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

/**
 * Implements the click Listener interface so the three OnClickListener callbacks made in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class NetSikkerPlusHubBindingImpl extends NetSikkerPlusHubBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout resolves to 32 binding slots, indices 0 to 31, the same size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 0, the root LinearLayout, holds the included view_appbar layout, whose binding
        // lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {6},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Maps view ids to slots 7 to 31; slots 0 to 6 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.top_section_container, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.icon, 8);
        sViewsWithIds.put(com.talrimex.self_service.R.id.minus, 9);
        sViewsWithIds.put(com.talrimex.self_service.R.id.top_section_overline, 10);
        sViewsWithIds.put(com.talrimex.self_service.R.id.top_section_title, 11);
        sViewsWithIds.put(com.talrimex.self_service.R.id.top_section_description, 12);
        sViewsWithIds.put(com.talrimex.self_service.R.id.legal_help_icon_next, 13);
        sViewsWithIds.put(com.talrimex.self_service.R.id.legal_help_title, 14);
        sViewsWithIds.put(com.talrimex.self_service.R.id.legal_help_sub_title, 15);
        sViewsWithIds.put(com.talrimex.self_service.R.id.id_vagt_card, 16);
        sViewsWithIds.put(com.talrimex.self_service.R.id.faq, 17);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tv_faq_title, 18);
        sViewsWithIds.put(com.talrimex.self_service.R.id.ic_faq_collapse_expand, 19);
        sViewsWithIds.put(com.talrimex.self_service.R.id.faq_items, 20);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_details, 21);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_household_insured, 22);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_household_insured_description, 23);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_price_title, 24);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_price, 25);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_owner_title, 26);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_account_title, 27);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_divider_1, 28);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_divider_2, 29);
        sViewsWithIds.put(com.talrimex.self_service.R.id.detailer_divider_3, 30);
        sViewsWithIds.put(com.talrimex.self_service.R.id.terms_and_conditions, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root and fills an array of 32 slots, which the private constructor then
     * casts into fields.
     */
    public NetSikkerPlusHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NetSikkerPlusHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources, matching field ids 0 to 2 in onFieldChange.
        // Arguments follow the superclass parameter order, not slot order; for example,
        // detailerAccount comes from slot 4 and detailerOwner from slot 3.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (com.talrimex.self_service.ui.view.NetSikkerPlusCard) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Attaches the included appbar binding to this binding as its container.
        setContainedBinding(this.appbar);
        // Slots 1 to 5 are the views that receive values or listeners; their tags are cleared once
        // mapping has found them.
        this.detailerAccount.setTag(null);
        this.detailerOwner.setTag(null);
        this.detailerSubscriptionBinding.setTag(null);
        this.legalHelpContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout keeps this literal tag string instead of null.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.terminateNetSikkerPlus.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id: mCallback8 has id 2 and goes on detailerAccount,
        // mCallback9 has id 3 on terminateNetSikkerPlus, and mCallback7 has id 1 on
        // legalHelpContainer.
        mCallback9 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 so the first executeBindings pass installs the title and listeners and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings contains
                // 0x40, so this single bit covers any bits that were pending.
                mDirtyFlags = 0x40L;
        }
        // The included appbar is invalidated too, so its own bindings are redone on the next pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding has any dirty bit or the appbar still has pending bindings.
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
        // Only BR.viewModel is recognised; any other id returns false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel ViewModel) {
        // Observes the new view model under field id 2, replacing any earlier registration, so its
        // property events reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all four read masks, so a new view model, or null, makes every value
            // be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passed to the appbar, so LiveData observed inside the included layout uses the same
        // owner; without an owner, the showProgress LiveData registered in executeBindings is not
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the registrations: 0 is the showProgress LiveData, 1 the appbar and 2
        // the view model. True means a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all and sets bit 0x1, which only the showProgress
            // mask 0x45 contains.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, which no read mask contains, so an appbar change only leads to
            // executeBindingsOn(appbar).
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x4 and refreshes all four values. The named cases below
            // set one bit each; for example, BR.ownerName sets 0x10, which matches only mask 0x54,
            // so only detailerOwner is rewritten.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.bindingInfo
            case BR.bindingInfo: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.ownerName
            case BR.ownerName: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // viewModel.accountNumber
            case BR.accountNumber: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Changes to any other property of the view model need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock so that changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelOwnerName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        // Read once into a local, so one pass uses a single view model even if mViewModel is
        // replaced meanwhile.
        com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        java.lang.String viewModelBindingInfo = null;

        // 0x7d is 0x40|0x20|0x10|0x8|0x4|0x1, every bit that needs a view model read; 0x2 alone,
        // an appbar change, skips this block.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x64 is 0x40|0x20|0x4: a full refresh, a new view model or an accountNumber change.
            // With no view model, the value stays null and the text is set to null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            // 0x54 is 0x40|0x10|0x4: a full refresh, a new view model or an ownerName change.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
            }
            // 0x45 is 0x40|0x4|0x1: a full refresh, a new view model or a new value from
            // showProgress.
            if ((dirtyFlags & 0x45L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.showProgress();
                        }
                        // Runs even when the view model or its LiveData is null; in that case the
                        // earlier observation under field id 0 is replaced by none.
                        updateLiveDataRegistration(0, viewModelShowProgress);


                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.getValue()
                            viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                        }
            }
            // 0x4c is 0x40|0x8|0x4: a full refresh, a new view model or a bindingInfo change.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindingInfo
                        viewModelBindingInfo = viewModel.getBindingInfo();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        // Only a full refresh sets 0x40, so the title and listeners are installed once per
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appbar.setTitle(getRoot().getResources().getString(R.string.netsikker_plus_name));
            this.detailerAccount.setOnClickListener(mCallback8);
            this.legalHelpContainer.setOnClickListener(mCallback7);
            this.terminateNetSikkerPlus.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailerAccount, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailerOwner, viewModelOwnerName);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Unlike the other two texts, bindingInfo is set directly on the TextView instead of
            // through TextViewBindingAdapter.
            this.detailerSubscriptionBinding.setText(viewModelBindingInfo);
        }
        // Runs last, so the appbar applies the progress and title values just pushed into it.
        executeBindingsOn(appbar);
    }

    /**
     * Reads mViewModel once. With no view model, a click does nothing, and a source id other than
     * 1 to 3 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talrimex.self_service.ui.netsikker.netsikker_plus_hub.NetSikkerPlusHubViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is mCallback7, on legalHelpContainer.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openNetSikkerPlusPage();
                }
                break;
            }
            // Source 2 is mCallback8, on detailerAccount.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAccountPage();
                }
                break;
            }
            // Source 3 is mCallback9, on terminateNetSikkerPlus.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancelNetSikkerPlus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgress
        flag 1 (0x2L): appbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.bindingInfo
        flag 4 (0x10L): viewModel.ownerName
        flag 5 (0x20L): viewModel.accountNumber
        flag 6 (0x40L): null
    flag mapping end*/
}
