/*
 * Binds the consent settings layout to a ConsentSettingsViewModel and keeps both switches in step
 * with the view model's hasPermission value. A new view model from setViewModel, or a change
 * notification routed through onFieldChange, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears that mask under the object's lock and updates only the
 * views the set bits affect. The included app bar binding is invalidated, checked for pending
 * work, given the lifecycle owner and rebound together with this one. Toggling sendRequestButton
 * calls back into the view model through a single stored listener.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.BR;
import com.talrimex.self_service.R;

public class ConsentSettingsBindingImpl extends ConsentSettingsBinding implements com.talrimex.self_service.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots: 0 is the root layout, 1 and 2 are the two switches,
        // 3 is the included app bar and 4 to 7 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The app bar layout is included directly under the root (slot 0), and its binding object
        // is stored at index 3.
        sIncludes.setIncludes(
            0, new String[] {"view_appbar"}, new int[] {3}, new int[] {R.layout.view_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they are found by id rather than by
        // tag and placed in the fixed slots the constructor casts.
        sViewsWithIds.put(R.id.title_consent, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.legal_consent, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;

    public ConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-element array, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the app bar binding and slot 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Registering the app bar as a contained binding links it to this one, so it is flushed
        // together with this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root gets this string tag instead of a cleared tag, so anything that looks views up
        // by that tag will find it.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.sendRequestButton.setTag(null);
        this.switchConsent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.talrimex.self_service.generated.callback.OnCheckedChangeListener(this, 1);
        // Invalidating here makes the first executeBindings pass set both checked states and
        // attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both masks in executeBindings include it.
                // After this call the switches and the listener are all refreshed.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included app bar also counts, so the result is true until both
        // bindings are clean.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, which tells the caller that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel ViewModel) {
        // Moves the slot-1 observation from the old view model to the new one, so that
        // hasPermission notifications from the new one reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model reference as changed. It lies inside the 0xe mask, so
            // hasPermission is read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included app bar binding uses the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or setContainedBinding. Returning
        // true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Any change in the app bar only sets 0x1. No mask in executeBindings tests 0x1, and
            // the app bar updates itself through executeBindingsOn.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // For example, a hasPermission change sets 0x4, and 0x4 & 0xe = 0x4, which is
            // non-zero, so both switches receive the new value on the next pass.
            case BR.hasPermission: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means any flags set by another thread
            // while binding is in progress stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, this default of false leaves both switches unchecked.
        boolean viewModelHasPermission = false;
        com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasPermission
                    viewModelHasPermission = viewModel.getHasPermission();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both switches show the same hasPermission value. Neither has an inverse binding, so
            // the user's toggle is not written back automatically.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sendRequestButton, viewModelHasPermission);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchConsent, viewModelHasPermission);
        }
        // The listener is attached only on a full invalidation, which covers the first bind and
        // any invalidateAll call, because mCallback45 is created once in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing a null InverseBindingListener means no two-way update of a property. A
            // toggle only triggers the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sendRequestButton, mCallback45, (androidx.databinding.InverseBindingListener)null);
        }
        // The app bar's pending bindings run after this layout's own views have been updated.
        executeBindingsOn(appbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.talrimex.self_service.ui.settings.consent.ConsentSettingsViewModel viewModel = mViewModel;



        // With no view model the toggle is ignored. The new checked state and the button are never
        // passed on, so the view model must read hasPermission itself.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConsentsSettingChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
