/*
 * Concrete binding for dialog_rate_app that wires five clickable views to RateAppDialogViewModel
 * and keeps mboundView4's enabled state in step with the view model's submitFeedbackEnabled
 * property. setViewModel registers the view model in observer slot 0, so its property changes
 * arrive in onFieldChange and set bits in mDirtyFlags. requestRebind then leads to
 * executeBindings, which reads and clears those bits and updates only the affected views. Click
 * listeners are fixed objects that call back into _internalCallbackOnClick, which reads mViewModel
 * at click time.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogRateAppBindingImpl extends DialogRateAppBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id go in this map, at slots 6 to 10. Slots 1 to 5 hold the
        // expression-bound views and slot 0 holds the root, giving the 11 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_app_view, 6);
        sViewsWithIds.put(R.id.submit_feedback_view, 7);
        sViewsWithIds.put(R.id.input_feedback, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.result_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogRateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the view model, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root and the five expression-bound views are cleared after mapping.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and the only bit that reattaches click listeners.
                // Because it lies inside the 0x7 mask, it also refreshes mboundView4's enabled
                // state.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel ViewModel) {
        // Moves observation from any previous view model to this one under slot 0, so later
        // property changes of the new object reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, so executeBindings will reread
            // submitFeedbackEnabled from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the only observed slot. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel ViewModel, int fieldId) {
        // BR._all signals that any property may have changed and is treated like a new view model.
        // submitFeedbackEnabled gets its own bit, 0x2. Any other property id returns false, so no
        // rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.submitFeedbackEnabled) {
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitFeedbackEnabled = false;
        com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel = mViewModel;

        // Any of the three bits means the enabled state may be stale. With a null view model the
        // value stays false, so mboundView4 is disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitFeedbackEnabled
                    viewModelSubmitFeedbackEnabled = viewModel.isSubmitFeedbackEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
        // Example: after a submitFeedbackEnabled change the flags are 0x2. The listener block
        // above is skipped (0x2 & 0x4 = 0), but this block runs (0x2 & 0x7 = 0x2), so only the
        // enabled state is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView4.setEnabled(viewModelSubmitFeedbackEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built. An id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The click is dropped when no view model is set, and the same guard is repeated
                // in every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onYesButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onNoButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // Source id 4 belongs to mboundView4, the same view whose enabled state
                    // executeBindings sets from submitFeedbackEnabled.
                    viewModel3.onSubmitFeedbackClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel viewModel4 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;



                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {


                    // Source id 5 (mboundView5) calls the same handler as source id 1
                    // (mboundView1).
                    viewModel4.onCloseButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.submitFeedbackEnabled
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
