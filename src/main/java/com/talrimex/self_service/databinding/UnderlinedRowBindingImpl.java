/*
 * Binds a row whose LinearLayout root holds a key TextView, a value TextView and an underline
 * view. The setters store key, value or hideUnderline, each sets its own dirty bit, notify the
 * change and request a rebind. executeBindings tests each view against the mask of the bits it
 * depends on, so a change to one variable updates just its own view unless the full-refresh bit
 * 0x8 is set. The underline's visibility is given the negation of hideUnderline.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class UnderlinedRowBindingImpl extends UnderlinedRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id or include; all four views are indexed in order by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UnderlinedRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 is the key text, 2 is the value text and 3 is the
        // underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnderlinedRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the variables are plain values and not observables.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to none of the variables but appears in every mask, so all three
                // views are written on the next pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared one at a time, and an id that matches none of them returns false.
        if (BR.hideUnderline == variableId) {
            // The cast unboxes a Boolean, so passing null here throws NullPointerException.
            setHideUnderline((boolean) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideUnderline(boolean HideUnderline) {
        this.mHideUnderline = HideUnderline;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x9 mask, so only the underline view is recomputed.
            mDirtyFlags |= 0x1L;
        }
        // A change notice goes out before the rebind is requested, so anyone observing
        // BR.hideUnderline hears about it first.
        notifyPropertyChanged(BR.hideUnderline);
        super.requestRebind();
    }
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideUnderline = mHideUnderline;
        java.lang.String key = mKey;
        java.lang.String value = mValue;
        boolean hideUnderlineBoolean = false;

        // 0x9 is hideUnderline (0x1) with full refresh (0x8); the flag is negated because the
        // underline's visibility shows the opposite of hideUnderline.
        if ((dirtyFlags & 0x9L) != 0) {



                // read !hideUnderline
                hideUnderlineBoolean = !hideUnderline;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, key);
        }
        // 0xc is value (0x4) with full refresh. For example, after setKey alone the flags are 0x2,
        // so only the 0xa branch above runs and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
        // The underline gets true when hideUnderline is false. In the full first pass, with the
        // default false, it gets true.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView3, hideUnderlineBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideUnderline
        flag 1 (0x2L): key
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
