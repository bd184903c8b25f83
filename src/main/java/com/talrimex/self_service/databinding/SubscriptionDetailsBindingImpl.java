/*
 * Keeps the subscription details screen in step with a SubscriptionDetailsViewModel. Its title and
 * a LiveData progress flag go to the included app bar, and a separate boolean progress property
 * controls a Lottie view. Three objects are observed: the view model, its showProgress LiveData
 * and the app bar binding. Each change sets a bit in mDirtyFlags through onFieldChange.
 * executeBindings then takes and clears the bits, reruns only the reads and updates whose masks
 * they touch, and ends with the app bar's own bindings.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionDetailsBindingImpl extends SubscriptionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the included app bar takes slot 2, and the recycler view found by ID
        // takes slot 3. Slot 1 holds the Lottie view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {2},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    // bit set of the bindings that need to be re-executed
    private long mDirtyFlags = -1L;
    public SubscriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is the view model, 1 is its showProgress
        // LiveData and 2 is the app bar.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this single bit makes the next
                // pass read and set everything.
                mDirtyFlags = 0x20L;
        }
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel ViewModel) {
        // Watches the new view model as local field 0 in place of the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 belongs to the 0x29, 0x23 and 0x31 masks, so a new view model refreshes the
            // title and both progress sources.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData values reach this binding only while a lifecycle owner is set, and the app bar
        // is given the same owner.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // A new LiveData value sets 0x2, which belongs only to the 0x23 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the title stays null, the boolean flag stays false and the
        // LiveData value stays null.
        java.lang.String viewModelTitle = null;
        boolean viewModelShowProgress = false;
        com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressLiveData = null;

        // Bit 0x4 alone, set when the app bar changes, skips every read here.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress()
                        viewModelShowProgressLiveData = viewModel.showProgress();
                    }
                    // Re-registers on each such pass, so the binding follows whichever LiveData
                    // the view model currently returns. A null drops the observation.
                    updateLiveDataRegistration(1, viewModelShowProgressLiveData);


                    if (viewModelShowProgressLiveData != null) {
                        // read viewModel.showProgress().getValue()
                        viewModelShowProgressGetValue = viewModelShowProgressLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.isShowProgress();
                    }
            }
        }
        // Example: the LiveData emits true and sets 0x2. 0x2 & 0x23 is nonzero, so the LiveData is
        // fetched, re-registered and read. 0x2 & 0x29 and 0x2 & 0x31 are zero, so only
        // setShowProgress(true) runs.
        if ((dirtyFlags & 0x23L) != 0) {

            // The Boolean is null when there is no view model or the LiveData holds no value, and
            // it is passed on as is.
            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.appbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Lottie view follows isShowProgress, not the LiveData that the app bar uses.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView1, viewModelShowProgress);
        }
        // Applies the title and progress just set on the app bar to the app bar's own views.
        executeBindingsOn(appbar);
    }
}
