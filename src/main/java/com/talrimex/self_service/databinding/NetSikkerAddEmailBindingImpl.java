/*
 * Binds the add-email screen to a NetSikkerAddEmailViewModel. The constructor maps eight layout
 * slots to view fields and sets up one click callback, setViewModel registers the model for change
 * events, and onFieldChange turns each property change into a bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock, then pushes only the affected values into the
 * button, the two texts and the email InputField, and finishes by running the included appbar
 * binding. With no model set, the texts show the add variants and button clicks do nothing.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.utils.TextWatcherAdapter;

public class NetSikkerAddEmailBindingImpl extends NetSikkerAddEmailBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    /**
     * Eight slots in all; the root in slot 0 embeds the view_appbar layout as slot 5, which
     * becomes the appbar binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {5},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Views located by id rather than by tag: scroll_view goes to slot 6 and spacer to slot 7.
        // They are only passed to the superclass and never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.scroll_view, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.spacer, 7);
    }
    /**
     * The only click listener in this binding. The constructor builds it with this as its listener
     * and id 1, so clicks arrive in _internalCallbackOnClick. It is handed to the button again on
     * each loading-state rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public NetSikkerAddEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array from the inflated layout using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NetSikkerAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for appbar and 1 for the view model,
        // matching the cases in onFieldChange. Slot order must follow the superclass parameter
        // order. Several parameters share the TextView type, so a swap would still compile.
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[5]
            , (com.talrimex.self_service.ui.view.input.InputField) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags of the bound views once they are held in fields.
        this.addEmailButton.setTag(null);
        this.addEmailsText.setTag(null);
        // Registers appbar as a child binding; invalidation, lifecycle owner and execution are
        // forwarded to it by the overrides below.
        setContainedBinding(this.appbar);
        this.emailEditText.setTag(null);
        // The root keeps a marker string as its tag instead of being cleared like the other views.
        this.rootContainer.setTag("top_margin_needed_under_status_bar");
        this.titleHelp.setTag(null);
        setRootTag(root);
        mCallback19 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone trips every section of executeBindings,
                // because each mask (0x22, 0x26, 0x2a, 0x32) contains it, and it also runs the
                // static hint, input type and label block.
                mDirtyFlags = 0x20L;
        }
        // The appbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included appbar counts too, since it runs as part of
        // executeBindings.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel ViewModel) {
        // Moves the observer registration in local field 1 to the new model, so later property
        // changes from it reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone reruns every model-dependent section, because 0x22, 0x26, 0x2a and
            // 0x32 all contain it.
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
        // localFieldId follows the registration slots: 0 is the appbar and 1 is the model passed
        // to updateRegistration. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        // Field 0 stands for the whole appbar; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel ViewModel, int fieldId) {
        // Each known property id maps to one bit. The whole model sets 0x2, 69 sets 0x4 (feeds the
        // resending texts), 42 sets 0x8 (error message) and 55 sets 0x10 (loading state). Unknown
        // ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 55) {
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
        // Takes a snapshot and clears it under the lock. Changes that arrive while the views are
        // being written then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the model is null: null strings and listeners, not loading, not
        // resending.
        java.lang.String addEmailButtonText = null;
        java.lang.String viewModelInputEmailErrorMessage = null;
        java.lang.String addEmailsTextValue = null;
        java.lang.String titleHelpText = null;
        TextWatcherAdapter viewModelInputEmailTextWatcher = null;
        boolean viewModelLoadingIndicatorVisible = false;
        android.widget.TextView.OnEditorActionListener viewModelInputActionListener = null;
        boolean viewModelResending = false;
        boolean addEmailButtonClickable = false;
        com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel viewModel = mViewModel;

        // 0x3e covers every model-related bit plus invalidate-all. With only the appbar bit (0x1)
        // dirty, no model getter is called.
        if ((dirtyFlags & 0x3eL) != 0) {


            // The watcher and the action listener are re-read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputEmailTextWatcher
                        viewModelInputEmailTextWatcher = viewModel.getInputEmailTextWatcher();
                        // read viewModel.inputActionListener
                        viewModelInputActionListener = viewModel.getInputActionListener();
                    }
            }
            // Example: if bit 0x10 is set and isLoadingIndicatorVisible returns true,
            // addEmailButtonClickable is false, so the button shows progress and cannot be
            // clicked. With a null model it stays clickable.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisible
                        viewModelLoadingIndicatorVisible = viewModel.isLoadingIndicatorVisible();
                    }


                    // read !viewModel.loadingIndicatorVisible
                    addEmailButtonClickable = !viewModelLoadingIndicatorVisible;
            }
            // Example: if resending changes (0x4) and the model returns true, all three texts
            // switch to the resend strings. False, or a null model, selects the add strings.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resending
                        viewModelResending = viewModel.getResending();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelResending) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.resending ? @string/netsikker_resend_email_button : @string/netsikker_add_email_button
                addEmailButtonText = ((viewModelResending) ? (addEmailButton.getResources().getString(R.string.netsikker_resend_email_button)) : (addEmailButton.getResources().getString(R.string.netsikker_add_email_button)));
                // read viewModel.resending ? @string/netsikker_resend_email_text : @string/netsikker_add_email_text
                addEmailsTextValue = ((viewModelResending) ? (addEmailsText.getResources().getString(R.string.netsikker_resend_email_text)) : (addEmailsText.getResources().getString(R.string.netsikker_add_email_text)));
                // read viewModel.resending ? @string/netsikker_resend_email_title : @string/netsikker_add_email_title
                titleHelpText = ((viewModelResending) ? (titleHelp.getResources().getString(R.string.netsikker_resend_email_title)) : (titleHelp.getResources().getString(R.string.netsikker_add_email_title)));
            }
            // The error message follows bit 0x8, a model replacement or a full invalidate.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputEmailErrorMessage
                        viewModelInputEmailErrorMessage = viewModel.getInputEmailErrorMessage();
                    }
            }
        }
        // Views are written after the lock is released. Each view is written under the same mask
        // its value was computed with, so a value is applied only when it was just read.
        if ((dirtyFlags & 0x26L) != 0) {

            this.addEmailButton.setText(addEmailButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addEmailsText, addEmailsTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleHelp, titleHelpText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.addEmailButton.setInProgress(viewModelLoadingIndicatorVisible);
            // Sets mCallback19 on the button together with the clickable flag derived above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addEmailButton, mCallback19, addEmailButtonClickable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs whenever the model is replaced, attaching that model's current watcher and
            // editor-action listener to the field.
            this.emailEditText.addTextChangedListener(viewModelInputEmailTextWatcher);
            this.emailEditText.onEditorActionListener(viewModelInputActionListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.emailEditText.setError(viewModelInputEmailErrorMessage);
        }
        // Only a full invalidate writes the hint, email input type and label, because they do not
        // depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emailEditText.setHint(this.emailEditText.getResources().getString(R.string.netsikker_add_email_template));
            this.emailEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.emailEditText.setLabel(this.emailEditText.getResources().getString(R.string.netsikker_add_email_label));
        }
        // Runs the included appbar binding last, after this binding's own views.
        executeBindingsOn(appbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback19 is the only callback, so any call here comes
        // from addEmailButton. Without a model the click is dropped.
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.onAddEmailClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.resending
        flag 3 (0x8L): viewModel.inputEmailErrorMessage
        flag 4 (0x10L): viewModel.loadingIndicatorVisible
        flag 5 (0x20L): invalidate all
        flags 6-11 (0x40L-0x800L): set by the viewModel.resending branch
    flag mapping end*/
}
