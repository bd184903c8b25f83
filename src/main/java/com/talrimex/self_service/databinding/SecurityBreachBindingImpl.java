/*
 * Binds the security breach screen's views to a SecurityBreachViewModel and keeps them in step
 * with its observable properties. The constructor maps the layout's 33 views into slots, wires the
 * included app bar binding and one click callback, then calls invalidateAll to schedule a first
 * full pass. Property changes from the view model arrive in onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and reapplies only the view
 * updates whose masks they touch, ending with the app bar's own bindings. Clicks on the
 * confirmation button come back through _internalCallbackOnClick and are forwarded to the view
 * model.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class SecurityBreachBindingImpl extends SecurityBreachBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Its include of view_appbar takes slot 12, which the super
        // constructor receives as the app bar binding rather than as a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {12},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // Views found by ID fill slots 13 to 32. They are handed to the base class as fields but
        // get no bound expression in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrimex.self_service.R.id.scroll_view, 13);
        sViewsWithIds.put(com.talrimex.self_service.R.id.center_vertical, 14);
        sViewsWithIds.put(com.talrimex.self_service.R.id.title_net_sikker, 15);
        sViewsWithIds.put(com.talrimex.self_service.R.id.image, 16);
        sViewsWithIds.put(com.talrimex.self_service.R.id.title_breach, 17);
        sViewsWithIds.put(com.talrimex.self_service.R.id.read_more_container, 18);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tv_read_more, 19);
        sViewsWithIds.put(com.talrimex.self_service.R.id.drowdown_arrow, 20);
        sViewsWithIds.put(com.talrimex.self_service.R.id.container_contact_mail, 21);
        sViewsWithIds.put(com.talrimex.self_service.R.id.risk_title, 22);
        sViewsWithIds.put(com.talrimex.self_service.R.id.affected_users_title, 23);
        sViewsWithIds.put(com.talrimex.self_service.R.id.happened_on_title, 24);
        sViewsWithIds.put(com.talrimex.self_service.R.id.card_email_info_divider, 25);
        sViewsWithIds.put(com.talrimex.self_service.R.id.affected_email_title, 26);
        sViewsWithIds.put(com.talrimex.self_service.R.id.container_what_should_i_do, 27);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tv_what_should_i_do, 28);
        sViewsWithIds.put(com.talrimex.self_service.R.id.tv_what_should_i_do_description, 29);
        sViewsWithIds.put(com.talrimex.self_service.R.id.what_should_i_do_divider, 30);
        sViewsWithIds.put(com.talrimex.self_service.R.id.expandable_block_divider, 31);
        sViewsWithIds.put(com.talrimex.self_service.R.id.recycler_view, 32);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView10;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView6;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    // bit set of the bindings that need to be re-executed
    private long mDirtyFlags = -1L;
    public SecurityBreachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private SecurityBreachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the app bar binding and 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[12]
            , (com.talrimex.self_service.ui.view.LoaderButton) bindings[11]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        // These views carried tags only so mapBindings could find them. Each now sits in its slot,
        // so the tags are cleared.
        this.affectedDate.setTag(null);
        this.affectedEmail.setTag(null);
        this.affectedUsers.setTag(null);
        setContainedBinding(this.appbar);
        this.btnReadUnderstood.setTag(null);
        // The container is the one mapped view whose tag is set to a fixed string instead of being
        // cleared, so that string is what getTag returns on it.
        this.container.setTag("top_margin_needed_under_status_bar");
        this.mboundView10 = (com.airbnb.lottie.LottieAnimationView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewRecommendations.setTag(null);
        this.tvBreachDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with just the 0x10 bit. Every mask in executeBindings includes
        // 0x10, so the first pass sets all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already covers every update
                // the pass can make.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included app bar as well, so its bindings also run in full on the next
        // pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the app bar still has dirty bits.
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel ViewModel) {
        // Registers the new view model as observed local field 1 in place of any earlier one, so
        // its property changes reach onFieldChange. Passing null stops the observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x1a and 0x16 masks, so a new view model re-reads both
            // loading flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId is the property id the
        // observed object reports, where 0 means the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.talrimex.self_service.databinding.ViewAppbarBinding Appbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it sets the same bit as replacing the
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: both flags are false, so the
        // visibility value stays 0, which is View.VISIBLE.
        boolean viewModelLoading = false;
        com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel viewModel = mViewModel;
        int viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelBreachInfoLoading = false;

        // 0x1e is the union of every bit that needs a view model read. Bit 0x1 alone, set when the
        // app bar changes, skips all of these reads.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.breachInfoLoading
                    viewModelBreachInfoLoading = viewModel.isBreachInfoLoading();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelBreachInfoLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.breachInfoLoading ? View.INVISIBLE : View.VISIBLE
                viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE = ((viewModelBreachInfoLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a change with field id 7 leaves only 0x4 set. 0x4 & 0x16 is nonzero, so this
        // block runs, but 0x4 & 0x1a is zero, so the button is left as it is.
        if ((dirtyFlags & 0x16L) != 0) {

            // When breachInfoLoading is true these get View.INVISIBLE, which hides them but keeps
            // their layout space. When it is false they get View.VISIBLE.
            this.affectedDate.setVisibility(viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE);
            this.affectedEmail.setVisibility(viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE);
            this.affectedUsers.setVisibility(viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE);
            // The Lottie views receive the raw loading flag, while the text views and list above
            // receive a visibility value derived from it.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView10, viewModelBreachInfoLoading);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView2, viewModelBreachInfoLoading);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView4, viewModelBreachInfoLoading);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView6, viewModelBreachInfoLoading);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView8, viewModelBreachInfoLoading);
            this.recyclerViewRecommendations.setVisibility(viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE);
            this.tvBreachDescription.setVisibility(viewModelBreachInfoLoadingViewINVISIBLEViewVISIBLE);
        }
        // 0x10 is set only by invalidateAll, so the listener is attached on the first pass and on
        // any later full invalidation, not on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnReadUnderstood.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model this passes false.
            this.btnReadUnderstood.setInProgress(viewModelLoading);
        }
        // Runs the app bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(appbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. A view model cleared on another thread between the
        // check and the call therefore cannot cause a null dereference. With no view model the
        // click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onReadUnderstoodClicked();
        }
    }
}
