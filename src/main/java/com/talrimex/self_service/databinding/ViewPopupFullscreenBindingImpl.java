/*
 * Implements the popup binding by recording, in the bit mask mDirtyFlags, which of the seven
 * variables changed, so that executeBindings updates only the views those variables affect. Each
 * setter stores its value, sets its bit under the object's lock, notifies property observers and
 * requests a rebind. The base class later calls executeBindings, which snapshots and clears the
 * mask before reading the fields. A text view is shown only when its text is non-empty, the icon
 * and the button follow their Boolean flags, and the button's click listener is wrapped in a
 * single reused OnClickListenerImpl.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.utils.DataBindingAdaptersKt;


public class ViewPopupFullscreenBindingImpl extends ViewPopupFullscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // center_vertical is located by its id and stored at index 5 of the bindings array; the
        // other views get indices 0 to 4 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_vertical, 5);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickListener;

    public ViewPopupFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 6 views, indexed the way
        // the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPopupFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are 0 for the popup root, 1 for the icon, 2 for the title, 3 for the subtitle, 4
        // for the button and 5 for the guideline. The local field count is 0 because no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the tagged views are cleared once the views have been found. The guideline
        // is left out because it was looked up by id.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.popup.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every value, nulls included, so that the views start out
        // matching the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the invalidate-all bit. Every mask tested in executeBindings includes it, so
            // setting this bit alone makes every branch run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter. An unknown id returns false and changes nothing; a
        // value of the wrong type throws ClassCastException.
        if (BR.imageDrawable == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isShowButton == variableId) {
            setIsShowButton((java.lang.Boolean) variable);
        }
        else if (BR.buttonActionText == variableId) {
            setButtonActionText((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.isShowImage == variableId) {
            setIsShowImage((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        // The value is stored before the bit is set, so a pass that snapshots the mask afterwards
        // sees the new value. requestRebind schedules executeBindings rather than running it here,
        // so several setter calls in a row can share one pass.
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            // Bit 0x1 enables only the icon-drawable branch (mask 0x81).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageDrawable);
        super.requestRebind();
    }
    @Override
    public void setIsShowButton(@Nullable java.lang.Boolean IsShowButton) {
        this.mIsShowButton = IsShowButton;
        synchronized(this) {
            // Bit 0x2 drives the button visibility branch (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowButton);
        super.requestRebind();
    }
    @Override
    public void setButtonActionText(@Nullable java.lang.String ButtonActionText) {
        this.mButtonActionText = ButtonActionText;
        synchronized(this) {
            // Bit 0x4 drives only the button text (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonActionText);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 drives both the subtitle text and its visibility (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsShowImage(@Nullable java.lang.Boolean IsShowImage) {
        this.mIsShowImage = IsShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowImage);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 drives both the title text and its visibility (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 drives the click listener (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        java.lang.Boolean isShowButton = mIsShowButton;
        java.lang.String buttonActionText = mButtonActionText;
        java.lang.String message = mMessage;
        java.lang.Boolean isShowImage = mIsShowImage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        boolean showButton = false;
        boolean hasMessage = false;
        boolean showImage = false;
        boolean hasTitle = false;
        OnClickListenerImpl listenerOnClickListener = null;

        // Each mask is the variable's own bit plus 0x80; for example, 0x82 means isShowButton
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the button.
            showButton = ViewDataBinding.safeUnbox(isShowButton);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Both null and "" give length 0, so hasMessage is false and the subtitle is hidden;
            // "Hi" gives 2 > 0, so it is true.
            hasMessage = (message != null ? message.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            showImage = ViewDataBinding.safeUnbox(isShowImage);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            hasTitle = (title != null ? title.length() : 0) > 0;
        }
        // When the listener is null, listenerOnClickListener stays null, and the next step then
        // clears any earlier click handler.
        if ((dirtyFlags & 0xc0L) != 0 && listener != null) {
            // reuse a single wrapper around the current listener
            if (mListenerOnClickListener == null) {
                mListenerOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null value. Because the wrapper is
            // reused from pass to pass, the button keeps the same listener object while the target
            // it forwards to changes.
            listenerOnClickListener = mListenerOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // This branch also runs when the listener is null, which removes the previous handler
            // from the button.
            this.actionButton.setOnClickListener(listenerOnClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonActionText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            DataBindingAdaptersKt.setViewVisibility(this.actionButton, showButton);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, imageDrawable);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            DataBindingAdaptersKt.setViewVisibility(this.icon, showImage);
        }
        // Text and visibility share one mask because both are derived from the same string.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, message);
            DataBindingAdaptersKt.setViewVisibility(this.tvSubtitle, hasMessage);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            DataBindingAdaptersKt.setViewVisibility(this.tvTitle, hasTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDrawable
        flag 1 (0x2L): isShowButton
        flag 2 (0x4L): buttonActionText
        flag 3 (0x8L): message
        flag 4 (0x10L): isShowImage
        flag 5 (0x20L): title
        flag 6 (0x40L): listener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target listener, and onClick forwards each click to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
