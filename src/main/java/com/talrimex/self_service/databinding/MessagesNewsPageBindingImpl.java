/*
 * Keeps the news messages page in step with a NewsViewModel, redrawing only the views whose inputs
 * changed. Changes enter through setViewModel or onFieldChange, which set bits in mDirtyFlags
 * under the object lock. A later executeBindings takes and clears those bits, reads only the
 * getters they call for, and pushes visibility, description text and a click listener to the
 * views. A press on the enable-notifications button returns through _internalCallbackOnClick and
 * goes to whichever view model is current.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class MessagesNewsPageBindingImpl extends MessagesNewsPageBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the array that
        // mapBindings returns. Slots 0 to 4 are taken by the bound views used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_state_icon, 7);
        sViewsWithIds.put(R.id.empty_state_title, 8);
    }
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    /**
     * One listener for the life of the binding. It is attached only when the full-rebind bit 0x10
     * is dirty, because it never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Pending updates as bits: 0x1 means a new view model or all of its properties changed, 0x2,
     * 0x4 and 0x8 mean one property each as named below, and 0x10 means a full rebind from
     * invalidateAll. The starting value -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private static final int DIRTY_FLAG_VIEW_MODEL_HAS_PERMISSION = 0x4;
    private static final int DIRTY_FLAG_VIEW_MODEL_SHOW_EMPTY_SCREEN = 0x2;
    private static final int DIRTY_FLAG_VIEW_MODEL_SHOW_FIRST_LOAD_PROGRESS = 0x8;
    private static final int DIRTY_FLAG_VIEW_MODEL_ANY = 0x1;

    // field ids: 0 = all properties, 75 = showFirstLoadProgress, 37 = hasPermission, 73 = showEmptyScreen
    private boolean onChangeViewModel(com.talrimex.self_service.ui.messages.news.NewsViewModel ViewModel, int fieldId) {
        // Turns the observable's field id into one dirty bit and returns true so the base class
        // queues a rebind. Any id not listed returns false and marks nothing.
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


    public MessagesNewsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array. Bound views land in slots 0 to 4,
        // and id-only views land in the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessagesNewsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0, the view model registered in setViewModel, is the only
        // observable. Each index picks a view's slot: for example, the icon is bindings[7] because
        // sViewsWithIds maps empty_state_icon to 7.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Setting the tag to null removes the marker that mapBindings used to find each bound
        // view.
        this.emptyState.setTag(null);
        this.emptyStateDescription.setTag(null);
        this.enableNotifications.setTag(null);
        this.lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.lottieAnimationView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and source id 1. _internalCallbackOnClick does
        // not look at the id.
        mCallback25 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the
        // button's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x10 alone passes every mask in executeBindings
                // (0x1f, 0x15, 0x13, 0x19 and 0x10), so all properties are reread anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial 0x10, means executeBindings has not
            // consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 86 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel. An object of the wrong type for
        // viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.messages.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.messages.news.NewsViewModel ViewModel) {
        // Moves the change listener in local field 0 from the old view model to the new one, so
        // onFieldChange only hears from the current instance. A null argument leaves nothing
        // registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every property mask, so a new view model refreshes every view except the
            // click listener, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that viewModel changed, then queues the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.messages.news.NewsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set by another thread while this
        // method runs stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHasPermissionViewEmptyStateDescriptionAndroidStringMessagesEmptyStateDescriptionNo = null;
        com.talrimex.self_service.ui.messages.news.NewsViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyScreen = false;
        boolean viewModelHasPermissionIsFalse = false;
        boolean viewModelShowFirstLoadProgress = false;
        boolean viewModelHasPermission = false;

        // Example: if only hasPermission changed, dirtyFlags is 0x4. 0x4 & 0x15 is 0x4, so the
        // description and button update, while 0x4 & 0x13 and 0x4 & 0x19 are 0, so the empty state
        // and progress view are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // With no view model, hasPermission stays false. The not-allowed description
                    // is then shown, and setViewVisibility receives true for the button.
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
        // This read mask equals the mask on the matching setter below. When it fails, the default
        // false is neither read nor applied.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showEmptyScreen
                    viewModelShowEmptyScreen = viewModel.isShowEmptyScreen();
                }
        }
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
        // The listener never changes, so it is attached only on a full invalidate and not on
        // property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.enableNotifications.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.lottieAnimationView, viewModelShowFirstLoadProgress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so a view model set after the last bind is the one
        // called. With none set, the press does nothing.
        com.talrimex.self_service.ui.messages.news.NewsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.enablePermission();
        }
    }
}
