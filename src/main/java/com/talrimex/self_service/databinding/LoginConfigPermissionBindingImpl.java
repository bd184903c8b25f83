/*
 * Binds the marketing-permission screen. It fills three text views from the view model's title,
 * description and legal text, wires an accept button and a decline button to the view model, and
 * embeds the app bar binding. In mDirtyFlags, 0x1 marks a new or changed view model and 0x2 a full
 * refresh, and executeBindings takes and clears both bits under the lock. Texts are rewritten when
 * either bit is set, but listeners only on a full refresh. Clicks return through
 * _internalCallbackOnClick by source id and read the view model current at that moment.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;


import com.talrimex.self_service.R;

public class LoginConfigPermissionBindingImpl extends LoginConfigPermissionBinding implements com.talrimex.self_service.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, text views 1 to 3, buttons 4 and 5, the included app bar at 6, and
        // the id-mapped scroll and content containers at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {6},
            new int[] {com.talrimex.self_service.R.layout.view_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id rather than by binding tag.
        sViewsWithIds.put(R.id.config_permission_scrolling_container, 7);
        sViewsWithIds.put(R.id.container_config_permission, 8);
    }
    // views
    private final com.talrimex.self_service.databinding.ViewAppbarBinding mboundView0;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.Button mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback13;

    public LoginConfigPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginConfigPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the view model registration; slots 7 and 8 fill
        // the public fields.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[6];
        // Makes the app bar binding a child of this one, so its rebinds run through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.talrimex.self_service.generated.callback.OnClickListener(this, 1);
        // Called last so the listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit. That bit still rewrites the texts, because the
                // text check masks 0x3.
                mDirtyFlags = 0x2L;
        }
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
        // The app bar's own pending work also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel ViewModel) {
        // Observes the new view model in slot 0, so its field changes reach onFieldChange, and
        // drops any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the three texts again.
            mDirtyFlags |= 0x1L;
        }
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
                return onChangeViewModel((com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty, which rereads all three texts; other field ids
        // return false and change nothing.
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
            // Clearing under the lock means bits set during this pass queue another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLegalText = null;
        java.lang.String viewModelTitle = null;
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model all three strings stay null, so the text views are cleared
            // rather than left showing old text.
            if (viewModel != null) {
                // read viewModel.legalText
                viewModelLegalText = viewModel.getLegalText();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLegalText);
        }
        // Example: after setViewModel the flags are 0x1, so the texts update but the listeners are
        // not set again. After invalidateAll they are 0x2, and both steps run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
        }
        // Runs the app bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: id 1 (mboundView4) calls onAcceptMarketingPermission and id 2 (mboundView5)
        // calls onDeclineMarketingPermission. With no view model set, the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeclineMarketingPermission();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talrimex.self_service.ui.login.config.LoginConfigPermissionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAcceptMarketingPermission();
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
