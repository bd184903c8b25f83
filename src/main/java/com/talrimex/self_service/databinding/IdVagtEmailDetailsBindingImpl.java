/*
 * Binds the email-details screen's views to an IdVagtEmailDetailsViewModel and to an included app
 * bar. Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, rereads only the view-model values whose bits are set,
 * and writes them into the views. It then lets the app bar binding run its own pass. Clicks on the
 * resend button come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback so that the OnClickListener built in the constructor can
 * call back into this object.
 */
public class IdVagtEmailDetailsBindingImpl extends IdVagtEmailDetailsBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are indices 0 to 17 for mapBindings: 0 is the root, 1 to 4 are the views
        // with bound expressions, 5 is the included app bar, and 6 to 17 are the plain views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view_appbar layout included under the root (index 0) goes into slot 5, which the
        // constructor casts to ViewAppbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {5},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Maps view ids to slots so mapBindings can find views that carry no binding expression;
        // each slot number must match the index cast in the superclass constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.nested_scroll, 6);
        sViewsWithIds.put(com.talrimex.self_service.R.id.email_container, 7);
        sViewsWithIds.put(com.talrimex.self_service.R.id.email_card, 8);
        sViewsWithIds.put(com.talrimex.self_service.R.id.dash, 9);
        sViewsWithIds.put(com.talrimex.self_service.R.id.email_address_title, 10);
        sViewsWithIds.put(com.talrimex.self_service.R.id.extra_space_on_top, 11);
        sViewsWithIds.put(com.talrimex.self_service.R.id.back_card, 12);
        sViewsWithIds.put(com.talrimex.self_service.R.id.image_email, 13);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tabs, 14);
        sViewsWithIds.put(com.talrimex.self_service.R.id.need_to_verify_icon, 15);
        sViewsWithIds.put(com.talrimex.self_service.R.id.need_to_verify_title, 16);
        sViewsWithIds.put(com.talrimex.self_service.R.id.need_to_verify_description, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached to the resend button on the first full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public IdVagtEmailDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IdVagtEmailDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 for the showProgress LiveData, 1 for
        // the app bar and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (me.didik.component.StickyNestedScrollView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            );
        // Links the app bar's binding to this one as its containing binding.
        setContainedBinding(this.appbar);
        // The layout tags on the bound views are not needed once the views are mapped, so they are
        // cleared.
        this.emailAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root gets a literal string tag instead of null, so any lookup of the root by that
        // tag depends on this exact string.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        this.needToVerify.setTag(null);
        this.needToVerifySendNewVerification.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Each click passes back source id 1; this is the only callback, so
        // _internalCallbackOnClick never checks the id.
        mCallback18 = new OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones, but this call narrows it to the
        // full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier partial bits are replaced; 0x20 on its
                // own enables every block in executeBindings, because every mask there includes
                // it.
                mDirtyFlags = 0x20L;
        }
        // The included app bar is invalidated too, so it also rebinds fully on the same pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included app bar still has bindings to
        // execute.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel ViewModel) {
        // Registers the new view model as local slot 2, so its property changes arrive in
        // onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every data mask, so setting a new view model rereads the email, the
            // verification state and the progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar's LiveData bindings observe with the same lifecycle; data
        // binding only observes LiveData while a lifecycle owner is set.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed and fieldId says which of its
        // properties changed; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // fieldId 0 means the LiveData's own value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model as changed; per the flag mapping, 27 and 28 mark
        // only email (0x8) or emailIsVerified (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressGet = null;
        boolean emailIsVerifiedNot = false;
        java.lang.String viewModelEmail = null;
        boolean viewModelEmailIsVerified = false;

        // 0x34 is full rebind, emailIsVerified and viewModel. For example, if only emailIsVerified
        // changes (0x10), this block and the visibility block run, while the email (0x2c) and
        // progress (0x25) blocks are skipped. With a null view model the flag stays false, so
        // needToVerify gets true and pager gets false.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.emailIsVerified
                viewModelEmailIsVerified = viewModel.getEmailIsVerified();
            }


            // read !viewModel.emailIsVerified
            emailIsVerifiedNot = !viewModelEmailIsVerified;
        }
        // 0x2c is full rebind, email and viewModel; with no view model the text is set to null.
        if ((dirtyFlags & 0x2cL) != 0) {



            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
        }
        // 0x25 is full rebind, viewModel and the showProgress LiveData.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgress()
                    viewModelShowProgressGet = viewModel.showProgress();
                }
                // Moves local slot 0 onto whatever LiveData the current view model returns, so
                // replacing the view model also moves the progress observer.
                updateLiveDataRegistration(0, viewModelShowProgressGet);


                // getValue can be null before any value is set, and that null is passed to the app
                // bar unchanged.
                if (viewModelShowProgressGet != null) {
                    // read viewModel.showProgress().getValue()
                    viewModelShowProgressGetValue = viewModelShowProgressGet.getValue();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.appbar.setShowProgress(viewModelShowProgressGetValue);
        }
        // Only invalidateAll sets 0x20, so the title and the click listener are applied on the
        // first pass and after an explicit invalidation, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appbar.setTitle(getRoot().getResources().getString(R.string.id_vagt_email_details_title));
            this.needToVerifySendNewVerification.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, viewModelEmail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The two views get opposite flags, so exactly one of needToVerify and pager receives
            // true.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.needToVerify, emailIsVerifiedNot);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.pager, viewModelEmailIsVerified);
        }
            // Runs the app bar's pending bindings after its progress and title have been passed
            // down above.
            executeBindingsOn(appbar);
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that comes before a view model is set, or after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resendEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.showProgress()
        0x2L: appbar
        0x4L: viewModel
        0x8L: viewModel.email
        0x10L: viewModel.emailIsVerified
        0x20L: full rebind
    flag mapping end*/
}
