/*
 * Binds the app settings screen to an AppSettingsViewModel and keeps its biometric row in step
 * with that model. Views are captured once in the constructor, with an included app bar binding
 * nested in slot 8. Changes from the view model or the app bar set bits in mDirtyFlags under a
 * lock. executeBindings takes and clears those bits, reads only the view model getters whose bits
 * are set, and pushes the results to the title, description, switch and settings link before
 * rebinding the app bar. Switch toggles and link clicks come back through two callback objects,
 * which forward to whatever view model is held when the event fires.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.self_service.R;

public class AppSettingsBindingImpl extends AppSettingsBinding implements com.talrimex.self_service.generated.callback.OnCheckedChangeListener.Listener, com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the LinearLayout, hosts the included app bar layout, and that layout's binding
        // is stored in slot 8 of the nine-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"view_appbar"},
            new int[] {8},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created once with source id 1. It is attached to the switch only on a full refresh, and it
     * reads mViewModel when it fires, so replacing the view model does not require reattaching it.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    /**
     * Uses source id 2. It is attached to the settings link in the same full-refresh pass as the
     * switch listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public AppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine slots, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the app bar and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appbar);
        // Each view's inflation-time tag is cleared once the view is captured in a field.
        this.descriptionBiometric.setTag(null);
        this.goToBiometricSettings.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Unlike the other views, the root ScrollView gets this marker string as its tag instead
        // of having its tag cleared.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.switchBiometric.setTag(null);
        this.titleBiometric.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.talrimex.self_service.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback29 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        // The first pass therefore starts with every value dirty and fills all views.
        invalidateAll();
    }

    /**
     * Resets the flags to only the full-refresh bit 0x20, which every mask in executeBindings
     * includes. It then invalidates the app bar and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included app bar still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only the viewModel variable is accepted. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel ViewModel) {
        // Moves observation to the new model, so its later property changes arrive in
        // onFieldChange as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x2 means the whole model was replaced. Every getter mask in executeBindings
        // contains it, so all derived values are read again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the app bar binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change to its dirty bit by local field: 0 is the app bar and 1 is the view model.
     * Unknown fields return false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model as changed (bit 0x2). 33, 34 and 35 each set the bit of
        // a single property, following the flag mapping at the end of the class: 0x4 available,
        // 0x8 available but turned off, 0x10 configured.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults stand: all booleans are false, so the title uses
        // the unavailable label, the subtitle uses the enrolled text, and the description and
        // switch are enabled.
        boolean viewModelIsFingerprintSettingVisible = false;
        boolean viewModelIsFingerprintConfigured = false;
        boolean viewModelIsFingerprintAvailableButTurnedOff = false;
        java.lang.String viewModelFingerPrintSubtitle = null;
        java.lang.String viewModelFingerPrintTitle = null;
        boolean viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue = false;
        com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFingerprintAvailableViewModelIsFingerprintAvailableButTurnedOffViewModelInvertBooleanFlag1 = false;

        // 0x3e is the union of the four getter masks. When only the app bar bit 0x1 is set, no
        // getter is read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Each mask combines the full-refresh bit 0x20, the model bit 0x2 and at most one
            // property bit. For example, a change to only the configured property gives 0x10,
            // which passes 0x32 but fails 0x22, 0x2a and 0x26, so only the switch's checked state
            // is touched.
            if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFingerprintSettingVisible
                    viewModelIsFingerprintSettingVisible = viewModel.isFingerprintSettingVisible();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFingerprintConfigured
                    viewModelIsFingerprintConfigured = viewModel.isFingerprintConfigured();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFingerprintAvailableButTurnedOff
                    viewModelIsFingerprintAvailableButTurnedOff = viewModel.isFingerprintAvailableButTurnedOff();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsFingerprintAvailableButTurnedOff) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.isFingerprintAvailableButTurnedOff
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFingerprintAvailableViewModelIsFingerprintAvailableButTurnedOffViewModelInvertBooleanFlag1 = !viewModelIsFingerprintAvailableButTurnedOff;
                    // The subtitle and the negated flag both come from the same read, so the
                    // description text, the enabled states and the settings link always change
                    // together.
                    viewModelFingerPrintSubtitle = descriptionBiometric.getResources().getString(viewModelIsFingerprintAvailableButTurnedOff ? R.string.settings_app_fingerprint_description_fingerprint_not_enrolled : R.string.settings_app_fingerprint_description_fingerprint_enrolled);
            }
            // Availability drives the title text and the visibility of the description and the
            // switch.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFingerprintAvailable
                    viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue = viewModel.isFingerprintAvailable();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isFingerprintAvailable ? @string/settings_app_fingerprint_label : @string/settings_app_fingerprint_unavailable_label
                    viewModelFingerPrintTitle = titleBiometric.getResources().getString(viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue ? R.string.settings_app_fingerprint_label : R.string.settings_app_fingerprint_unavailable_label);
            }
        }
        // When the model is available but turned off, the description and switch are disabled and
        // the settings link receives true for visibility.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBiometric, viewModelFingerPrintSubtitle);
            this.descriptionBiometric.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFingerprintAvailableViewModelIsFingerprintAvailableButTurnedOffViewModelInvertBooleanFlag1);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.goToBiometricSettings, viewModelIsFingerprintAvailableButTurnedOff);
            this.switchBiometric.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFingerprintAvailableViewModelIsFingerprintAvailableButTurnedOffViewModelInvertBooleanFlag1);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.descriptionBiometric, viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.switchBiometric, viewModelIsFingerprintAvailableGetViewModelIsFingerprintAvailableUiValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBiometric, viewModelFingerPrintTitle);
        }
        // Listeners are attached only on a full refresh, which happens at least once because the
        // constructor calls invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.goToBiometricSettings.setOnClickListener(mCallback29);
            // No inverse listener is passed, so binding never writes the checked state back to the
            // model; a toggle reaches the model only through mCallback28.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBiometric, mCallback28, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView2, viewModelIsFingerprintSettingVisible);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView3, viewModelIsFingerprintSettingVisible);
        }
        // The checked state is read from isFingerprintConfigured, while a user toggle goes to
        // onFingerprintSettingChanged, so these two paths are separate.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBiometric, viewModelIsFingerprintConfigured);
        }
        // Runs after this binding's own views, so the included app bar applies its pending changes
        // in the same pass.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel viewModel = mViewModel;



        // A toggle made while no view model is set is dropped; otherwise the new checked state is
        // passed straight through.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onFingerprintSettingChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talrimex.self_service.ui.settings.app_settings.AppSettingsViewModel viewModel = mViewModel;



        // Same pattern for the settings link: a click made while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openBiometricSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isFingerprintAvailable
        flag 3 (0x8L): viewModel.isFingerprintAvailableButTurnedOff
        flag 4 (0x10L): viewModel.isFingerprintConfigured
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isFingerprintAvailableButTurnedOff is false
        flag 7 (0x80L): viewModel.isFingerprintAvailableButTurnedOff is true
        flag 8 (0x100L): viewModel.isFingerprintAvailable is false
        flag 9 (0x200L): viewModel.isFingerprintAvailable is true
    flag mapping end*/
}
