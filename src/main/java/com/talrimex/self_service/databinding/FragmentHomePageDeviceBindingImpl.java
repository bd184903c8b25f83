/*
 * Concrete binding for a layout whose root SwipeRefreshLayout wraps a FrameLayout that includes
 * view_home_empty_state, beside views with ids recycler_view and loader. The include is local
 * field 0 with dirty flag 0x1, and flag 0x2 means a full rebind. invalidateAll sets 0x2 and
 * invalidates the include. executeBindings then gives the include its empty-state drawable and
 * runs the include's bindings. Lifecycle owner and pending-binding checks are passed on to the
 * include, and the stored DeviceViewModel is never read here.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentHomePageDeviceBindingImpl extends FragmentHomePageDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the swipe root, 1 the frame, 2 the include inside view 1, 3
        // recycler_view and 4 loader. setIncludes(1, ...) says that the layout included under slot
        // 1 fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_empty_state"},
            new int[] {2},
            new int[] {R.layout.view_home_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.loader, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomePageDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Links the include to this binding so that a rebind it requests is routed through here.
        setContainedBinding(this.emptyLayout);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is the swipe layout, so its tag is cleared the same way as the frame's.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; the include's flag 0x1 is raised only by
                // onChangeEmptyLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes its own views rebind in the same pass.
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
        // Pending work in the include also counts as pending here.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.home.device.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.home.device.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.talrimex.self_service.databinding.ViewHomeEmptyStateBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and reports a change; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. For example, after invalidateAll
            // the copy is 0x2, and 0x2 & 0x2 is nonzero, so the drawable is set, while a lone 0x1
            // skips it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.emptyLayout.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_dashboard_empty_state));
        }
        // Runs the include's pending bindings after setImage, whether or not this pass set the
        // image.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
