/*
 * Binds a remove-asset dialog's views to its view model: it sets the title and description text,
 * switches the buttons and an animation view on the showProgress LiveData, and forwards button
 * clicks. One five-bit dirty mask records which inputs changed. setViewModel and onFieldChange set
 * bits and ask for a rebind. executeBindings takes the mask under the lock, clears it, reads only
 * the view-model values whose bits are set, and writes them into the views. Bit 0x1 is the view
 * model, 0x2 the showProgress LiveData, 0x4 and 0x8 are two view-model properties, and 0x10 is the
 * full refresh.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talrimex.self_service.R;
import com.talrimex.self_service.generated.callback.OnClickListener;
import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel;
import com.talrimex.self_service.ui.utils.DataBindingAdaptersKt;


public class IdVagtRemoveAssetDialogBindingImpl extends IdVagtRemoveAssetDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public IdVagtRemoveAssetDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into seven slots: index 0 is the root FrameLayout, index 5 the
        // Lottie animation, and index 6 the dialog_container found through sViewsWithIds. The
        // other slots hold the text views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    
    private IdVagtRemoveAssetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the view model and slot 1 the showProgress LiveData, the
        // same numbering that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        // Clears the tags that mapBindings used to locate each bound view.
        this.cancel.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.remove.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        
        // Source ids 2 and 1 select the branches of _internalCallbackOnClick. The listeners must
        // exist before invalidateAll, because the first pass attaches them under bit 0x10.
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is still set, including a bit set while a pass is running.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the mask instead of OR-ing into it. Bit 0x10 is part of every mask
                // that executeBindings tests, so a full refresh rewrites every view and reattaches
                // both click listeners.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the binding unchanged, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IdVagtRemoveAssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IdVagtRemoveAssetViewModel ViewModel) {
        // Moves the slot-0 property listener to the new object. Bit 0x1 is part of the title,
        // description and progress masks, so a new view model refreshes all three. The click
        // listeners are not reattached, because they read mViewModel at click time.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IdVagtRemoveAssetViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IdVagtRemoveAssetViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1. The other two ids mark 0x4 or
        // 0x8, and in executeBindings those bits refresh only the title (mask 0x15) or only the
        // description (mask 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(LiveData<Boolean> ViewModelShowProgress, int fieldId) {
        // Any change in the observed LiveData marks 0x2, which is part of the progress mask 0x13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A change that arrives during the pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelShowProgress = null;
        int viewModelShowProgressViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelDescriptionText = null;
        boolean viewModelShowProgressGetValue1 = false;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        IdVagtRemoveAssetViewModel ViewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowProgressBooleanFalseStringclass = false;

        // 0x1f covers all five input bits. The locals above stay at null or false when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1: the title is read again on a full refresh, on the view
            // model's own title-bit change, or when the view model is replaced.
            if ((dirtyFlags & 0x15L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.title
                    viewModelTitle = ViewModel.getTitle();
                }
            }

            // 0x19 is 0x10, 0x8 and 0x1. With a null view model the description stays null and the
            // text view is cleared.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = ViewModel.getDescriptionText();
                }
            }

            // 0x13 is 0x10, 0x2 and 0x1. Passing null below drops the slot-1 observation when
            // there is no view model.
            if ((dirtyFlags & 0x13L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgress = ViewModel.showProgress();
                }
                // Re-registers slot 1 against the current LiveData, so replacing the view model
                // also moves the observation. LiveData changes reach onFieldChange only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(1, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }

                // safeUnbox turns a null value into false. With no view model or no value yet,
                // cancel is shown, the animation is hidden and remove stays VISIBLE.
                viewModelShowProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelShowProgressGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.showProgress().getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelShowProgressViewINVISIBLEViewVISIBLE = ((viewModelShowProgressGetValue1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read !viewModel.showProgress().getValue()
                viewModelShowProgressBooleanFalseStringclass = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelShowProgressGetValue1);
            }
        }

        // For example, when showProgress holds true, cancel gets false, the animation gets true
        // and remove becomes INVISIBLE, which keeps its layout space.
        if ((dirtyFlags & 0x13L) != 0) {
            DataBindingAdaptersKt.setViewVisibility(this.cancel, viewModelShowProgressBooleanFalseStringclass);
            DataBindingAdaptersKt.setViewVisibility(this.mboundView5, viewModelShowProgressGetValue1);
            this.remove.setVisibility(viewModelShowProgressViewINVISIBLEViewVISIBLE);
        }
        // Click listeners are set only on a full refresh, so they are attached once after each
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancel.setOnClickListener(mCallback20);
            this.remove.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.description.setText(viewModelDescriptionText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Unlike the description's direct setText, this adapter skips the update when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mViewModel into a local, so the null check and the call use the same
        // reference. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                IdVagtRemoveAssetViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 is the listener placed on cancel.
                    ViewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                IdVagtRemoveAssetViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 is the listener placed on remove.
                    ViewModel.onRemoveButtonClicked();
                }
                break;
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only dialog_container is found by resource id. It lands in slot 6, which the constructor
        // passes to the base class.
        sViewsWithIds.put(R.id.dialog_container, 6);
    }
    // views
    @Nullable
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
}
