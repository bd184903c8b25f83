/*
 * Binds a profile settings screen layout to a ProfileSettingsViewModel: the constructor collects
 * the views from a 20-slot array, and executeBindings copies view-model values into them. Changes
 * arrive through onFieldChange, which turns each observed property id into one bit of mDirtyFlags.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask they
 * hit. Bits 0x8000 (set by invalidateAll) and 0x2 (view model replaced) appear in every view-model
 * mask, so either one refreshes all views, and 0x8000 alone also runs one-time setup such as click
 * listeners and input hints. Clicks go through five numbered OnClickListener callbacks to
 * _internalCallbackOnClick, which calls the matching view-model method.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.self_service.R;
import com.talrimex.self_service.generated.callback.OnClickListener;
import com.talrimex.self_service.ui.settings.profile.ProfileSettingsViewModel;
import com.talrimex.self_service.ui.utils.DataBindingAdaptersKt;
import com.talrimex.self_service.ui.utils.TextWatcherAdapter;
import com.talrimex.self_service.ui.view.SpinnerButton;
import com.talrimex.self_service.ui.view.input.InputField;

public class ProfileSettingsBindingImpl extends ProfileSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots hold the root (0), the views at 1 to 17, the included appbar at 18 and the
        // view found by id at 19. Slot 18 is filled by inflating view_appbar inside the view at
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0
                , new String[] {"view_appbar"}
                , new int[] {18}
                , new int[] {R.layout.view_appbar});
        sViewsWithIds = new SparseIntArray();
        // recycler_view is looked up by id into slot 19, which the private constructor passes on
        // to the parent as a NestedScrollView.
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView customerIdView;
    @NonNull
    private final Button phoneEmailEditButton;
    @NonNull
    private final SpinnerButton confirmPhoneEmailButton;
    @NonNull
    private final TextView changeCardTitle;
    @NonNull
    private final LinearLayout changeSettingsBillLayout;
    @NonNull
    private final TextView changeSettingsBillTitle;
    @NonNull
    private final TextView customerFullNameView;
    @NonNull
    private final TextView customerAddressView;
    @NonNull
    private final TextView customerPhoneNumberView;
    @NonNull
    private final InputField phoneNumberInput;
    @NonNull
    private final TextView customerEmailView;
    @NonNull
    private final InputField emailInput;
    @NonNull
    private final InputField confirmEmailInput;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final View.OnClickListener changeCardClickListener;
    @Nullable
    private final View.OnClickListener goToPrivacyClickListener;
    @Nullable
    private final View.OnClickListener editPhoneEmailClickListener;
    @Nullable
    private final View.OnClickListener changeSettingsBillClickListener;
    @Nullable
    private final View.OnClickListener confirmPhoneEmailClickListener;

    public ProfileSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 20-slot array using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the appbar binding and 1 the view
        // model, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
                , (ViewAppbarBinding) bindings[18]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (NestedScrollView) bindings[19]
                );
        // Marks the included appbar binding as contained in this one. Its invalidation, pending
        // check, lifecycle owner and execution are also forwarded explicitly in the methods below.
        setContainedBinding(this.appbar);
        // Layout tags are cleared once the views are mapped.
        this.containerChangeCard.setTag(null);
        this.containerChangeSettingsBill.setTag(null);
        this.goToPrivacy.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Unlike every other mapped view, the root gets a fixed string tag instead of null.
        this.rootLayout.setTag("top_margin_needed_under_status_bar");
        this.customerIdView = (TextView) bindings[1];
        this.customerIdView.setTag(null);
        this.phoneEmailEditButton = (Button) bindings[10];
        this.phoneEmailEditButton.setTag(null);
        this.confirmPhoneEmailButton = (SpinnerButton) bindings[11];
        this.confirmPhoneEmailButton.setTag(null);
        this.changeCardTitle = (TextView) bindings[12];
        this.changeCardTitle.setTag(null);
        this.changeSettingsBillLayout = (LinearLayout) bindings[13];
        this.changeSettingsBillLayout.setTag(null);
        this.changeSettingsBillTitle = (TextView) bindings[15];
        this.changeSettingsBillTitle.setTag(null);
        this.customerFullNameView = (TextView) bindings[2];
        this.customerFullNameView.setTag(null);
        this.customerAddressView = (TextView) bindings[3];
        this.customerAddressView.setTag(null);
        this.customerPhoneNumberView = (TextView) bindings[4];
        this.customerPhoneNumberView.setTag(null);
        this.phoneNumberInput = (InputField) bindings[5];
        this.phoneNumberInput.setTag(null);
        this.customerEmailView = (TextView) bindings[6];
        this.customerEmailView.setTag(null);
        this.emailInput = (InputField) bindings[7];
        this.emailInput.setTag(null);
        this.confirmEmailInput = (InputField) bindings[8];
        this.confirmEmailInput.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        changeCardClickListener = new OnClickListener(this, 4);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 edit
        // phone/email, 2 confirm, 3 privacy, 4 change card, 5 change bill settings.
        goToPrivacyClickListener = new OnClickListener(this, 3);
        editPhoneEmailClickListener = new OnClickListener(this, 1);
        changeSettingsBillClickListener = new OnClickListener(this, 5);
        confirmPhoneEmailClickListener = new OnClickListener(this, 2);
        // Schedules the first pass with bit 0x8000, so listeners, hints and all texts are set the
        // first time the bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8000 is tested by every view-model mask in
                // executeBindings, so on its own it forces a full refresh and the one-time setup
                // block, and any other pending bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The appbar keeps its own flags and has to be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or the appbar still has work. The lock keeps this
            // read consistent with writers that OR bits in under the same monitor.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileSettingsViewModel ViewModel) {
        // Registering as local field 1 makes this binding observe the new view model, so its
        // property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so all view-model views refresh. It is not
            // 0x8000, so the listeners and hints set on the first pass are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included appbar, which has its own observers.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field number given to updateRegistration. Returning true tells the
        // base class that the change matters.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ProfileSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(ViewAppbarBinding Appbar, int fieldId) {
        // Only fieldId 0, a change of the whole appbar binding, sets bit 0x1. No mask in
        // executeBindings tests 0x1 (0xfffe excludes it), so such a pass only updates the appbar
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId 0 is the whole view model, the others are its single bindable properties
    private boolean onChangeViewModel(ProfileSettingsViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit from 0x4 up to 0x4000, and each bit is tested only by
        // the read of one property. For example, fieldId 22 sets 0x4, which only the customerId
        // mask 0x8006 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // fieldId 64 sets 0x40, the phone/email edit visibility bit, which both the 0xa042 and
            // the 0x8042 masks contain.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // fieldId 56 sets 0x2000, the login-type bit. It is in masks 0xa002 and 0xa042, so the
            // change options and the edit button both recompute.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // fieldId 55 sets 0x4000, which only the loading-indicator mask 0xc002 reads.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property id returns false, so properties not listed here never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so changes reported while this pass runs set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. If it is null, every value below keeps its default of null or
        // false, so texts are cleared and the visibility flags are false.
        ProfileSettingsViewModel viewModel = mViewModel;
        java.lang.String customerId = null;
        boolean loginTypeConnect = false;
        TextView.OnEditorActionListener viewModelInputActionListener = null;
        java.lang.String inputEmailErrorMessage = null;
        TextWatcherAdapter inputPhoneNumberTextWatcher = null;
        TextWatcherAdapter inputConfirmEmailTextWatcher = null;
        java.lang.String customerFullName = null;
        boolean viewModelConfirmEmailEditVisibility = false;
        java.lang.String customerAddress = null;
        boolean viewModelIsLoadingIndicatorVisible = false;
        java.lang.String inputConfirmEmailErrorMessage = null;
        java.lang.String inputPhoneNumberErrorMessage = null;
        java.lang.String customerPhoneNumber = null;
        java.lang.String viewModelConfirmEmail = null;
        boolean viewModelPhoneNumberEmailEditVisibility = false;
        boolean viewModelPhoneNumberEmailEditHidden = false;
        TextWatcherAdapter inputEmailTextWatcher = null;
        java.lang.String customerEmail = null;

        // Skips every view-model read when only the appbar bit 0x1 is set. Worked example: a
        // change of fieldId 21 leaves dirtyFlags at 0x8; only mask 0x800a matches, so just
        // customerFullName is read and only the full-name view is updated.
        if ((dirtyFlags & 0xfffeL) != 0) {

                // The text watchers and the action listener come from the view model itself, so
                // they are re-read only when it is replaced or on a full bind.
                if ((dirtyFlags & 0x8002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputActionListener
                            viewModelInputActionListener = viewModel.getInputActionListener();
                            // read viewModel.inputPhoneNumberTextWatcher
                            inputPhoneNumberTextWatcher = viewModel.getInputPhoneNumberTextWatcher();
                            // read viewModel.inputConfirmEmailTextWatcher
                            inputConfirmEmailTextWatcher = viewModel.getInputConfirmEmailTextWatcher();
                            // read viewModel.inputEmailTextWatcher
                            inputEmailTextWatcher = viewModel.getInputEmailTextWatcher();
                        }
                }
                if ((dirtyFlags & 0x800aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerFullName
                            customerFullName = viewModel.getCustomerFullName();
                        }
                }
                if ((dirtyFlags & 0x8402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmEmailEditVisibility
                            viewModelConfirmEmailEditVisibility = viewModel.getConfirmEmailEditVisibility();
                        }
                }
                if ((dirtyFlags & 0x8012L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerAddress
                            customerAddress = viewModel.getCustomerAddress();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadingIndicatorVisible
                            viewModelIsLoadingIndicatorVisible = viewModel.isLoadingIndicatorVisible();
                        }
                }
                if ((dirtyFlags & 0x8802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputConfirmEmailErrorMessage
                            inputConfirmEmailErrorMessage = viewModel.getInputConfirmEmailErrorMessage();
                        }
                }
                if ((dirtyFlags & 0x8082L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputPhoneNumberErrorMessage
                            inputPhoneNumberErrorMessage = viewModel.getInputPhoneNumberErrorMessage();
                        }
                }
                if ((dirtyFlags & 0xa002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoginTypeConnect()
                            loginTypeConnect = viewModel.isLoginTypeConnect();
                        }
                }
                if ((dirtyFlags & 0x8022L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerPhoneNumber
                            customerPhoneNumber = viewModel.getCustomerPhoneNumber();
                        }
                }
                if ((dirtyFlags & 0x9002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmEmail
                            viewModelConfirmEmail = viewModel.getConfirmEmail();
                        }
                }
                if ((dirtyFlags & 0x8006L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerId
                            customerId = viewModel.getCustomerId();
                        }
                }
                if ((dirtyFlags & 0x8102L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerEmail
                            customerEmail = viewModel.getCustomerEmail();
                        }
                }
                if ((dirtyFlags & 0x8202L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputEmailErrorMessage
                            inputEmailErrorMessage = viewModel.getInputEmailErrorMessage();
                        }
                }
                // Besides the edit-visibility bit 0x40, this mask includes the login-type bit
                // 0x2000, because the edit button's visibility depends on both.
                if ((dirtyFlags & 0xa042L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberEmailEditVisibility
                            viewModelPhoneNumberEmailEditVisibility = viewModel.getPhoneNumberEmailEditVisibility();
                        }
                        // read !viewModel.phoneNumberEmailEditVisibility
                        viewModelPhoneNumberEmailEditHidden = !viewModelPhoneNumberEmailEditVisibility;
                    // Records which branch the edit-button expression will take: 0x20000 when the
                    // edit controls are hidden, 0x10000 when they are shown. These bits exist only
                    // in the local copy.
                    if((dirtyFlags & 0xa042L) != 0) {
                        if(viewModelPhoneNumberEmailEditHidden) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
        }
        // while the edit controls are hidden, viewModel.isLoginTypeConnect() is read once more
        boolean changeOptionsVisible = ((dirtyFlags & 0x20000L) != 0 && viewModel != null) ? viewModel.isLoginTypeConnect() : loginTypeConnect;
        // Nonzero exactly when the 0xa042 block above ran, so the hidden flag and the branch bit
        // are valid whenever this is used.
        long editVisibilityFlags = dirtyFlags & 0xa042L;
        // read !viewModel.phoneNumberEmailEditVisibility ? viewModel.isLoginTypeConnect() : false
        boolean phoneEmailEditButtonVisible = (editVisibilityFlags != 0) ? (viewModelPhoneNumberEmailEditHidden ? changeOptionsVisible : false) : false;

            // Setup for a full bind only. Click listeners, input types, allowed characters, hints
            // and hidden labels do not depend on the view model.
            if ((dirtyFlags & 0x8000L) != 0) {
                    this.containerChangeCard.setOnClickListener(changeCardClickListener);
                    this.containerChangeSettingsBill.setOnClickListener(changeSettingsBillClickListener);
                    this.goToPrivacy.setOnClickListener(goToPrivacyClickListener);
                    this.phoneEmailEditButton.setOnClickListener(editPhoneEmailClickListener);
                    this.confirmPhoneEmailButton.setOnClickListener(confirmPhoneEmailClickListener);
                    this.phoneNumberInput.setInputType(3);
                    this.phoneNumberInput.setDigits("+0123456789");
                    this.phoneNumberInput.setHint(this.phoneNumberInput.getResources().getString(R.string.settings_profile_edit_phone_label));
                    this.phoneNumberInput.setLabelVisibility(false);
            this.emailInput.setInputType(33);
            this.emailInput.setHint(this.emailInput.getResources().getString(R.string.settings_profile_edit_email_label));
            this.emailInput.setLabelVisibility(false);
            this.confirmEmailInput.setInputType(33);
            this.confirmEmailInput.setHint(this.confirmEmailInput.getResources().getString(R.string.settings_profile_edit_email_confirm_label));
            this.confirmEmailInput.setLabelVisibility(false);
            }
            // The change-card and bill-settings rows and their titles all share one visibility
            // flag taken from the login type.
            if ((dirtyFlags & 0xa002L) != 0) {

                    DataBindingAdaptersKt.setViewVisibility(this.containerChangeCard, changeOptionsVisible);
                    DataBindingAdaptersKt.setViewVisibility(this.containerChangeSettingsBill, changeOptionsVisible);
                    DataBindingAdaptersKt.setViewVisibility(this.changeCardTitle, changeOptionsVisible);
                    DataBindingAdaptersKt.setViewVisibility(this.changeSettingsBillLayout, changeOptionsVisible);
                    DataBindingAdaptersKt.setViewVisibility(this.changeSettingsBillTitle, changeOptionsVisible);
            }
                if ((dirtyFlags & 0x8006L) != 0) {

                    TextViewBindingAdapter.setText(this.customerIdView, customerId);
                }
            // The edit button and the divider share one visibility value.
            if (editVisibilityFlags != 0) {

                    DataBindingAdaptersKt.setViewVisibility(this.phoneEmailEditButton, phoneEmailEditButtonVisible);
                    DataBindingAdaptersKt.setViewVisibility(this.divider, phoneEmailEditButtonVisible);
            }
                // The read-only views and the edit controls toggle in opposite directions. While
                // editing, the confirm button and the phone and email inputs show, and the plain
                // phone and email texts hide.
                if ((dirtyFlags & 0x8042L) != 0) {

                    DataBindingAdaptersKt.setViewVisibility(this.confirmPhoneEmailButton, viewModelPhoneNumberEmailEditVisibility);
                    DataBindingAdaptersKt.setViewVisibility(this.customerPhoneNumberView, viewModelPhoneNumberEmailEditHidden);
                    DataBindingAdaptersKt.setViewVisibility(this.phoneNumberInput, viewModelPhoneNumberEmailEditVisibility);
                    DataBindingAdaptersKt.setViewVisibility(this.customerEmailView, viewModelPhoneNumberEmailEditHidden);
                    DataBindingAdaptersKt.setViewVisibility(this.emailInput, viewModelPhoneNumberEmailEditVisibility);
                }
            if ((dirtyFlags & 0xc002L) != 0) {

                    // The confirm button's progress state follows the loading-indicator property,
                    // bit 0x4000.
                    this.confirmPhoneEmailButton.setInProgress(viewModelIsLoadingIndicatorVisible);
            }
                if ((dirtyFlags & 0x800aL) != 0) {

                    TextViewBindingAdapter.setText(this.customerFullNameView, customerFullName);
                }
                if ((dirtyFlags & 0x8012L) != 0) {

                    TextViewBindingAdapter.setText(this.customerAddressView, customerAddress);
                }
                // The read-only text and the phone input both receive the same customer number, so
                // editing starts from the current value.
                if ((dirtyFlags & 0x8022L) != 0) {

                    TextViewBindingAdapter.setText(this.customerPhoneNumberView, customerPhoneNumber);
                    this.phoneNumberInput.setText(customerPhoneNumber);
                }
                // All three inputs share the one editor-action listener, while each input gets its
                // own text watcher.
                if ((dirtyFlags & 0x8002L) != 0) {

                    this.phoneNumberInput.addTextChangedListener(inputPhoneNumberTextWatcher);
                    this.phoneNumberInput.onEditorActionListener(viewModelInputActionListener);
                    this.emailInput.addTextChangedListener(inputEmailTextWatcher);
                    this.emailInput.onEditorActionListener(viewModelInputActionListener);
                    this.confirmEmailInput.addTextChangedListener(inputConfirmEmailTextWatcher);
                    this.confirmEmailInput.onEditorActionListener(viewModelInputActionListener);
                }
                if ((dirtyFlags & 0x8082L) != 0) {

                    this.phoneNumberInput.setError(inputPhoneNumberErrorMessage);
                }
                // As with the phone number, the read-only email text and the email input both
                // receive the same value.
                if ((dirtyFlags & 0x8102L) != 0) {

                    TextViewBindingAdapter.setText(this.customerEmailView, customerEmail);
                    this.emailInput.setText(customerEmail);
                }
            if ((dirtyFlags & 0x8202L) != 0) {

                    this.emailInput.setError(inputEmailErrorMessage);
            }
            // The confirm-email input has its own visibility property, separate from the
            // phone/email edit flag.
            if ((dirtyFlags & 0x8402L) != 0) {

                    DataBindingAdaptersKt.setViewVisibility(this.confirmEmailInput, viewModelConfirmEmailEditVisibility);
            }
                if ((dirtyFlags & 0x8802L) != 0) {

                    this.confirmEmailInput.setError(inputConfirmEmailErrorMessage);
                }
            if ((dirtyFlags & 0x9002L) != 0) {

                    this.confirmEmailInput.setText(viewModelConfirmEmail);
            }
            // Runs the included appbar's pending bindings as part of this pass, even when none of
            // this binding's own bits was set.
            executeBindingsOn(this.appbar);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Dispatches on the id each OnClickListener was built with. Every case reads mViewModel
        // into a local only once, and a click while no view model is set does nothing.
        switch(callbackId) {
        case 4: {
            // localize variables for thread safety
            // viewModel
            ProfileSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.onBillChangeCardClicked()
                viewModel.onBillChangeCardClicked();
            }
            break;
        }
        // Id 3 comes from the privacy view.
        case 3: {
            // localize variables for thread safety
            // viewModel
            ProfileSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.onGoToPrivacyClicked()
                viewModel.onGoToPrivacyClicked();
            }
            break;
        }
        // Id 1 comes from the phone/email edit button, and id 2 below from the confirm button.
        case 1: {
            // localize variables for thread safety
            // viewModel
            ProfileSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.onEditPhoneEmailClick()
                viewModel.onEditPhoneEmailClick();
            }
            break;
        }
        // Id 5 comes from the change-bill-settings container.
        case 5: {
            // localize variables for thread safety
            // viewModel
            ProfileSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.onBillChangeSettingsClicked()
                viewModel.onBillChangeSettingsClicked();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            ProfileSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.onConfirmPhoneNumberEmailClick()
                viewModel.onConfirmPhoneNumberEmailClick();
            }
            break;
        }
    }
}
}
