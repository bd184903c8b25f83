/*
 * Binds the loader screen. It maps the root LinearLayout and the Lottie view and keeps the view
 * model reference. No bound expression reads state, so executeBindings only clears mDirtyFlags,
 * while invalidateAll and hasPendingBindings keep the usual pending-work protocol. setViewModel
 * only stores the reference: it registers no observer and requests no rebind.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class LoginConfigLoaderBindingImpl extends LoginConfigLoaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the loader view by its id to slot 1. The root is slot 0, which gives the two slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LoginConfigLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginConfigLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Lottie view mapped to slot 1 becomes the public loader field.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings has nothing to apply, so it just
                // clears the bit.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talrimex.self_service.ui.login.config.LoginConfigLoaderViewModel ViewModel, int fieldId) {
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
        // No view depends on state, so a pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
