/*
 * Links the dialog_add_idvagt_asset layout to an AddIdVagtAssetViewModel through a single binding:
 * a click listener on the ImageView in slot 1, which calls onCancelClicked when a view model is
 * set. The view model is observed in field slot 0, so both setViewModel and its change
 * notifications set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings acts only on 0x2,
 * which attaches the listener on the first pass and after later invalidateAll calls. The list and
 * text views are exposed for other code to fill.
 */
package com.talrimex.self_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.BR;
import com.talrimex.self_service.R;

public class DialogAddIdvagtAssetBindingImpl extends DialogAddIdvagtAssetBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included.
        sIncludes = null;
        // Slots 2 to 8 are views found by id. Slot 0 (the root) and slot 1 (the clickable image)
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.dash, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.scrollable_content, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.assets, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public DialogAddIdvagtAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddIdvagtAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // This image is not exposed in the base class. It is kept here only so the click listener
        // can be attached to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so this re-attaches the click
                // listener.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so that its change notifications
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records the new view model. No view reads from it, and the click callback reads
            // mViewModel at click time, so no re-attachment is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Any change to the view model sets 0x1 and returns true. A rebind is then scheduled
            // even though no view depends on that bit.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after setViewModel the mask is 0x1, and 0x1 & 0x2 = 0, so the listener
        // already in place is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetViewModel viewModel = mViewModel;



        // If no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancelClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
