/*
 * Feeds the view model's showProgress LiveData into the included app bar's showProgress value.
 * Each dirty bit records one cause. 0x1 means the model was replaced or reported a change, 0x2
 * means the LiveData emitted, 0x4 means the app bar reported a change and 0x8 means full
 * invalidation. executeBindings re-reads the LiveData only for the 0xb mask (0x1|0x2|0x8).
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the app
 * bar, so the two bindings stay in step.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrimex.self_service.R;

public class ExtraUsageBindingImpl extends ExtraUsageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per bindings slot. The view_appbar include under the
        // root (index 0) is placed in slot 1 with layout R.layout.view_appbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_appbar"}, new int[] {1}, new int[] {R.layout.view_appbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2, right after the include.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExtraUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtraUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the view model, 1 its showProgress LiveData, 2 the
        // app bar. onFieldChange switches on these same indices.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The app bar is registered as a binding nested in this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps a fixed string tag rather than being cleared to null.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of the 0xb mask checked in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The nested app bar is invalidated too, so its views are rebound along with this one.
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
        // The binding counts as pending while either this binding or the app bar still has work.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar needs the same owner so that any LiveData it observes follows the same
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel ViewModel) {
        // Observing slot 0 on the new model replaces the registration on the previous one. Passing
        // null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change id. Property-specific notifications are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // The LiveData emitting a value is reported as field 0, which marks the 0x2 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        // Changes from the app bar mark 0x4. That bit is outside the 0xb mask, so it does not
        // re-read showProgress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // execution set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        com.talrimex.self_service.ui.bills.unbilled_usage.UnbilledUsageDetailsViewModel viewModel = mViewModel;

        // 0xb is 0x1|0x2|0x8. For example, when the LiveData emits, 0x2 is set, this block runs
        // and the new value is read. When only 0x4 is set, it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgress = viewModel.showProgress();
                }
                // Re-registering slot 1 on every pass moves observation to the LiveData of a newly
                // set model. A null LiveData unregisters.
                updateLiveDataRegistration(1, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The value passed is null when the model, its LiveData or the LiveData's current
            // value is missing.
            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        // The app bar runs its own pending bindings after it has received the new value.
        executeBindingsOn(appbar);
    }
    /**
     * All bits start set, so the first pass runs every branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
