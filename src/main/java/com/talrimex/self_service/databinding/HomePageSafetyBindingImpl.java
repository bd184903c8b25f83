/*
 * Binds the safety tab's home page, a swipe-to-refresh root that wraps a frame holding a recycler
 * view and an included empty-state layout. mapBindings fills a four-slot array with the root, the
 * frame, the included binding and the recycler, and the private constructor hands that array to
 * the base class. invalidateAll and the field-change callbacks set bits in mDirtyFlags.
 * executeBindings takes a copy of those bits, clears them, and writes the fixed empty-state text
 * and image into the included binding. Each pass ends by running the included binding's own
 * pending work.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import com.talrimex.self_service.R;

public class HomePageSafetyBindingImpl extends HomePageSafetyBinding {

    /**
     * The view in slot 1 hosts one include of view_home_empty_state, and that include's binding
     * goes into slot 2. The size 4 matches the array that mapBindings builds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_empty_state"},
            new int[] {2},
            new int[] {com.talrimex.self_service.R.layout.view_home_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its id rather than by a tag, and it goes into slot 3.
        sViewsWithIds.put(R.id.safetyRecyclerView, 3);
    }
    private final android.widget.FrameLayout mboundView1;

    public HomePageSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomePageSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field ids: 0 is the empty layout and 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Makes this binding the parent of the included binding, so that binding's rebind requests
        // go through this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag that mapBindings read to place this frame in slot 1.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass writes
        // the static text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, and that is the bit executeBindings checks before it
                // writes the resources.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so it rewrites its own views on the next pass
        // instead of skipping them.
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
        // A binding is still counted as pending when only the included layout has work left.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.home.safety.SafetyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.talrimex.self_service.ui.home.safety.SafetyViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.home.safety.SafetyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding EmptyLayout, int fieldId) {
        // Only field id 0, a change to the whole object, sets bit 0x1. Any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.home.safety.SafetyViewModel ViewModel, int fieldId) {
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
            // Copies and clears the bits under the lock. A change that arrives while the pass runs
            // sets new bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after invalidateAll, dirtyFlags is 0x4, so the text and image are set. A
            // later change that gives only 0x2 skips this block and only re-runs the included
            // binding.
            if ((dirtyFlags & 0x4L) != 0) {
                    this.emptyLayout.setDescriptionText(getRoot().getResources().getString(com.talrimex.self_service.R.string.dash_board_safety_empty_state));
                    this.emptyLayout.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.talrimex.self_service.R.drawable.ic_dashboard_safety_tab_empty));
            }
        // Runs the included binding's pending work after this binding has written its values into
        // it.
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
