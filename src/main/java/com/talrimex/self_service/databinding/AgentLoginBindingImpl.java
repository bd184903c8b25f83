/*
 * Connects the agent login screen's views to an AgentLoginViewModel in both directions. Model
 * changes reach the binding through onFieldChange or setViewModel, which set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits, reads only the
 * view-model values whose bits are set, and pushes them into the views. Edits in the five text
 * fields flow back through InverseBindingListeners into the view-model setters. The three buttons
 * route clicks through _internalCallbackOnClick by a numeric source id. The included app bar
 * binding shares this binding's lifecycle owner, invalidation and pending-work checks.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.self_service.R;


/**
 * Implements the click Listener so that one method, _internalCallbackOnClick, serves all three
 * button callbacks, told apart by the source id each callback was built with.
 */
public class AgentLoginBindingImpl extends AgentLoginBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the 16 views that mapBindings fills in the constructor; slot 1 (the
        // LinearLayout) hosts the view_appbar include, whose binding lands at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"view_appbar"}
            , new int[] {15}
            , new int[] {R.layout.view_appbar});
        // No views are collected by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    /**
     * Two-way path for the email field: on each text change the current text is copied into
     * viewModel.setEmail, and nothing happens if no view model is set yet.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.setEmail((java.lang.String))
            com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the setter call both see
            // the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    /**
     * Same two-way path for the phone number field, feeding viewModel.setPhoneNumber.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.setPhoneNumber((java.lang.String))
            com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Same two-way path for the customer id field, feeding viewModel.setCustomerId.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.setCustomerId((java.lang.String))
            com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCustomerId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Same two-way path for the party id field, feeding viewModel.setPartyId.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.setPartyId((java.lang.String))
            com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPartyId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Same two-way path for the auth token field, feeding viewModel.setAuthToken.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.setAuthToken((java.lang.String))
            com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAuthToken(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;

    /**
     * Collects the layout's 16 views into an array by binding index, then hands it to the private
     * constructor, which casts each entry to its view type.
     */
    public AgentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AgentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields are the observable slots 0 to 7 that onFieldChange dispatches on;
        // indices 14, 15, 8 and 13 are the views the parent class exposes.
        super(bindingComponent, root, 8
            , (com.talrimex.self_service.ui.view.SpinnerButton) bindings[14]
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[15]
            , (com.talrimex.self_service.ui.view.SpinnerButton) bindings[8]
            , (android.widget.Button) bindings[13]
            );
        // Clears the binding tag left on each view so the view carries no stray tag once it is
        // bound.
        this.agentLogin.setTag(null);
        // Registers the app bar as a child binding, so its pending work runs through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.appbar);
        this.generateToken.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pickFromList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind, which also attaches the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 14 (0x4000) is part of every mask tested in executeBindings, so this single
                // bit makes every block run. That covers the one-time listener setup, and it is
                // why assigning, rather than OR-ing, loses no pending bit.
                mDirtyFlags = 0x4000L;
        }
        // The child binding is invalidated too, so a full refresh also redraws the app bar.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit of this binding is set or the app bar has its own
            // pending work.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. For example, slot 0 is
        // viewModel.partyIdError. A true return means the change marked this binding dirty and a
        // rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartyIdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthTokenIdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerIdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProdTokenGenerating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.agent.AgentLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartyIdError(androidx.databinding.ObservableField<java.lang.String> ViewModelPartyIdError, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; this handler ignores any
        // other property id arriving from that observable.
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthTokenIdError(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthTokenIdError, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerIdError(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerIdError, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProdTokenGenerating(androidx.databinding.ObservableBoolean ViewModelIsProdTokenGenerating, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.agent.AgentLoginViewModel ViewModel, int fieldId) {
        // A whole view-model change sets flag 7, which every value block tests. A single property
        // change sets only its own bit. For example, fieldId 22 sets 0x100, so the next pass runs
        // just the 0x4180 block and rereads customerId.
        if (fieldId == com.talrimex.self_service.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.customerId
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.partyId
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.authToken
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.email
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.phoneNumber
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.customers
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance.
        com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPartyIdErrorA = null;
        java.lang.Boolean showProgressA1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthTokenIdError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomerIdError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPartyIdError = null;
        java.lang.String viewModelCustomerIdErrorA1 = null;
        boolean viewModelIsProdTokenGeneratingB = false;
        boolean viewModelIsProduction = false;
        boolean viewModelIsLoadingB = false;
        java.util.List<com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomer> customers = null;
        java.lang.String viewModelAuthToken = null;
        androidx.databinding.ObservableBoolean viewModelIsProdTokenGenerating = null;
        boolean javaLangStringViewModelPhoneNumberNull = false;
        int customerSizeI = 0;
        java.lang.String viewModelAuthTokenIdErrorA = null;
        java.lang.String viewModelPhoneNumber = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean customersJavaUtilListNull = false;
        java.lang.String viewModelEmail = null;
        boolean javaLangStringViewModelEmailNull1 = false;
        boolean booleanCostomersSizeGreaterThan0 = false;
        java.lang.String viewModelCustomerId = null;
        java.lang.String viewModelPartyId = null;

        // 0x7fdf covers flags 0 to 14 except flag 5 (0x20, the app bar). A pass triggered only by
        // the app bar skips all view-model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // 0x4480 is flag 14 (full rebind), flag 10 (authToken) and flag 7 (view model
            // replaced); any one of them rereads the auth token.
            if ((dirtyFlags & 0x4480L) != 0) {

                    // read viewModel.authToken
                    if (viewModel != null) {
                        viewModelAuthToken = viewModel.getAuthToken();
                    }
            }


            if ((dirtyFlags & 0x4081L) != 0) {

                    // read viewModel.partyIdError
                    if (viewModel != null) {
                        viewModelPartyIdError = viewModel.getPartyIdError();
                    }
                    // Points observer slot 0 at the current error field, so a later change to it
                    // calls back into onFieldChange case 0. With no view model, null is passed and
                    // the slot is unregistered.
                    updateRegistration(0, viewModelPartyIdError);


                    if (viewModelPartyIdError != null) {
                        // read viewModel.partyIdError.get()
                        viewModelPartyIdErrorA = viewModelPartyIdError.get();
                    }
            }


            // 0x4280 adds flag 9, so a partyId property change rereads only the party id.
            if ((dirtyFlags & 0x4280L) != 0) {

                    // read viewModel.partyId
                    if (viewModel != null) {
                        viewModelPartyId = viewModel.getPartyId();
                    }
            }


            // 0x6080 adds flag 13, so the customers list is reread when the viewModel.customers
            // property changes.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.customers
                    if (viewModel != null) {
                        customers = viewModel.getCustomers();
                    }


                    // The size is read only when the list is non-null. Both a null list and an
                    // empty list leave the flag false. A list of 3 customers gives 3 > 0, so true
                    // is later passed to setViewVisibility for pickFromList.
                    customersJavaUtilListNull = (customers) != (null);
                    if (customersJavaUtilListNull) {


                        // read viewModel.customers.size()
                        customerSizeI = customers.size();


                        booleanCostomersSizeGreaterThan0 = (customerSizeI) > (0);
                    }
            }


            if ((dirtyFlags & 0x5080L) != 0) {

                    // read viewModel.phoneNumber
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }


                    // True when a phone number is present (even an empty string), and later passed
                    // as the visibility argument for mboundView11.
                    javaLangStringViewModelPhoneNumberNull = (viewModelPhoneNumber) != (null);
            }


            if ((dirtyFlags & 0x4082L) != 0) {

                    // read viewModel.authTokenIdError
                    if (viewModel != null) {
                        viewModelAuthTokenIdError = viewModel.getAuthTokenIdError();
                    }
                    // Observer slot 1 follows the current authTokenIdError field in the same way
                    // that slot 0 follows partyIdError.
                    updateRegistration(1, viewModelAuthTokenIdError);


                    if (viewModelAuthTokenIdError != null) {
                        // read viewModel.authTokenIdError.get()
                        viewModelAuthTokenIdErrorA = viewModelAuthTokenIdError.get();
                    }
            }


            if ((dirtyFlags & 0x4084L) != 0) {

                    // read viewModel.customerIdError
                    if (viewModel != null) {
                        viewModelCustomerIdError = viewModel.getCustomerIdError();
                    }
                    // Observer slot 2 follows customerIdError; its text later becomes the error
                    // shown on mboundView2.
                    updateRegistration(2, viewModelCustomerIdError);


                    if (viewModelCustomerIdError != null) {
                        // read viewModel.customerIdError.get()
                        viewModelCustomerIdErrorA1 = viewModelCustomerIdError.get();
                    }
            }


            if ((dirtyFlags & 0x4088L) != 0) {

                    // read viewModel.isProdTokenGenerating
                    if (viewModel != null) {
                        viewModelIsProdTokenGenerating = viewModel.isProdTokenGenerating();
                    }
                    // Observer slot 3 follows isProdTokenGenerating; a null observable leaves the
                    // value false.
                    updateRegistration(3, viewModelIsProdTokenGenerating);


                    if (viewModelIsProdTokenGenerating != null) {
                        // read viewModel.isProdTokenGenerating.get()
                        viewModelIsProdTokenGeneratingB = viewModelIsProdTokenGenerating.get();
                    }
            }


            if ((dirtyFlags & 0x4880L) != 0) {

                    // read viewModel.email
                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }


                    // True when an email is present, later passed as the visibility argument for
                    // mboundView9.
                    javaLangStringViewModelEmailNull1 = (viewModelEmail) != (null);
            }


            if ((dirtyFlags & 0x4180L) != 0) {

                    // read viewModel.customerId
                    if (viewModel != null) {
                        viewModelCustomerId = viewModel.getCustomerId();
                    }
            }


            if ((dirtyFlags & 0x4090L) != 0) {

                    // read viewModel.showProgress
                    if (viewModel != null) {
                        viewModelShowProgress = viewModel.showProgress();
                    }
                    // A LiveData slot rather than an observable one: slot 4 is observed through
                    // the lifecycle owner, and updates arrive as onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelShowProgress);


                    // getValue() can be null before the LiveData has a value, and that null
                    // Boolean is handed to setShowProgress unchanged.
                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        showProgressA1 = viewModelShowProgress.getValue();
                    }
            }


            if ((dirtyFlags & 0x40c0L) != 0) {

                    // read viewModel.isLoading
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Observer slot 6 follows isLoading, which drives the login button's progress
                    // state.
                    updateRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingB = viewModelIsLoading.get();
                    }
            }


            // isProduction has no flag of its own, so it is reread only on a full rebind or when
            // the view model or one of its properties changes (flag 7).
            if ((dirtyFlags & 0x4080L) != 0) {

                    // read viewModel.isProduction
                    if (viewModel != null) {
                        viewModelIsProduction = viewModel.isProduction();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

            this.agentLogin.setOnClickListener(mCallback17);
            this.generateToken.setOnClickListener(mCallback15);
            // The three null arguments leave out before-change, on-change and after-change hooks,
            // so the watcher only reports edits to the inverse listener that writes back to the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.pickFromList.setOnClickListener(mCallback16);
        }
        // 0x40c0 matches flag 6 (isLoading) and flag 7, so the login button's progress state
        // follows viewModel.isLoading.
        if ((dirtyFlags & 0x40c0L) != 0) {

            this.agentLogin.setInProgress(viewModelIsLoadingB);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            this.appbar.setShowProgress(showProgressA1);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // isProduction sets the visibility of both the token-generation button and
            // mboundView6, the layout that also shows the auth token error.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.generateToken, viewModelIsProduction);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView6, viewModelIsProduction);
        }
        if ((dirtyFlags & 0x4088L) != 0) {

            this.generateToken.setInProgress(viewModelIsProdTokenGeneratingB);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Without that check, text written back by the email watcher would be set again,
            // looping through the watcher and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmail);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView9, javaLangStringViewModelEmailNull1);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView11, javaLangStringViewModelPhoneNumberNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x4084L) != 0) {

            // A null error string clears the error shown on the layout.
            this.mboundView2.setError(viewModelCustomerIdErrorA1);
        }
        if ((dirtyFlags & 0x4180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCustomerId);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.mboundView4.setError(viewModelPartyIdErrorA);
        }
        if ((dirtyFlags & 0x4280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPartyId);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            this.mboundView6.setError(viewModelAuthTokenIdErrorA);
        }
        if ((dirtyFlags & 0x4480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAuthToken);
        }
        // 0x6080 matches flag 13 (customers) and flag 7, so the picker's visibility follows list
        // changes.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.pickFromList, booleanCostomersSizeGreaterThan0);
        }
        // The app bar's own pending bindings run after this binding has finished its views.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 generateToken, 2
        // pickFromList, 3 agentLogin. Each case reads mViewModel once and skips the call when no
        // view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onGenerateProdTokenClick()
                com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGenerateProdTokenClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onPickCustomerButtonClick()
                com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onPickCustomerButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onLoginButtonClick()
                com.talrimex.self_service.ui.login.agent.AgentLoginViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onLoginButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partyIdError
        flag 1 (0x2L): viewModel.authTokenIdError
        flag 2 (0x4L): viewModel.customerIdError
        flag 3 (0x8L): viewModel.isProdTokenGenerating
        flag 4 (0x10L): viewModel.showProgress
        flag 5 (0x20L): appbar
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.customerId
        flag 9 (0x200L): viewModel.partyId
        flag 10 (0x400L): viewModel.authToken
        flag 11 (0x800L): viewModel.email
        flag 12 (0x1000L): viewModel.phoneNumber
        flag 13 (0x2000L): viewModel.customers
        flag 14 (0x4000L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.login.agent.AgentLoginViewModel ViewModel) {
        // The observer in slot 7 is moved to the new view model before the field is stored, so
        // property changes on the old instance stop marking this binding dirty.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is part of every value mask except the listener-setup block, so replacing the
            // view model refreshes every displayed value.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's own viewModel property know that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.agent.AgentLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
