/*
 * Binds a phone number entry screen to an InputNumberViewModel. The view model supplies the title
 * text, the input field's text, error and listeners, and the enabled state of a confirm button
 * whose click calls onDoneClicked. setViewModel, invalidateAll and the observable callbacks routed
 * through onFieldChange record changes as bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then updates only the views whose mask overlaps them. The included
 * app bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class ReportInputPhoneNumberBindingImpl extends ReportInputPhoneNumberBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per bound view; slot 0 is the root, which includes view_appbar, and that
        // layout's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {4},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Null means no views of this layout are looked up by id.
        sViewsWithIds = null;
    }
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener, given source id 1, which is the id _internalCallbackOnClick
     * receives.
     */
    private final android.view.View.OnClickListener mCallback36;

    public ReportInputPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReportInputPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is the app bar and slot 1 the view
        // model, matching the cases in onFieldChange. The array indexes follow the layout's slot
        // order, not the parameter order: app bar 4, button 3, input 2, title 1.
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.talrimex.self_service.ui.view.input.InputField) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the app bar binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.appbar);
        this.confirmButton.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the other views, the root keeps a marker string as its tag rather than null.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1, with all bits set, by the single full-rebind bit 0x20 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so the next pass sets every
                // view, including the fixed hint, label, input type and click listener.
                mDirtyFlags = 0x20L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock, and the app bar decides only
        // when they are clear.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false to report that it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel ViewModel) {
        // Observes the new view model in local slot 1, so its property changes reach onFieldChange
        // case 1; a null view model makes every read in executeBindings skip.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in every view-model mask (0x22, 0x26, 0x2a, 0x32), so all its values
            // are re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the super constructor;
        // returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x2, as a new view model would; each
        // other id marks one property bit, so only that view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // phoneNumberError changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // phoneNumber changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // validPhoneNumber changed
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
        // Reading and zeroing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the view model is null, so the
        // title, text and error are set to null and the button is disabled.
        java.lang.String viewModelTitle = null;
        com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel viewModel = mViewModel;
        com.talrimex.self_service.ui.utils.TextWatcherAdapter viewModelInputPhoneNumberTextWatcher = null;
        boolean viewModelValidPhoneNumber = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberError = null;
        android.widget.TextView.OnEditorActionListener viewModelInputPhoneNumberEditorActionListener = null;

        // 0x3e covers every bit except the app bar's 0x1, so a change reported only by the app bar
        // skips all view model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Bits: 0x2 view model, 0x4 phoneNumberError, 0x8 phoneNumber, 0x10 validPhoneNumber,
            // 0x20 full rebind; each mask is a property bit plus 0x2 and 0x20. Example: a
            // phoneNumber change alone gives 0x8, and 0x8 & 0x2a is non-zero, so setText runs,
            // while 0x8 & 0x22 is zero, so the listeners are not added again.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.inputPhoneNumberTextWatcher
                        viewModelInputPhoneNumberTextWatcher = viewModel.getInputPhoneNumberTextWatcher();
                        // read viewModel.inputPhoneNumberEditorActionListener
                        viewModelInputPhoneNumberEditorActionListener = viewModel.getInputPhoneNumberEditorActionListener();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validPhoneNumber
                        viewModelValidPhoneNumber = viewModel.getValidPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.confirmButton.setEnabled(viewModelValidPhoneNumber);
        }
        // Values that never depend on the view model are applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // click handler bound through the binding adapter
            this.confirmButton.setOnClickListener(mCallback36);
            this.inputPhoneNumber.setHint(this.inputPhoneNumber.getResources().getString(R.string.login_sms_phone_hint));
            // phone input type
            this.inputPhoneNumber.setInputType(3);
            this.inputPhoneNumber.setLabel(this.inputPhoneNumber.getResources().getString(R.string.report_signal_issue_phone_number_hint));
        }
        // The listeners and the title are applied only when the view model is set or everything is
        // rebound, never on a single property change.
        if ((dirtyFlags & 0x22L) != 0) {

            this.inputPhoneNumber.addTextChangedListener(viewModelInputPhoneNumberTextWatcher);
            this.inputPhoneNumber.onEditorActionListener(viewModelInputPhoneNumberEditorActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.inputPhoneNumber.setError(viewModelPhoneNumberError);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.inputPhoneNumber.setText(viewModelPhoneNumber);
        }
        // The app bar's own pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(appbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because id 1 is the only callback; a click while no view model
        // is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onDoneClicked();
        }
    }
}
