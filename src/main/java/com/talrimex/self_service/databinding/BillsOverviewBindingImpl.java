/*
 * Connects a layout's views to a BillsOverviewViewModel. Three LiveData<Boolean> values from the
 * model, showEmptyState, showErrorState and showInProgressState, decide the visibility of the
 * emptyState, errorState and inProgressState views. A click on tryAgain calls reload on the model.
 * setViewModel, the field-change handlers and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the flags, re-reads and re-registers only the
 * LiveData whose bits are set, and applies the matching visibilities. The click callback looks up
 * the model at click time, not at bind time.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Implementing Listener lets the shared OnClickListener route a click back here with its source
 * id, which _internalCallbackOnClick switches on.
 */
@SuppressWarnings("unchecked")
public class BillsOverviewBindingImpl extends BillsOverviewBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 5 to 11 of the mapBindings array. Slot
        // 0 is the root, and slots 1 to 4 hold the views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_state_title, 7);
        sViewsWithIds.put(R.id.empty_state_subtitle, 8);
        sViewsWithIds.put(R.id.error_state_icon, 9);
        sViewsWithIds.put(R.id.error_state_title, 10);
        sViewsWithIds.put(R.id.error_state_subtitle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BillsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the root, the four tagged views and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields. Local id 0 is the view model, and ids 1 to 3 are
        // its three LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.emptyState.setTag(null);
        this.errorState.setTag(null);
        this.inProgressState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root receives a fixed string tag instead of being cleared, so code that finds the
        // root by that tag can still reach it.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.tryAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback30 is created, because the first pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask in executeBindings (0x13, 0x15, 0x19 and 0x10)
                // contains that bit, so a full invalidation re-reads all three LiveData and
                // reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel ViewModel) {
        // Moves the observer for local id 0 from any previous view model to this one; passing null
        // removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three visibility masks, so a new view model re-reads every
            // LiveData. It is not in the 0x10-only mask, so the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the ids given to updateRegistration and updateLiveDataRegistration.
        // Returning true makes the library schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowInProgressState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. A notification about
        // one property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyState, int fieldId) {
        // LiveData updates arrive with BR._all, so each new showEmptyState value sets bit 0x2.
        // Only the 0x13 blocks test that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for showErrorState with bit 0x4, which is tested only by the 0x15 blocks.
     */
    private boolean onChangeViewModelShowErrorState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for showInProgressState with bit 0x8, which is tested only by the 0x19 blocks.
     */
    private boolean onChangeViewModelShowInProgressState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. Anything that changes while the
            // rest of the method runs sets fresh bits, which lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: the Boolean stays null
        // and its unboxed copy stays false.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyState = null;
        java.lang.Boolean viewModelShowEmptyStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorState = null;
        java.lang.Boolean viewModelShowErrorStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorStateGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInProgressState = null;
        java.lang.Boolean viewModelShowInProgressStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInProgressStateGetValue = false;
        com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only showErrorState changed, dirtyFlags is 0x4. Since 0x4 & 0x13 and
            // 0x4 & 0x19 are both 0, only the 0x15 blocks run, and only errorState's visibility is
            // reapplied.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyState()
                        viewModelShowEmptyState = viewModel.showEmptyState();
                    }
                    // Registering after each read moves the observer to whichever LiveData the
                    // model returns now. A null view model passes null, which drops the observer
                    // on id 1. LiveData is only observed while the binding has a lifecycle owner.
                    updateLiveDataRegistration(1, viewModelShowEmptyState);


                    // getValue can be null before the LiveData is first set; safeUnbox below turns
                    // that null into false.
                    if (viewModelShowEmptyState != null) {
                        // read viewModel.showEmptyState().getValue()
                        viewModelShowEmptyStateGetValue = viewModelShowEmptyState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyStateGetValue);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorState()
                        viewModelShowErrorState = viewModel.showErrorState();
                    }
                    // Keeps local id 2 pointed at the current showErrorState, or clears it when
                    // the view model is null.
                    updateLiveDataRegistration(2, viewModelShowErrorState);


                    if (viewModelShowErrorState != null) {
                        // read viewModel.showErrorState().getValue()
                        viewModelShowErrorStateGetValue = viewModelShowErrorState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorStateGetValue);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInProgressState()
                        viewModelShowInProgressState = viewModel.showInProgressState();
                    }
                    // Same registration step for local id 3 and showInProgressState.
                    updateLiveDataRegistration(3, viewModelShowInProgressState);


                    if (viewModelShowInProgressState != null) {
                        // read viewModel.showInProgressState().getValue()
                        viewModelShowInProgressStateGetValue = viewModelShowInProgressState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInProgressState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowInProgressStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInProgressStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.emptyState, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyStateGetValue);
        }
        // Uses the value unboxed in the 0x15 read block; a null view model results in a visibility
        // call with false.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.errorState, androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.inProgressState, androidxDatabindingViewDataBindingSafeUnboxViewModelShowInProgressStateGetValue);
        }
        // After construction only invalidateAll sets 0x10, so the listener is attached on the
        // first pass and after a full invalidation, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.tryAgain.setOnClickListener(mCallback30);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id that mCallback30 was created with; no other id is handled.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.bills.overview.BillsOverviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and reload see the same
                // object even if setViewModel runs meanwhile. With no view model, the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showEmptyState()
        flag 2 (0x4L): viewModel.showErrorState()
        flag 3 (0x8L): viewModel.showInProgressState()
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
