/*
 * Binds the change-invoice-name dialog to a ChangeInvoiceNameDialogViewModel that it observes.
 * Property changes set bits in mDirtyFlags, and executeBindings reads only the view-model values
 * whose bits are set. It then pushes them into the name field and the change button. Two click
 * listeners route cancel and change-name taps back through _internalCallbackOnClick to the view
 * model. The static wiring bit 0x8 is set by invalidateAll, so the first pass attaches the
 * listeners and reads every value.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogChangeInvoiceNameBindingImpl extends DialogChangeInvoiceNameBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and tv_text have no expressions, so they are found by id at slots 4 and 5. The
        // bound views carry tags for slots 0 to 3.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Both click listeners forward a source id to _internalCallbackOnClick: 1 for cancel and 2 for
     * change name. They are created once and reused across binding passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogChangeInvoiceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 slots, for the root, the field, the two buttons and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChangeInvoiceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observer slot 0 for the view model. The casts place slot 3 as
        // btnCancel, 2 as btnChangeName, 1 as etName and 0 as llPopup.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.talrimex.self_service.ui.view.input.InputField) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located these views during mapping, now that they are held in
        // fields.
        this.btnCancel.setTag(null);
        this.btnChangeName.setTag(null);
        this.etName.setTag(null);
        this.llPopup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Listeners are built before invalidateAll so the first binding pass has them to attach.
        mCallback32 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every read mask below (0x9, 0xb, 0xd) includes 0x8. So one
                // invalidate makes the next pass attach the listeners and read all view-model
                // values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel ViewModel) {
        // Registering slot 0 makes later property changes on this view model reach onFieldChange.
        // A null argument leaves nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model itself as changed. Every read mask includes 0x1, so the next
            // pass rereads everything from the new instance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other id is ignored, and false means no
                // rebind.
                return onChangeViewModel((com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new view model
        // (0x1). Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nameIsValid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties not bound here do not mark anything dirty and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: no listeners,
        // null text and a disabled change button.
        android.widget.TextView.OnEditorActionListener viewModelInputNameActionListener = null;
        android.text.TextWatcher viewModelInputNameTextWatcher = null;
        java.lang.String viewModelName = null;
        boolean viewModelNameIsValid = false;
        // Read once into a local, so a concurrent setViewModel cannot swap the instance in the
        // middle of the pass.
        com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel viewModel = mViewModel;

        // 0xf covers all four bits. When none is set, all the reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the view-model bit or the wiring bit. The listener and watcher are fetched
            // only on a new view model or an invalidate, not on name or validity changes.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputNameActionListener
                        viewModelInputNameActionListener = viewModel.getInputNameActionListener();
                        // read viewModel.inputNameTextWatcher
                        viewModelInputNameTextWatcher = viewModel.getInputNameTextWatcher();
                    }
            }
            // 0xb adds the name bit to 0x9. For example, flags 0x2 give 0x2 & 0xb = 0x2, so the
            // name is read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // 0xd adds the validity bit to 0x9. For example, flags 0x4 give 0x4 & 0xd = 0x4, so
            // nameIsValid is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameIsValid
                        viewModelNameIsValid = viewModel.getNameIsValid();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(mCallback31);
            // Depends on bit 0x8 alone, so the click listeners are attached only after
            // invalidateAll or on the initial all-ones flags.
            this.btnChangeName.setOnClickListener(mCallback32);
        }
        // Uses the same mask as the read above, so the button is updated only when nameIsValid was
        // actually read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.btnChangeName.setEnabled(viewModelNameIsValid);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.etName.addTextChangedListener(viewModelInputNameTextWatcher);
            // Runs only when the view model was replaced or invalidated. addTextChangedListener
            // appends to the field's watchers rather than replacing them.
            this.etName.setOnEditorActionListener(viewModelInputNameActionListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.etName.setText(viewModelName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action: 1 comes from the cancel listener and 2 from the
        // change-name listener. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A tap made before any view model is set is dropped rather than throwing.
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Reads mViewModel at tap time, so the change-name action always goes to the
                    // current view model, even without a rebind.
                    viewModel1.onChangeNameClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.nameIsValid
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
