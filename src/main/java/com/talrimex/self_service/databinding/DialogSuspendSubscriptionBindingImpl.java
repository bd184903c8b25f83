/*
 * Binds the suspend-or-resume subscription layout to a SuspendOrResumeSubscriptionDialog. The
 * constructor resolves the popup, title, text and two buttons, creates one click callback for each
 * button and schedules a first bind. A synchronized bit mask tracks pending work: 0x2 asks for a
 * full rebind and 0x1 records a new view model. Listeners are attached only on the full rebind.
 * Each click then passes through _internalCallbackOnClick to whatever model is current at that
 * moment.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.generated.callback.OnClickListener;

public class DialogSuspendSubscriptionBindingImpl extends DialogSuspendSubscriptionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title and text have ids in this table, at slots 3 and 4; the popup and both
        // buttons take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Source id 2; clicks on the second button go to handleLinkButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 1; clicks on the first button go to handlePrimaryButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // standard constructor
    public DialogSuspendSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because indices 0 through 4 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // bind extra constructor
    private DialogSuspendSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings resolved, then gives the root the binding tag.
        this.llPopup.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        // Sets the mask to 0x2 so the first executeBindings pass attaches the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full rebind supersedes a pending
                // model-change bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, so a lone 0x1 reports work that executeBindings
            // will skip.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.view_model; other ids return false, and a value that is not the expected
        // dialog type throws ClassCastException.
        boolean variableSet = true;
        // 87 is the id of the viewModel variable
        if (BR.view_model == variableId) {
            setViewModel((com.talrimex.self_service.ui.view.SuspendOrResumeSubscriptionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.view.SuspendOrResumeSubscriptionDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with a clean mask, this gives 0x1, and 0x1 & 0x2 is 0, so no listener is
            // reset; the callbacks pick up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Fires the @Bindable property change for view_model before scheduling the rebind.
        notifyPropertyChanged(BR.view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so this path never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps bits set during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, mask 0x2 or 0x3 attaches both listeners, and mask 0x1 leaves the buttons as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback48);
            this.mboundView2.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers passed to the OnClickListener instances in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.talrimex.self_service.ui.view.SuspendOrResumeSubscriptionDialog viewModel1 = mViewModel;

                // With no model set, the primary click does nothing.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.handlePrimaryButton(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.SuspendOrResumeSubscriptionDialog viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                // The same null check applies here; a null model silently drops the link click.
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.handleLinkButton(callbackArg_0);
                }
                break;
            }
        }
    }
}
