/*
 * Connects the SMS-code confirmation layout to a LoginAuthSmsConfirmViewModel. It shows the code
 * error on the input field and the loading state on the login button, and drives an included
 * app-bar binding. Dirty bits in mDirtyFlags record what changed: setViewModel and the observable
 * change callbacks set bits, and executeBindings reads and clears them under the lock, then
 * touches only the matching views. The constructor maps the views once and invalidateAll schedules
 * the first full pass, which also applies the fixed hint, input type and label.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class LoginSmsConfirmBindingImpl extends LoginSmsConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 9 slots. Slot 1, the inner ConstraintLayout, holds the
        // view_appbar include, whose binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_appbar"},
            new int[] {4},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Views with ids and no bound expression take slots 5 to 8, which the constructor casts by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.flexible_space_top, 5);
        sViewsWithIds.put(com.talrimex.self_service.R.id.header, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.flexible_space_body, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.reset_password_btn, 8);
    }
    /**
     * The root scroll view, the inner layout and the included app-bar binding are not fields of
     * the base class, so they are held privately here.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.talrimex.self_service.databinding.ViewAppbarBinding viewAppbar;

    public LoginSmsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginSmsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the code error, 1 isLoading and 2 the
        // view model. The indices follow the static tables, e.g. bindings[3] is the login button
        // and bindings[2] the code input.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.talrimex.self_service.ui.view.input.InputField) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.credentialsLoginBtn.setTag(null);
        this.inputSmsCode.setTag(null);
        // Slot 0 is the root scroll view and slot 1 the layout that contains the app-bar include.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.viewAppbar = (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[4];
        // Routes the app bar's rebind requests through this binding.
        setContainedBinding(this.viewAppbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8, the constant-values flag, is set. The masks 0xd and 0xe both
                // contain it, so the full pass still rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The app bar tracks its own dirty state and is invalidated on its own.
        viewAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included app bar has dirty bits.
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
        viewAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel ViewModel) {
        // Moves local field 2 onto the new view model, or clears it for null, before storing it,
        // so the old view model no longer dirties this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both data masks, so a new view model refreshes the code error and the
            // loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration index. The result is true only when fieldId 0 reports a
        // whole-object change that dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelSmsCodeError(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCodeError, int fieldId) {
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
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a change during the
            // pass starts a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel viewModel
        com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel viewModel = mViewModel;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel.smsCodeError
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCodeError = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel.isLoading
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel.smsCodeError.value
        java.lang.String viewModelSmsCodeErrorValue = null;
        // field com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel.isLoading.value
        boolean viewModelIsLoadingValue = false;

        // 0xf covers all four bits. A full pass with only 0x8 set therefore still enters both read
        // blocks below.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a code-error change sets 0x1. Mask 0xd matches and 0xe does not, so
                // only the error is reread and only setError runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCodeError
                            viewModelSmsCodeError = viewModel.getSmsCodeError();
                        }
                        // Local field 0 is re-registered on whatever error observable the view
                        // model currently returns. Null stops observation.
                        updateRegistration(0, viewModelSmsCodeError);

                        if (viewModelSmsCodeError != null) {
                            // read viewModel.smsCodeError.value
                            viewModelSmsCodeErrorValue = viewModelSmsCodeError.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Local field 1 follows the current isLoading object in the same way.
                        updateRegistration(1, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.value
                            viewModelIsLoadingValue = viewModelIsLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the value stays false, so the button leaves its in-progress
            // state.
            this.credentialsLoginBtn.setInProgress(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.inputSmsCode.setError(viewModelSmsCodeErrorValue);
        }
        // The constant hint, input type and label are applied only on a full pass from
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputSmsCode.setHint(this.inputSmsCode.getResources().getString(R.string.login_sms_code_hint));
            this.inputSmsCode.setInputType(146);
            this.inputSmsCode.setLabel(this.inputSmsCode.getResources().getString(R.string.login_confirm_sms_code_hint));
        }
        // Runs the included app bar's pending bindings within this pass.
        executeBindingsOn(viewAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCodeError
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
