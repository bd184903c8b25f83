/*
 * Binds the fingerprint setup screen. It maps the inflated views, embeds the app bar binding and
 * routes the two button clicks to the view model. The constructor maps views, builds two click
 * callbacks with source ids 1 and 2, then calls invalidateAll, which sets the full-refresh bit and
 * schedules executeBindings. mDirtyFlags is the shared state: 0x1 marks a view model change and
 * 0x2 a full refresh. executeBindings takes and clears these bits under the lock before applying
 * work. Clicks return through _internalCallbackOnClick, which reads the view model current at
 * click time.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;


public class LoginConfigFingerprintBindingImpl extends LoginConfigFingerprintBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root layout at 0, the two buttons at 1 and 2, and the included
        // app bar at 3, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {3},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        // No view here is looked up by id, so mapBindings finds every view through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final com.talrimex.self_service.databinding.ViewAppbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback46;

    public LoginConfigFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginConfigFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the view model registration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[3];
        // Makes the app bar binding a child of this one, so its rebind requests run through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find the view is cleared once the view is captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it leaves only the full-refresh bit, and
                // that bit is enough to attach the listeners again.
                mDirtyFlags = 0x2L;
        }
        // The included app bar keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel ViewModel) {
        // Observes the new view model in slot 0 and drops any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids return false, because no view
        // reads a specific property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set during this pass queue
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh (0x2). A view model change (0x1) needs no view
        // update, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
        }
        // Runs the app bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on mboundView2 arrives as id 2 and calls onDisableFingerprint, and a tap
        // on mboundView1 arrives as id 1 and calls onEnableFingerprint. With no view model set,
        // the tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDisableFingerprint();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talrimex.self_service.ui.login.config.LoginConfigFingerprintViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnableFingerprint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
