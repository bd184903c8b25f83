/*
 * Implements the privacy settings binding: it maps the layout's views into the typed fields,
 * attaches the included app-bar layout as a child binding, and tracks pending work in a bit mask.
 * Bit 0x1 marks a view model change, 0x2 an app-bar change and 0x4 a full refresh; the change
 * callbacks set bits, and executeBindings clears the mask and then runs the app-bar binding.
 * Invalidation, the pending check and the lifecycle owner are each passed on to the app-bar
 * binding so the two stay in step.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsViewModel;

public class PrivacySettingsBindingImpl extends PrivacySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The app bar is included in the root (index 0) and its binding lands in slot 1; the other
        // seven views take slots 2 to 8, giving nine slots in all.
        sIncludes.setIncludes(0, new String[]{"view_appbar"}, new int[]{1}, new int[]{R.layout.view_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
        sViewsWithIds.put(R.id.consents, 4);
        sViewsWithIds.put(R.id.error_overlay, 5);
        sViewsWithIds.put(R.id.try_again, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.my_data_subject_rights, 8);
    }
    /**
     * Every bit set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrivacySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ViewAppbarBinding) bindings[1]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[5]
            , (LottieAnimationView) bindings[7]
            , (LinearLayout) bindings[8]
            , (Button) bindings[6]
            );
        // Registers the app-bar binding as a child so its rebinds are driven through this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Gives the root a fixed marker string as its plain tag; setRootTag below stores the
        // binding under a separate key, so the two do not clash.
        this.mboundView0.setTag("top_margin_needed_under_status_bar");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, above the 0x1 and 0x2 bits set by the change
                // callbacks.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so the app bar rebinds along with this binding.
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
        // Pending work in the app bar counts as pending here even when this mask is 0.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and the value is dropped,
        // and a wrong type under this id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySettingsViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    private boolean onChangeViewModel(PrivacySettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change (BR._all), which marks the view model bit; a change
        // to any single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(ViewAppbarBinding Appbar, int fieldId) {
        // Same rule as the view model: only a whole-object change sets the app-bar bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the tracked object, 0 for the view model and 1 for the app bar,
        // matching the count of 2 passed to the superclass; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PrivacySettingsViewModel) object, fieldId);
            case 1:
                return onChangeAppbar((ViewAppbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change flagged
            // meanwhile sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the app-bar binding's pending work inline as part of this pass.
        executeBindingsOn(appbar);
    }
}
