/*
 * Connects the push-permission soft-ask layout to a SoftAskPushPermissionDialog view model. The
 * constructor resolves five views, creates two click callbacks and schedules a first bind. A long
 * bit mask, guarded by synchronized(this), records what must be rebound: bit 0x2 means rebind
 * everything and bit 0x1 means the view model changed. executeBindings attaches the button
 * listeners only for 0x2. Clicks then travel through _internalCallbackOnClick, which reads the
 * current view model at click time, so swapping the model never has to touch the buttons.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.generated.callback.OnClickListener;

public class DialogSoftAskPushPermissionBindingImpl extends DialogSoftAskPushPermissionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills: tv_title goes to slot 3
        // and tv_text to slot 4, while slots 0 to 2 hold the popup layout and the two buttons.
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
     * Reports clicks with source id 2 to _internalCallbackOnClick, which forwards them to
     * handleLinkButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Reports clicks with source id 1, which are forwarded to handlePrimaryButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    // standard constructor
    public DialogSoftAskPushPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads up to bindings[4], so the array needs five entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // bind extra constructor
    private DialogSoftAskPushPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the resolved views once mapBindings is done with them; setRootTag
        // then gives the root this binding's own tag.
        this.llPopup.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind, which is the
        // pass that attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped because the full rebind
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bare 0x1 from setViewModel, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view_model is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 87 is the id of the viewModel variable
        if (BR.view_model == variableId) {
            setViewModel((com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. Example: mask 0 becomes 0x1, and 0x1 & 0x2 is 0, so the
            // next pass touches no view; the new model still gets clicks because the callbacks
            // read mViewModel when pressed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable view model property about the change before a rebind is
        // requested.
        notifyPropertyChanged(BR.view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observed field exists and
        // none can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so bits that another thread sets
        // afterwards wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners: mask 0x3 & 0x2 gives 0x2 and attaches
        // them, while mask 0x1 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the first
        // button and 2 for the second.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog viewModel1 = mViewModel;

                // If no view model was set, or null was set, the click is dropped without any
                // effect.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.handlePrimaryButton(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talrimex.self_service.ui.view.permission_dialogues.SoftAskPushPermissionDialog viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    // Applies the same null rule to the second button, whose clicks go to the link
                    // handler.
                    viewModel2.handleLinkButton(callbackArg_0);
                }
                break;
            }
        }
    }
}
