/*
 * Concrete binding for the subscriptions page. The root is a frame containing a linear layout that
 * holds the included empty-state layout; the refresh container, spacer views, recycler and loader
 * are found by id. setViewModel registers the view model as local field 1, sets bit 0x2 and asks
 * for a rebind. executeBindings then reads isOTP and the empty-state description from the view
 * model and passes them, with a fixed image, to the included binding. That binding's own work runs
 * last, and the bits in mDirtyFlags decide which writes happen on a pass.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import com.talrimex.self_service.R;

public class HomePageSubscriptionsBindingImpl extends HomePageSubscriptionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the linear layout, hosts the include, whose binding goes into slot 2. The other
        // five views take slots 3 to 7, so the array has 8 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_empty_state"},
            new int[] {2},
            new int[] {com.talrimex.self_service.R.layout.view_home_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.additional_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.additional_view_below, 6);
        sViewsWithIds.put(R.id.loader, 7);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public HomePageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomePageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 is additionalView and slot 6 is additionalViewBelow.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Makes this binding the parent of the included binding, so that binding's rebind requests
        // go through this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and starts the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are rewritten together with this
        // binding's.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel ViewModel) {
        // Moves the observer under field id 1 from any previous view model to this one. Changes on
        // the new view model then reach onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the view model's values. notifyPropertyChanged
            // also informs anyone observing this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel ViewModel, int fieldId) {
        // Only field id 0, a change to the whole object, sets 0x2. Notifications for specific
        // properties are ignored here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyStateDescriptionText = null;
        boolean viewModelIsOTP = false;
        com.talrimex.self_service.ui.home.subscriptions.SubscriptionsViewModel viewModel = mViewModel;

        // 0x6 combines the view-model bit and the invalidate bit, so the values are re-read after
        // either one. If the view model is null, the defaults null and false are passed on.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOTP()
                    viewModelIsOTP = viewModel.isOTP();
                    // read viewModel.emptyStateDescriptionText()
                    viewModelEmptyStateDescriptionText = viewModel.emptyStateDescriptionText();
                }
        }
        // Only invalidateAll sets 0x4, so the image is written once per full invalidation.
        // Example: setViewModel alone gives 0x2, and 0x2 & 0x4 is 0, so this block is skipped
        // while the block below still runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyLayout.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.talrimex.self_service.R.drawable.ic_dashboard_empty_state));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setDescriptionText(viewModelEmptyStateDescriptionText);
            this.emptyLayout.setIsOtpUser(viewModelIsOTP);
        }
        // Runs the included binding after its description and OTP flag have been set, so its views
        // show the new values.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
