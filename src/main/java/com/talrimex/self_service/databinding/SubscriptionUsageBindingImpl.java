/*
 * Binds a screen made of a ConstraintLayout root, an included app bar binding and a RecyclerView,
 * and sends the view model's showProgress LiveData value into the app bar's showProgress variable.
 * Setting the view model, a change in it, a change in its LiveData or invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings reads the LiveData only when one of those
 * bits is set, registers it so later emissions set bit 0x2, and always asks the app bar to run its
 * own pending bindings. The app bar shares the lifecycle owner, the invalidation and the
 * pending-work check of this binding.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SubscriptionUsageBindingImpl extends SubscriptionUsageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root (0), the included app bar (1) and the RecyclerView (2); only
        // the root, slot 0, holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {R.layout.view_appbar});
        // Only the RecyclerView is located by id; the include comes from sIncludes and the root is
        // always slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SubscriptionUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped; the third argument is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the view model, 1 is its showProgress LiveData and
        // 2 is the app bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the included binding as contained lets this binding follow it, so its
        // changes reach onChangeAppbar as field 2.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Unlike the other roots, which get a null tag, this root keeps a fixed tag string that
        // other code can look views up by.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it matches the 0xb mask in executeBindings, so the
                // LiveData is reread even when no view model bit is set.
                mDirtyFlags = 0x8L;
        }
        // The app bar is invalidated as well, so one full refresh also redraws the included
        // layout.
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
        // Work pending in the included app bar counts as pending here, even when this binding's
        // own flags are zero.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id returns false so the caller can tell that
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel ViewModel) {
        // This registers the new view model as local field 0 and stops watching the previous one,
        // so later notifications come from the current instance only.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Setting bit 0x1 makes the next pass reread showProgress from the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar needs the same owner to observe LiveData in its own expressions.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // case casts to the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the view model, and any single-property
        // notification is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        com.talrimex.self_service.ui.home.subscriptions.usage.SubscriptionUsageViewModel viewModel = mViewModel;

        // 0xb is 0x1 | 0x2 | 0x8. For example, an app bar change alone leaves 0x4, and 0x4 & 0xb
        // is 0, so the read and the assignment are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgress = viewModel.showProgress();
                }
                // Passing null stops observing any earlier LiveData, and a non-null value is
                // observed in slot 1, so each emission sets bit 0x2.
                updateLiveDataRegistration(1, viewModelShowProgress);


                // A missing view model or LiveData leaves the value null, and that null is still
                // passed on to the app bar.
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        // This runs on every pass, whatever the mask shows, so the app bar applies showProgress
        // and any title change at once.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showProgress()
        flag 2 (0x4L): appbar
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
