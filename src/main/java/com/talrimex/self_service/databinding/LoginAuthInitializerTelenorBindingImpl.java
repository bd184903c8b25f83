/*
 * Connects the login views to their view model. It keeps the views found by mapBindings, forwards
 * clicks and one long click to view-model methods, and keeps the login button's progress state in
 * step with the view model's isLoginButtonLoading flag. Changes are recorded as bits in
 * mDirtyFlags, by setViewModel or by onFieldChange when an observed object reports a change; a
 * requested rebind later runs executeBindings, which clears the bits and applies only what they
 * call for. Click handlers read mViewModel at click time and do nothing while it is null.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.talrimex.self_service.BR;
import com.talrimex.self_service.R;

public class LoginAuthInitializerTelenorBindingImpl extends LoginAuthInitializerTelenorBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener, com.talrimex.self_service.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get fixed slots 6 to 8 in the bindings
        // array; slots 0 to 5 hold the root and the five views whose listeners are set in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.fingerprint_image, 7);
        sViewsWithIds.put(R.id.container_sms_login, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source numbers used by the callback switches: 1 logo click, 2 logo long click, 3 login, 4
     * fingerprint, 5 help, 6 SMS login; the constructor, the switch cases and the setters in
     * executeBindings must agree on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public LoginAuthInitializerTelenorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the bindings array size, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginAuthInitializerTelenorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for isLoginButtonLoading and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.fingerprint.setTag(null);
        this.help.setTag(null);
        this.iconLogo.setTag(null);
        this.login.setTag(null);
        this.loginWithSms.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talrimex.self_service.generated.callback.OnLongClickListener(this, 2);
        // Runs last so every listener above exists before the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces the all-ones starting value; the first
                // pass then sets the listeners and, through the 0x7 mask, also reads the loading
                // flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other ID leaves state unchanged and
        // returns false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel ViewModel) {
        // Registering slot 1 before storing the field makes this binding observe the new view
        // model in place of the previous one; null leaves slot 1 unobserved.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass rereads isLoginButtonLoading
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the ObservableBoolean, 1 for
        // the view model; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginButtonLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginButtonLoading(androidx.databinding.ObservableBoolean ViewModelIsLoginButtonLoading, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableBoolean reports a new
        // value, sets bit 0x1; any other field ID returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel ViewModel, int fieldId) {
        // The same BR._all rule applies to the view model and sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so changes that arrive during this
            // pass set new bits and get their own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoginButtonLoading = null;
        boolean androidXDataBindingBaseDynamicUtilSafeUnboxViewModelIsLoginButtonLoading = false;
        com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel viewModel = mViewModel;

        // Example: a change to isLoginButtonLoading sets 0x1, and 0x1 & 0x7 is nonzero, so the
        // value is read again; 0x2 or 0x4 alone also trigger the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoginButtonLoading
                    viewModelIsLoginButtonLoading = viewModel.isLoginButtonLoading();
                }
                // Re-registering slot 0 moves observation to the current view model's
                // ObservableBoolean, or drops it when there is none.
                updateRegistration(0, viewModelIsLoginButtonLoading);


                // When the view model or its flag is null, the value stays false, so the button is
                // shown as not in progress.
                if (viewModelIsLoginButtonLoading != null) {
                    // read viewModel.isLoginButtonLoading.get()
                    androidXDataBindingBaseDynamicUtilSafeUnboxViewModelIsLoginButtonLoading = viewModelIsLoginButtonLoading.get();
                }
        }
        // Only invalidateAll sets bit 0x4, so listeners are installed on the first pass and again
        // after a later invalidateAll, but not on ordinary view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fingerprint.setOnClickListener(mCallback4);
            this.help.setOnClickListener(mCallback5);
            this.iconLogo.setOnClickListener(mCallback1);
            this.iconLogo.setOnLongClickListener(mCallback2);
            this.login.setOnClickListener(mCallback3);
            this.loginWithSms.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had a bit set, applying the value read above to the button's
            // progress state.
            this.login.setInProgress(androidXDataBindingBaseDynamicUtilSafeUnboxViewModelIsLoginButtonLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel viewModel = mViewModel;



        // Dispatches on the source number given to each OnClickListener in the constructor; each
        // case calls its view-model method only when a view model is set.
        switch(sourceId) {
            case 5: {
                // viewModel.onOpenLoginHelpScreenButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenLoginHelpScreenButtonClicked();
                }
                break;
            }
            case 6: {
                // viewModel.onSmsLoginButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSmsLoginButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onLoginClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClicked();
                }
                break;
            }
            case 4: {
                // viewModel.startFingerprintAuthentication()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startFingerprintAuthentication();
                }
                break;
            }
            case 1: {
                // viewModel.onChangeEnvironmentLongButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeEnvironmentLongButtonClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onAgentLoginButtonClick()
        boolean viewModelOnAgentLoginButtonClickCallbackReturn = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback2 on the logo is the only long-click listener.
        // With no view model the result stays false, telling Android the long click was not
        // consumed; otherwise the view model's return value decides.
        if (viewModelJavaLangObjectNull) {




            viewModelOnAgentLoginButtonClickCallbackReturn = viewModel.onAgentLoginButtonClick();
        }
        return viewModelOnAgentLoginButtonClickCallbackReturn;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoginButtonLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
