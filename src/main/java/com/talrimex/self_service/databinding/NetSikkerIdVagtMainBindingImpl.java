/*
 * Keeps the NetSikker IdVagt main screen's views in step with a NetSikkerIdVagtMainViewModel. It
 * locates 33 binding slots once, including one included app bar. Changed view-model properties are
 * recorded as bits in mDirtyFlags, and each rebind reads only the changed properties and pushes
 * them into text, visibility and margin adapters. Change notices arrive through onFieldChange from
 * three observed sources: the app bar binding, the showProgress LiveData and the view model, and
 * each sets a bit that executeBindings later consumes. setViewModel and invalidateAll both mark
 * state dirty and schedule a rebind, and the read-more button's click is routed back to the
 * current view model.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

/**
 * Implements the click Listener interface so the one OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class NetSikkerIdVagtMainBindingImpl extends NetSikkerIdVagtMainBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves layout info for 33 slots; setIncludes places the view_appbar layout, which sits
        // inside the view at slot 1, into slot 17, which the constructor later casts to
        // ViewAppbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"view_appbar"},
            new int[] {17},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Views that have ids but no bound expressions are found by id and put into slots 18 to
        // 32; mapBindings uses this table to fill the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.center_vertical, 19);
        sViewsWithIds.put(R.id.title_net_sikker, 20);
        sViewsWithIds.put(R.id.title_help, 21);
        sViewsWithIds.put(R.id.add_emails_text, 22);
        sViewsWithIds.put(R.id.assets_title, 23);
        sViewsWithIds.put(R.id.container_assets, 24);
        sViewsWithIds.put(R.id.tv_get_started, 25);
        sViewsWithIds.put(R.id.container_contact_mail, 26);
        sViewsWithIds.put(R.id.contact_email_title, 27);
        sViewsWithIds.put(R.id.contact_email_note, 28);
        sViewsWithIds.put(R.id.btn_edit, 29);
        sViewsWithIds.put(R.id.btn_add_contact_email, 30);
        sViewsWithIds.put(R.id.contact_email_note_empty, 31);
        sViewsWithIds.put(R.id.note, 32);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView16;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback51;

    public NetSikkerIdVagtMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 33-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private NetSikkerIdVagtMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observed local fields, matching ids 0 (appbar), 1
        // (showProgress LiveData) and 2 (viewModel) in onFieldChange; every cast depends on the
        // slot numbers fixed by sIncludes, sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Views captured into fields have their tags cleared one by one, while swipeRefreshLayout
        // is given a fixed string tag instead of null.
        this.addNew.setTag(null);
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appbar);
        this.assetsCount.setTag(null);
        this.btnAddEmail.setTag(null);
        this.contactEmail.setTag(null);
        this.contactEmailEmptyState.setTag(null);
        this.contactEmailInfoContainer.setTag(null);
        this.container.setTag(null);
        // mboundView16 is a button with no public field; it is held here only so executeBindings
        // can attach the read-more click listener.
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarCards.setTag(null);
        this.recyclerViewCards.setTag(null);
        this.recyclerViewEmails.setTag(null);
        this.swipeRefreshLayout.setTag("top_margin_needed_under_status_bar");
        this.titleCardsList.setTag(null);
        this.titleEmailsList.setTag(null);
        this.unreadWarningsCount.setTag(null);
        this.unreadWarningsCountContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 is the full-pass flag: every update mask in executeBindings includes
                // it, so one pass reads every property and reattaches the click listener. The app
                // bar is invalidated too because it keeps its own flags.
                mDirtyFlags = 0x10000L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any bit is set here or if the included app bar still has pending bindings
     * of its own.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id leaves the state unchanged and returns false, so
     * the caller can tell the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel ViewModel) {
        // updateRegistration at local id 2 moves the change observer from the old view model to
        // the new one, so onChangeViewModel fires only for the current instance; bit 0x4 then
        // makes every view-model mask match on the next executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id; true tells the base class a rebind is needed, and
     * false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole app bar object, sets bit 0x1; that bit lies outside
     * the 0x1fffe read mask, so it causes no property reads in executeBindings.
     */
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model dirty (0x4), a bit every property mask includes.
        // Each other id sets just its own bit: fieldId 4 sets 0x8, so the next pass rereads only
        // assetsCount and resets that text through the 0x1000c mask. Unknown ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.assetsCount
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.addNewVisible
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.unreadWarningsCountVisible
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.unreadWarningsCount
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.emailsVisible
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.cardsTitleVisible
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.cardsVisible
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.progressBarCardsVisible
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.addEmailVisible
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.progressBarVisible
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.contactEmailInfoContainerVisible
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // viewModel.contactEmail
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // viewModel.contactEmailEmptyStateVisible
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // A new value in the LiveData sets bit 0x2, which reaches the app bar's progress state
        // through the 0x10006 mask.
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
        // The bits are copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local; when it is null, every property keeps its
        // default of false or null, and those defaults are still pushed to the views below.
        com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        boolean viewModelUnreadWarningsCountVisible = false;
        boolean viewModelCardsTitleVisible = false;
        java.lang.String viewModelContactEmail = null;
        boolean viewModelAddEmailVisible = false;
        java.lang.String viewModelUnreadWarningsCount = null;
        boolean viewModelContactEmailEmptyStateVisible = false;
        boolean viewModelCardsVisible = false;
        boolean viewModelAddNewVisible = false;
        java.lang.String viewModelAssetsCount = null;
        boolean viewModelContactEmailInfoContainerVisible = false;
        boolean viewModelEmailsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean viewModelProgressBarVisible = false;
        boolean viewModelProgressBarCardsVisible = false;
        // These two floats hold the top margin for progressBarCards, which is worked out in two
        // steps further down.
        float viewModelCardsTitleVisibleMargin = 0;
        float progressBarCardsMarginTop = 0;

        // 0x1fffe covers every dirty bit except the app bar's 0x1; each inner mask combines one
        // property bit, 0x4 for a new view model and 0x10000 for a full pass.
        if ((dirtyFlags & 0x1fffeL) != 0) {
            if ((dirtyFlags & 0x10024L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unreadWarningsCountVisible
                    viewModelUnreadWarningsCountVisible = viewModel.getUnreadWarningsCountVisible();
                }
            }
            if ((dirtyFlags & 0x10104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardsTitleVisible
                    viewModelCardsTitleVisible = viewModel.getCardsTitleVisible();
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelCardsTitleVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactEmail
                    viewModelContactEmail = viewModel.getContactEmail();
                }
            }
            if ((dirtyFlags & 0x10804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addEmailVisible
                    viewModelAddEmailVisible = viewModel.getAddEmailVisible();
                }
            }
            if ((dirtyFlags & 0x10044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unreadWarningsCount
                    viewModelUnreadWarningsCount = viewModel.getUnreadWarningsCount();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactEmailEmptyStateVisible
                    viewModelContactEmailEmptyStateVisible = viewModel.getContactEmailEmptyStateVisible();
                }
            }
            if ((dirtyFlags & 0x10304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardsVisible
                    viewModelCardsVisible = viewModel.getCardsVisible();
                }
                // The cardsVisible result is recorded as a derived bit: true sets 0x40000 and
                // false sets 0x20000, and only the false case leads to the title-based margin
                // below.
                if((dirtyFlags & 0x10304L) != 0) {
                    if(viewModelCardsVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10014L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addNewVisible
                    viewModelAddNewVisible = viewModel.getAddNewVisible();
                }
            }
            if ((dirtyFlags & 0x1000cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.assetsCount
                    viewModelAssetsCount = viewModel.getAssetsCount();
                }
            }
            if ((dirtyFlags & 0x12004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactEmailInfoContainerVisible
                    viewModelContactEmailInfoContainerVisible = viewModel.getContactEmailInfoContainerVisible();
                }
            }
            if ((dirtyFlags & 0x10084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailsVisible
                    viewModelEmailsVisible = viewModel.getEmailsVisible();
                }
            }
            // The LiveData is fetched again and registered at local id 1 whenever the view model
            // or the LiveData's value changes, so observation follows the current instance; its
            // value is null when nothing has been set yet or the view model is null.
            if ((dirtyFlags & 0x10006L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgress = viewModel.showProgress();
                }
                updateLiveDataRegistration(1, viewModelShowProgress);

                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible = viewModel.getProgressBarVisible();
                }
            }
            if ((dirtyFlags & 0x10404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarCardsVisible
                    viewModelProgressBarCardsVisible = viewModel.getProgressBarCardsVisible();
                }
            }
        }
        // Runs only when cardsVisible was false. For example, cardsTitleVisible true yields
        // margin_16dp, and false yields margin_24dp, both resolved through progressBarCards'
        // resources.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardsTitleVisible
                viewModelCardsTitleVisible = viewModel.getCardsTitleVisible();
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelCardsTitleVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read viewModel.cardsTitleVisible ? @dimen/margin_16dp : @dimen/margin_24dp
            viewModelCardsTitleVisibleMargin = this.progressBarCards.getResources().getDimension(viewModelCardsTitleVisible ? R.dimen.margin_16dp : R.dimen.margin_24dp);
        }
        // The final margin is margin_0dp while the card list is visible, and otherwise the
        // title-based margin from above; so cardsVisible true gives margin_0dp whatever
        // cardsTitleVisible is.
        if ((dirtyFlags & 0x10304L) != 0) {
            // read viewModel.cardsVisible ? @dimen/margin_0dp : (title margin)
            progressBarCardsMarginTop = viewModelCardsVisible ? this.progressBarCards.getResources().getDimension(R.dimen.margin_0dp) : viewModelCardsTitleVisibleMargin;
        }
        // batch finished
        if ((dirtyFlags & 0x10014L) != 0) {
                    // From here each view is updated only under the same mask that read its value,
                    // so views whose inputs did not change are left alone.
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.addNew, viewModelAddNewVisible);
        }
        if ((dirtyFlags & 0x10006L) != 0) {
                    // A null Boolean is passed on as is when no progress value is available.
                    this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsCount, viewModelAssetsCount);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.btnAddEmail, viewModelAddEmailVisible);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmail, viewModelContactEmail);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.contactEmailEmptyState, viewModelContactEmailEmptyStateVisible);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.contactEmailInfoContainer, viewModelContactEmailInfoContainerVisible);
        }
        // Only invalidateAll sets bit 0x10000, so the listener is attached on full passes and not
        // on each property change.
        if ((dirtyFlags & 0x10000L) != 0) {
                this.mboundView16.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.progressBar, viewModelProgressBarVisible);
        }
        if ((dirtyFlags & 0x10304L) != 0) {
                    // Shares the 0x10304 mask with the margin calculation, so the margin is
                    // reapplied whenever cardsVisible, cardsTitleVisible or the view model
                    // changes.
                    com.talrimex.self_service.ui.utils.binding.BindingUtils.setLayoutMarginTop(this.progressBarCards, progressBarCardsMarginTop);
        }
        if ((dirtyFlags & 0x10404L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.progressBarCards, viewModelProgressBarCardsVisible);
        }
        if ((dirtyFlags & 0x10204L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.recyclerViewCards, viewModelCardsVisible);
        }
        if ((dirtyFlags & 0x10084L) != 0) {
                    // One property drives both the email list and its title, so the two show or
                    // hide together.
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.recyclerViewEmails, viewModelEmailsVisible);
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.titleEmailsList, viewModelEmailsVisible);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.titleCardsList, viewModelCardsTitleVisible);
        }
        if ((dirtyFlags & 0x10044L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadWarningsCount, viewModelUnreadWarningsCount);
        }
        if ((dirtyFlags & 0x10024L) != 0) {
                    com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.unreadWarningsCountContainer, viewModelUnreadWarningsCountVisible);
        }
        // The included app bar's pending bindings run after this binding's own, in the same pass.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so a concurrent setViewModel cannot swap it
        // between the null check and the call; with no view model the click does nothing, and
        // sourceId is not checked because only listener id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openReadMoreWebView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel.showProgress()
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): viewModel.assetsCount
        flag 4 (0x5L): viewModel.addNewVisible
        flag 5 (0x6L): viewModel.unreadWarningsCountVisible
        flag 6 (0x7L): viewModel.unreadWarningsCount
        flag 7 (0x8L): viewModel.emailsVisible
        flag 8 (0x9L): viewModel.cardsTitleVisible
        flag 9 (0xaL): viewModel.cardsVisible
        flag 10 (0xbL): viewModel.progressBarCardsVisible
        flag 11 (0xcL): viewModel.addEmailVisible
        flag 12 (0xdL): viewModel.progressBarVisible
        flag 13 (0xeL): viewModel.contactEmailInfoContainerVisible
        flag 14 (0xfL): viewModel.contactEmail
        flag 15 (0x10L): viewModel.contactEmailEmptyStateVisible
        flag 16 (0x11L): null
        flag 17 (0x12L): !viewModel.cardsVisible
        flag 18 (0x13L): viewModel.cardsVisible
        flag 19 (0x14L): !viewModel.cardsTitleVisible
        flag 20 (0x15L): viewModel.cardsTitleVisible
    flag mapping end*/
}
