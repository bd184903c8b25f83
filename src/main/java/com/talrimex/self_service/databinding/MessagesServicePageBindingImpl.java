/*
 * Binds the service messages page to a ServiceViewModel and refreshes only views whose inputs
 * changed. Property notifications from the view model reach onFieldChange, which sets one bit per
 * property in mDirtyFlags. setViewModel sets the all-properties bit, and invalidateAll sets the
 * full-rebind bit. Each executeBindings takes and clears the bits, reads only the getters they
 * require, and sets the empty-state, button and progress visibility plus the description text. A
 * button press reaches _internalCallbackOnClick, which calls enablePermission if a view model is
 * set.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class MessagesServicePageBindingImpl extends MessagesServicePageBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 hold views with ids but no bound expressions: the scroll view, icon, title
        // and recycler view, in that order. Slots 0 to 4 go to bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns, 5);
        sViewsWithIds.put(R.id.empty_state_icon, 6);
        sViewsWithIds.put(R.id.empty_state_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    /**
     * A single listener created once in the constructor. It is set on the button only during a
     * full rebind (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * Bits: 0x1 means a new view model or all properties changed, 0x2 means showEmptyScreen, 0x4
     * means hasPermission, 0x8 means showFirstLoadProgress, and 0x10 means invalidateAll. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1;
    private static final int DIRTY_FLAG_VIEW_MODEL_HAS_PERMISSION = 0x4;
    private static final int DIRTY_FLAG_VIEW_MODEL_SHOW_EMPTY_SCREEN = 0x2;
    private static final int DIRTY_FLAG_VIEW_MODEL_SHOW_FIRST_LOAD_PROGRESS = 0x8;
    private static final int DIRTY_FLAG_VIEW_MODEL_ANY = 0x1;

    // field ids: 0 = all properties, 75 = showFirstLoadProgress, 37 = hasPermission, 73 = showEmptyScreen
    private boolean onChangeViewModel(com.talrimex.self_service.ui.messages.service.ServiceViewModel ViewModel, int fieldId) {
        // Each recognized field id adds one bit and returns true so the base class schedules a
        // rebind. Unknown ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_FLAG_VIEW_MODEL_ANY;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_FLAG_VIEW_MODEL_SHOW_FIRST_LOAD_PROGRESS;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_FLAG_VIEW_MODEL_HAS_PERMISSION;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_FLAG_VIEW_MODEL_SHOW_EMPTY_SCREEN;
            }
            return true;
        }
        return false;
    }


    public MessagesServicePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: bound views at 0 to 4 and id-only views at 5 to 8, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessagesServicePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, recyclerView is bindings[8] because sViewsWithIds maps recycler_view to 8.
        // The 1 is the local field count, the single observed view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each bound view's marker tag is cleared once mapBindings has found it.
        this.emptyState.setTag(null);
        this.emptyStateDescription.setTag(null);
        this.enableNotifications.setTag(null);
        this.lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.lottieAnimationView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Source id 1 is fixed here. _internalCallbackOnClick ignores it because there is only one
        // click target.
        mCallback27 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. 0x10 matches every mask in executeBindings, so
                // nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 86 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted. Other ids return false, and a non-ServiceViewModel object
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.messages.service.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.messages.service.ServiceViewModel ViewModel) {
        // Listens to the new view model and stops listening to the previous one in local field 0.
        // Null unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the masks 0x15, 0x13 and 0x19, so every property is reread, but the
            // listener, which needs 0x10, is not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.messages.service.ServiceViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under the lock keeps bits that arrive during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasPermissionIsFalse = false;
        boolean viewModelHasPermission = false;
        boolean viewModelShowFirstLoadProgress = false;
        java.lang.String viewModelHasPermissionViewEmptyStateDescriptionAndroidStringMessagesEmptyStateDescriptionNo = null;
        com.talrimex.self_service.ui.messages.service.ServiceViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyScreen = false;

        // Example: after setViewModel, dirtyFlags is 0x1. It passes 0x1f, 0x15, 0x13 and 0x19, so
        // all three properties are read and applied, but it fails 0x10, so the click listener is
        // not set again.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // hasPermission defaults to false when there is no view model. That gives the
                    // not-allowed text and passes true to setViewVisibility for the button.
                    viewModelHasPermission = false;
                if (viewModel != null) {
                    // read viewModel.hasPermission
                    viewModelHasPermission = viewModel.getHasPermission();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelHasPermission) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !viewModel.hasPermission
                    viewModelHasPermissionIsFalse = !viewModelHasPermission;


                    // description text depends on whether notifications are allowed
                    viewModelHasPermissionViewEmptyStateDescriptionAndroidStringMessagesEmptyStateDescriptionNo = ((viewModelHasPermission) ? (emptyStateDescription.getResources().getString(R.string.messages_empty_state_description_notification_allowed)) : (emptyStateDescription.getResources().getString(R.string.messages_empty_state_description_notification_not_allowed)));
            }
        }
        // Uses the same mask as the setter at the empty-state view, so the value is only applied
        // when it was actually read.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showEmptyScreen
                    viewModelShowEmptyScreen = viewModel.isShowEmptyScreen();
                }
        }
        // 0x19 combines the full-rebind, new-view-model and showFirstLoadProgress bits.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showFirstLoadProgress
                    viewModelShowFirstLoadProgress = viewModel.getShowFirstLoadProgress();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.emptyState, viewModelShowEmptyScreen);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateDescription, viewModelHasPermissionViewEmptyStateDescriptionAndroidStringMessagesEmptyStateDescriptionNo);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.enableNotifications, viewModelHasPermissionIsFalse);
        }
        // Only a full invalidate attaches the listener, because it is the same object every time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.enableNotifications.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.lottieAnimationView, viewModelShowFirstLoadProgress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The current mViewModel is used at the moment of the click. If it is null, nothing
        // happens.
        com.talrimex.self_service.ui.messages.service.ServiceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.enablePermission();
        }
    }
}
