/*
 * Binds the orders screen to an OrderViewModel: mapBindings fills seven slots, three of them
 * bindings of included layouts, and the constructor wires them into the abstract class fields.
 * Changes arrive through setViewModel or through onFieldChange, which turns a registered object's
 * local id and field id into bits of mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, reads from the model only the values behind the set bits, and pushes them to the
 * app bar, the empty and error screens and the progress animation. Each pass ends by running the
 * children's own bindings.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.orders.OrderViewModel;
import com.talrimex.self_service.ui.utils.DataBindingAdaptersKt;

public class OrdersBindingImpl extends OrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three includes sit inside the ConstraintLayout at slot 1 and fill slots 3 to 5; the
        // recycler view is found by id in slot 6, and the root swipe layout is slot 0.
        sIncludes.setIncludes(1,
            new String[] {"view_appbar", "fragment_orders_error", "fragment_orders_empty"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_appbar, R.layout.fragment_orders_error, R.layout.fragment_orders_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;

    public OrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the local ids 0 to 4 handled in onFieldChange: the view
        // model, its showProgress LiveData and the three child bindings.
        super(bindingComponent, root, 5
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[3]
            , (com.talrimex.self_service.databinding.FragmentOrdersEmptyBinding) bindings[5]
            , (com.talrimex.self_service.databinding.FragmentOrdersErrorBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each child is linked to this binding as its container, which the pending-binding checks
        // and executeBindingsOn calls below rely on.
        setContainedBinding(this.appbar);
        setContainedBinding(this.emptyScreen);
        setContainedBinding(this.errorScreen);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        // This string replaces the root's tag instead of being cleared like the two bound views
        // above.
        this.swipeRefreshLayout.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads all four model values; the children are invalidated alongside.
                mDirtyFlags = 0x100L;
        }
        appbar.invalidateAll();
        errorScreen.invalidateAll();
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or any included binding still has work.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (errorScreen.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        // Moves observation in local slot 0 to the new model, dropping the old one; with null
        // nothing is observed there.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new model refreshes all four
            // outputs, including re-registering its showProgress LiveData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe LiveData with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        errorScreen.setLifecycleOwner(lifecycleOwner);
        emptyScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmptyScreen((com.talrimex.self_service.databinding.FragmentOrdersEmptyBinding) object, fieldId);
            case 3 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 4 :
                return onChangeErrorScreen((com.talrimex.self_service.databinding.FragmentOrdersErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderViewModel ViewModel, int fieldId) {
        // fieldId 0 means the model as a whole changed; the three numeric ids below set 0x20, 0x40
        // and 0x80, which executeBindings uses to refresh just the progress animation, the error
        // screen or the empty screen respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // A LiveData value change arrives as field 0 and sets 0x2, which among the inner masks
        // only the app bar branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyScreen(com.talrimex.self_service.databinding.FragmentOrdersEmptyBinding EmptyScreen, int fieldId) {
        // Bits 0x4, 0x8 and 0x10 are outside the 0x1e3 mask; returning true still schedules a
        // pass, which ends by running the children's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorScreen(com.talrimex.self_service.databinding.FragmentOrdersErrorBinding ErrorScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean showErrorScreen = false;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean isShowEmptyScreen = false;
        com.talrimex.self_service.ui.orders.OrderViewModel viewModel = mViewModel;
        boolean isShowProgress = false;

        // 0x1e3 combines every bit that feeds a model read; for example a showProgress update sets
        // only 0x2, which passes this test and 0x103 but not 0x141, 0x181 or 0x121, so only the
        // app bar is updated.
        if ((dirtyFlags & 0x1e3L) != 0) {

                if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.showProgress();
                        }
                        // Called even with no model, so a null LiveData drops the previous
                        // registration in slot 1; a non-null one is observed through the lifecycle
                        // owner.
                        updateLiveDataRegistration(1, viewModelShowProgress);


                        // The value stays null when the model, its LiveData or the LiveData's
                        // current value is null.
                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.getValue()
                            viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                        }
                }
            if ((dirtyFlags & 0x141L) != 0) {

                    // With no model each of these flags keeps its false default.
                    if (viewModel != null) {
                        // read viewModel.showErrorScreen
                        showErrorScreen = viewModel.isShowErrorScreen();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyScreen
                        isShowEmptyScreen = viewModel.isShowEmptyScreen();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowProgress
                        isShowProgress = viewModel.isShowProgress();
                    }
            }
        }
        // Uses the same mask as the read above, so the app bar gets exactly the value just read,
        // possibly null.
        if ((dirtyFlags & 0x103L) != 0) {

            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives false when there is no model, since the booleans default to false.
            DataBindingAdaptersKt.setViewVisibility(this.emptyScreen.getRoot(), isShowEmptyScreen);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            DataBindingAdaptersKt.setViewVisibility(this.errorScreen.getRoot(), showErrorScreen);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // mboundView2 is the LottieAnimationView from slot 2, driven by the model's
            // isShowProgress.
            DataBindingAdaptersKt.setViewVisibility(this.mboundView2, isShowProgress);
        }
        // Children run after this binding's setters, so the value passed to setShowProgress is
        // applied to the app bar in the same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(errorScreen);
        executeBindingsOn(emptyScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): emptyScreen
        flag 3 (0x8L): appbar
        flag 4 (0x10L): errorScreen
        flag 5 (0x20L): viewModel.isShowProgress
        flag 6 (0x40L): viewModel.showErrorScreen
        flag 7 (0x80L): viewModel.isShowEmptyScreen
        flag 8 (0x100L): null
    flag mapping end*/
}
