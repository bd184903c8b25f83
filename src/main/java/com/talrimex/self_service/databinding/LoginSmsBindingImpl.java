/*
 * Connects the SMS login layout's phone-number screen to a LoginAuthSmsViewModel. It pushes the
 * view model's phone number, phone-number error and loading state into the input field and the
 * login button, and drives an included app-bar binding. Changes are tracked as bits in
 * mDirtyFlags: setViewModel and the observable change callbacks set bits, and executeBindings
 * takes and clears them under the object's lock, then updates only the views whose bits were set.
 * The constructor maps the view tree once and invalidateAll schedules the first full pass, which
 * also applies the fixed hint, input type and label.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class LoginSmsBindingImpl extends LoginSmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 7, the number of view slots mapped here. Slot 0, the root
        // LinearLayout, holds the view_appbar include, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {3},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Views that have ids but no bound expression get fixed slots 4 to 6, so the constructor
        // can cast them out of the mapped array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.scroll, 4);
        sViewsWithIds.put(com.talrimex.self_service.R.id.header, 5);
        sViewsWithIds.put(com.talrimex.self_service.R.id.body, 6);
    }

    public LoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 7-element array by slot. The private
        // constructor then reads each view from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange. The indices must agree with the static tables, e.g. bindings[3] is the
        // included app bar and bindings[4] is the scroll view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.talrimex.self_service.ui.view.input.InputField) bindings[1]
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[3]
            );
        // The three views with bound properties have their tags reset to null once mapping has
        // located them.
        this.containerConfigPermission.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.loginBtn.setTag(null);
        // Registering the app bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.viewAppbar);
        setRootTag(root);
        // Schedules the first pass. Without it the views would show neither view-model data nor
        // the fixed hint until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x10, the "null" flag for constant
                // values, is set. Because the masks 0x14, 0x16 and 0x1c all include 0x10, every
                // view is still rewritten in one pass.
                mDirtyFlags = 0x10L;
        }
        // The included app bar keeps its own dirty state, so it has to be invalidated separately.
        viewAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or if the included app bar reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        viewAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel ViewModel) {
        // Local field 2 is moved to the new view model before the field is stored, or cleared when
        // it is null. Change events from the previous view model then stop dirtying this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every data mask in executeBindings, so a new view model refreshes
            // the phone number, its error and the loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it, so several changes made
        // together collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 is the app bar, 1 isLoading, 2 the view model
        // and 3 the phone-number error. The method returns true only when the change dirtied this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumberError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding ViewAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives while
            // views are updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel viewModel
        java.lang.String viewModelPhoneNumber = null;
        // The view model is read once into a local. If it is null, every derived value keeps its
        // default (null strings, false), which clears the text and error and stops the loader.
        com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel viewModel = mViewModel;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel.isLoading
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel.phoneNumberError
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberError = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel.phoneNumberError.value
        java.lang.String viewModelPhoneNumberErrorValue = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsViewModel.isLoading.value
        boolean viewModelIsLoadingValue = false;

        // 0x1e covers bits 1 to 4, so a pass dirtied only by the app-bar bit 0x1 skips every
        // view-model read.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: a change in isLoading sets 0x2. Mask 0x16 matches and 0x1c does not, so
                // only the loading state is reread and only the button is updated.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Local field 1 is re-registered on the current isLoading object each
                        // pass. A view model that returns a different object is followed, and null
                        // stops observation.
                        updateRegistration(1, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.value
                            viewModelIsLoadingValue = viewModelIsLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberError
                            viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                        }
                        // Local field 3 follows the current phone-number error observable in the
                        // same way.
                        updateRegistration(3, viewModelPhoneNumberError);

                        if (viewModelPhoneNumberError != null) {
                            // read viewModel.phoneNumberError.value
                            viewModelPhoneNumberErrorValue = viewModelPhoneNumberError.get();
                        }
                }
        }
        // The phone number comes from a plain getter that is not observed. It is refreshed only
        // when the view model is replaced or everything is invalidated (mask 0x14).
        if ((dirtyFlags & 0x14L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPhoneNumber()
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.inputPhoneNumber.setError(viewModelPhoneNumberErrorValue);
        }
        // The constant hint, input type and label are set only on a full pass, i.e. when bit 0x10
        // is set by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.inputPhoneNumber.setHint(this.inputPhoneNumber.getResources().getString(R.string.login_sms_phone_hint));
            this.inputPhoneNumber.setInputType(146);
            this.inputPhoneNumber.setLabel(this.inputPhoneNumber.getResources().getString(R.string.login_sms_phone_name));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.inputPhoneNumber.setText(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.loginBtn.setInProgress(viewModelIsLoadingValue);
        }
        // Runs the included app bar's pending bindings as part of this pass.
        executeBindingsOn(viewAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAppbar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.phoneNumberError
        flag 4 (0x10L): null
    flag mapping end*/
}
