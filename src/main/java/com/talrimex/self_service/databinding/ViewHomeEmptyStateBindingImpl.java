/*
 * Implements the home empty-state binding: the image goes to the icon, the description text goes
 * to the description view, and the negated OTP flag goes to the arrow's visibility. Each setter
 * records its value and one dirty bit. executeBindings then applies only the views whose bits are
 * set. The 0x8 bit from invalidateAll matches every check, so the first pass after construction
 * fills everything.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public  class ViewHomeEmptyStateBindingImpl extends ViewHomeEmptyStateBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get array slots 4 to 8; slots 0 to 3 go to the root
        // and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state, 4);
        sViewsWithIds.put(R.id.top_center_view, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.top_text, 7);
        sViewsWithIds.put(R.id.bottom_center_view, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewHomeEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; the highest slot is the bottom center view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHomeEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.arrow.setTag(null);
        this.emptyStateDescription.setTag(null);
        this.emptyStateIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, the icon, text and arrow would keep their layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, since 0x8 alone already satisfies
                // each mask below.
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
        // Ids other than this layout's three variables return false and leave all state untouched.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (BR.isOtpUser == variableId) {
            setIsOtpUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        // The bit is set under the same lock that executeBindings uses to read and clear the whole
        // word. A change made during a bind is therefore kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setIsOtpUser(@Nullable Boolean IsOtpUser) {
        this.mIsOtpUser = IsOtpUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOtpUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits at once means each change is applied at most once per
            // scheduled rebind.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String descriptionText = mDescriptionText;
        java.lang.Boolean isOtpUser = mIsOtpUser;
        boolean isOtpUserBoolean2 = false;

        // 0xc is the isOtpUser bit 0x4 plus the invalidateAll bit 0x8. safeUnbox turns null into
        // false, so the negated value is true both for FALSE and for null; only TRUE yields false
        // for the arrow.
        if ((dirtyFlags & 0xcL) != 0) {

                // read !isOtpUser
                isOtpUserBoolean2 = !androidx.databinding.ViewDataBinding.safeUnbox(isOtpUser);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.arrow, isOtpUserBoolean2);
        }
        // 0xa covers descriptionText (0x2) and invalidateAll. For example, after
        // setDescriptionText alone, dirtyFlags is 0x2, so this block runs and no other does.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateDescription, descriptionText);
        }
        // 0x9 covers image (0x1) and invalidateAll; a null image is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyStateIcon, image);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): descriptionText
        flag 2 (0x4L): isOtpUser
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
