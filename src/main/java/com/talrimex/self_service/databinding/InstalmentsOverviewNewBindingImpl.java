/*
 * Binds the fragment_instalments layout, with an included app bar binding in slot 1, the
 * RecyclerView in slot 2 and the root ConstraintLayout in slot 0. No view property takes its value
 * from the view model: setViewModel only stores it. executeBindings clears the dirty mask and runs
 * the app bar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * pass through to the app bar, so parent and child refresh together.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.instalment.InstalmentsOverviewViewModel;

public class InstalmentsOverviewNewBindingImpl extends InstalmentsOverviewNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds three slots. setIncludes on slot 0 states that the root contains the
        // view_appbar include, bound into slot 1 from R.layout.view_appbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_appbar"},
            new int[] {1},
            new int[] {R.layout.view_appbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so it is located by id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InstalmentsOverviewNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstalmentsOverviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.talrimex.self_service.databinding.ViewAppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the app bar as a child binding of this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Puts a fixed string tag on the root in place of the mapping tag, and later code can look
        // it up.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, beyond the viewModel (0) and appbar (1) bits in the
            // flag map below.
            mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated as well, so its views refresh in the same pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a caller waiting on this binding also waits
        // on the app bar.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InstalmentsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstalmentsOverviewViewModel ViewModel) {
        // Sets no dirty bit, registers no listener and requests no rebind, so the stored view
        // model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar's LiveData observations use the same lifecycle as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InstalmentsOverviewViewModel) object, fieldId);
            case 1 :
                return onChangeAppbar((com.talrimex.self_service.databinding.ViewAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InstalmentsOverviewViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout binds no expressions of its own, so a pass only clears the mask.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings from inside this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
     /* flag mapping
        0: viewModel
        1: appbar
    flag mapping end*/
}
