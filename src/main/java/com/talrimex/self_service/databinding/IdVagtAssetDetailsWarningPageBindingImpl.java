/*
 * Keeps the warnings page views in step with an IdVagtWarningPageViewModel by recording which of
 * its properties changed as bits in mDirtyFlags and re-reading only those on the next binding
 * pass. setViewModel and onChangeViewModel set bits and request a rebind; executeBindings takes
 * and clears the bits under the object lock, calls the matching getters and pushes the values to
 * visibility, text, icon size, margin and drawable setters. A click on the sorting row goes
 * through mCallback12 to _internalCallbackOnClick, which calls openSortingDialog on the view model
 * current at click time.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel;

public class IdVagtAssetDetailsWarningPageBindingImpl extends IdVagtAssetDetailsWarningPageBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds maps the ids icon and have_no_warnings_description to
     * binding slots 9 and 10 so mapBindings finds those two views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.have_no_warnings_description, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Gathers 11 views into an array through mapBindings and passes it on; the slot order must
     * match the casts in the private constructor.
     */
    public IdVagtAssetDetailsWarningPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the view model, under id 0, is the only observable
     * registered. Slot 2 is a TextView with no public field, kept in mboundView2; setRootTag tags
     * the root with this binding.
     */
    private IdVagtAssetDetailsWarningPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.filterContainer.setTag(null);
        this.haveNoWarningsIcon.setTag(null);
        this.haveNoWarningsTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noWarningsContainer.setTag(null);
        this.page.setTag(null);
        this.recyclerView.setTag(null);
        this.sorting.setTag(null);
        this.sortingSelectorIdVagt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // The callback is created just before this so the first pass, forced by invalidateAll, can
        // attach it to the sorting row.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in: every mask tested in executeBindings (0x7f, 0x43,
     * 0x45, 0x49, 0x51, 0x61 and the bare 0x40) contains 0x40, so this one bit re-reads all
     * getters, sets every view and is the only bit that reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Accepts only BR.viewModel; any other id stores nothing and returns false, so the caller
     * learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((IdVagtWarningPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old view model to the new one before
     * the reference is stored, so later changes reach onFieldChange with local id 0. Bit 0x1 sits
     * in every property mask, so all getters are re-read; the bare 0x40 block is skipped, which is
     * harmless because the click callback reads mViewModel itself.
     */
    @Override
    public void setViewModel(@Nullable IdVagtWarningPageViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IdVagtWarningPageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit, and id 0 to 0x1, which selects every property block.
     * Returning true makes the base class schedule a rebind; an unlisted id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModel(IdVagtWarningPageViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // emptyState
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // warningsListTitle
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // sortingOptionTitle
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // readWarnings
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emptyStateTitle
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: null texts,
        // emptyState false and so its inverse true, and the unread branch of every icon value.
        java.lang.String viewModelSortingOptionTitle = null;
        java.lang.String viewModelWarningsListTitle = null;
        boolean viewModelReadWarnings = false;
        boolean viewModelEmptyState = false;
        java.lang.String viewModelEmptyStateTitle = null;
        com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel viewModel = mViewModel;
        float viewModelReadWarningsHaveNoWarningsIconHeight = 0f;
        float viewModelReadWarningsHaveNoWarningsIconWidth = 0f;
        boolean viewModelEmptyStateInverse = false;
        float viewModelReadWarningsHaveNoWarningsIconMarginTop = 0f;
        android.graphics.drawable.Drawable viewModelReadWarningsHaveNoWarningsIconDrawable = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a sortingOptionTitle change sets 0x8; 0x8 & 0x49 is nonzero while 0x8
            // masked with 0x43, 0x45, 0x51 and 0x61 gives 0, so only this getter runs and only
            // sortingSelectorIdVagt's text is set below.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.sortingOptionTitle
                        viewModelSortingOptionTitle = viewModel.getSortingOptionTitle();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // read !viewModel.emptyState
                    viewModelEmptyStateInverse = !viewModelEmptyState;
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.warningsListTitle
                        viewModelWarningsListTitle = viewModel.getWarningsListTitle();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.emptyStateTitle
                        viewModelEmptyStateTitle = viewModel.getEmptyStateTitle();
                    }
            }
            // One readWarnings value picks all four icon values together; getDimension returns the
            // size converted to pixels as a float, read through haveNoWarningsIcon's own
            // resources.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.readWarnings
                        viewModelReadWarnings = viewModel.getReadWarnings();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelReadWarnings) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.readWarnings ? @dimen/margin_0dp : @dimen/margin_28dp
                viewModelReadWarningsHaveNoWarningsIconMarginTop = ((viewModelReadWarnings)
                        ? (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.margin_0dp))
                        : (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.margin_28dp)));
                // read viewModel.readWarnings ? @dimen/icon_size_huge : @dimen/icon_size_unread_warnings_empty_state_width
                viewModelReadWarningsHaveNoWarningsIconWidth = ((viewModelReadWarnings)
                        ? (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.icon_size_huge))
                        : (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.icon_size_unread_warnings_empty_state_width)));
                // read viewModel.readWarnings ? @dimen/icon_size_huge : @dimen/icon_size_unread_warnings_empty_state_height
                viewModelReadWarningsHaveNoWarningsIconHeight = ((viewModelReadWarnings)
                        ? (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.icon_size_huge))
                        : (haveNoWarningsIcon.getResources().getDimension(com.talrimex.self_service.R.dimen.icon_size_unread_warnings_empty_state_height)));
                // read viewModel.readWarnings ? @drawable/ic_idvagt_email_have_no_read_warnings : @drawable/ic_idvagt_email_have_no_unread_warnings
                viewModelReadWarningsHaveNoWarningsIconDrawable = ((viewModelReadWarnings)
                        ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(haveNoWarningsIcon.getContext(), com.talrimex.self_service.R.drawable.ic_idvagt_email_have_no_read_warnings))
                        : (androidx.appcompat.content.res.AppCompatResources.getDrawable(haveNoWarningsIcon.getContext(), com.talrimex.self_service.R.drawable.ic_idvagt_email_have_no_unread_warnings)));

            }
        }
        // Both groups come from one read, so they always get opposite values: emptyState true
        // gives the no-warnings container true and the filter container and list false.
        if ((dirtyFlags & 0x43L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.filterContainer, viewModelEmptyStateInverse);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.noWarningsContainer, viewModelEmptyState);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.recyclerView, viewModelEmptyStateInverse);
        }
        // Width, height, top margin and drawable are set in the same block from one readWarnings
        // value, so the icon never mixes the read and unread branches.
        if ((dirtyFlags & 0x51L) != 0) {

            com.talrimex.self_service.ui.utils.binding.BindingUtils.setLayoutWidth(this.haveNoWarningsIcon, viewModelReadWarningsHaveNoWarningsIconWidth);
            com.talrimex.self_service.ui.utils.binding.BindingUtils.setLayoutHeight(this.haveNoWarningsIcon, viewModelReadWarningsHaveNoWarningsIconHeight);
            com.talrimex.self_service.ui.utils.binding.BindingUtils.setLayoutMarginTop(this.haveNoWarningsIcon, viewModelReadWarningsHaveNoWarningsIconMarginTop);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.haveNoWarningsIcon, viewModelReadWarningsHaveNoWarningsIconDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveNoWarningsTitle, viewModelEmptyStateTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWarningsListTitle);
        }
        // Only runs when 0x40 is set, that is after invalidateAll, so the listener is attached on
        // full rebinds and not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.sorting.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortingSelectorIdVagt, viewModelSortingOptionTitle);
        }
    }
    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The single callback has id 1, so sourceId is not checked; mViewModel is read at click
        // time, and with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openSortingDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): viewModel.warningsListTitle
        flag 3 (0x8L): viewModel.sortingOptionTitle
        flag 4 (0x10L): viewModel.readWarnings
        flag 5 (0x20L): viewModel.emptyStateTitle
        flag 6 (0x40L): null
        flags 7-14 (0x80L-0x4000L): branches of viewModel.readWarnings
    flag mapping end*/
}
