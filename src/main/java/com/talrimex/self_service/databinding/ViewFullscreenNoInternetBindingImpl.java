/*
 * Binds a full-screen message panel to eight nullable variables: title and message text, five
 * visibility switches (title, subtitle, icon, button and progress animation), and a click listener
 * for the action button. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock, and it updates only the
 * views whose bits are set. invalidateAll sets a separate bit that every mask in executeBindings
 * includes, so the first pass after construction writes all views. The flag mapping at the end of
 * the class lists which bit belongs to which variable.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Concrete binding for the layout. The views come from the superclass fields, except the animation
 * view, which has no field there and is held here as mboundView5.
 */
public  class ViewFullscreenNoInternetBindingImpl extends ViewFullscreenNoInternetBinding   {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array. The guideline
     * lands in slot 6, after slots 0 to 5 used by the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_vertical, 6);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewFullscreenNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFullscreenNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has anything to
        // react to. Slot 0 is the root ConstraintLayout, which is passed in as the popup field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so they carry no leftover
        // tag.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.popup.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first bind; without it no view would get its initial text, visibility or
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x100 bit alone already matches every mask
                // in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings run, and again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.isShowTitle == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else if (BR.isShowButton == variableId) {
            setIsShowButton((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.isShowProgress == variableId) {
            setIsShowProgress((Boolean) variable);
        }
        else if (BR.isShowImage == variableId) {
            setIsShowImage((Boolean) variable);
        }
        else if (BR.isShowSubtitle == variableId) {
            setIsShowSubtitle((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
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
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        // All eight setters follow this pattern: the field is written before the lock, the flag
        // bit is set under it, then observers are notified and a rebind is scheduled. Repeated
        // calls before the rebind collapse into one pass, since the same bit is simply ORed again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowTitle);
        super.requestRebind();
    }
    @Override
    public void setIsShowButton(@Nullable Boolean IsShowButton) {
        this.mIsShowButton = IsShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowButton);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgress(@Nullable Boolean IsShowProgress) {
        this.mIsShowProgress = IsShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowProgress);
        super.requestRebind();
    }
    @Override
    public void setIsShowImage(@Nullable Boolean IsShowImage) {
        this.mIsShowImage = IsShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowImage);
        super.requestRebind();
    }
    @Override
    public void setIsShowSubtitle(@Nullable Boolean IsShowSubtitle) {
        this.mIsShowSubtitle = IsShowSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowSubtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // binding therefore sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied to locals once so that every view in this pass sees the same state.
        java.lang.Boolean isShowTitle = mIsShowTitle;
        java.lang.Boolean isShowButton = mIsShowButton;
        java.lang.String message = mMessage;
        java.lang.Boolean isShowProgress = mIsShowProgress;
        java.lang.Boolean isShowImage = mIsShowImage;
        java.lang.Boolean isShowSubtitle = mIsShowSubtitle;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;

        boolean isShowTitleBoolean = false;
        boolean isShowButtonBoolean = false;
        boolean isShowProgressBoolean = false;
        boolean isShowImageBoolean = false;
        boolean isShowSubtitleBoolean = false;
        OnClickListenerImpl listenerAndroidViewViewOnClickListener = null;

        // Each mask pairs one variable bit with the invalidateAll bit 0x100. For example, after
        // only setTitle, dirtyFlags is 0x40, so only the two 0x140 checks pass and only the title
        // text is rewritten.
        if ((dirtyFlags & 0x101L) != 0) {

                    isShowTitleBoolean = false;
                    // Boolean.TRUE.equals maps both null and FALSE to false, so an unset switch
                    // counts as off.
                    if (java.lang.Boolean.TRUE.equals(isShowTitle)) {
                        isShowTitleBoolean = true;
                    }
                    else {
                        isShowTitleBoolean = false;
                    }
            }
        if ((dirtyFlags & 0x102L) != 0) {

                    isShowButtonBoolean = false;
                    if (java.lang.Boolean.TRUE.equals(isShowButton)) {
                        isShowButtonBoolean = true;
                    }
                    else {
                        isShowButtonBoolean = false;
                    }
            }
        if ((dirtyFlags & 0x108L) != 0) {

                    isShowProgressBoolean = false;
                    if (java.lang.Boolean.TRUE.equals(isShowProgress)) {
                        isShowProgressBoolean = true;
                    }
                    else {
                        isShowProgressBoolean = false;
                    }
            }
        if ((dirtyFlags & 0x110L) != 0) {

                    isShowImageBoolean = false;
                    if (java.lang.Boolean.TRUE.equals(isShowImage)) {
                        isShowImageBoolean = true;
                    }
                    else {
                        isShowImageBoolean = false;
                    }
            }
        if ((dirtyFlags & 0x120L) != 0) {

                    isShowSubtitleBoolean = false;
                    if (java.lang.Boolean.TRUE.equals(isShowSubtitle)) {
                        isShowSubtitleBoolean = true;
                    }
                    else {
                        isShowSubtitleBoolean = false;
                    }
            }
        if ((dirtyFlags & 0x180L) != 0) {
            // With a null listener the local stays null and the button's listener is cleared
            // below. Otherwise the cached wrapper is pointed at the new listener.
            if (listener != null) {
                // read listener::onClick
                listenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // Runs whenever the listener bit is set, so setting the listener to null also removes
            // the old one from the button.
            this.actionButton.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.actionButton, isShowButtonBoolean);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.icon, isShowImageBoolean);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView5, isShowProgressBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The subtitle view shows the message variable. Its text and its visibility use
            // separate bits (0x4 and 0x20), so changing one leaves the other as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, message);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.tvSubtitle, isShowSubtitleBoolean);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.tvTitle, isShowTitleBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is only installed after setValue received a non-null listener, because
            // setValue returns null instead of this otherwise.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isShowTitle
        flag 1 (0x2L): isShowButton
        flag 2 (0x4L): message
        flag 3 (0x8L): isShowProgress
        flag 4 (0x10L): isShowImage
        flag 5 (0x20L): isShowSubtitle
        flag 6 (0x40L): title
        flag 7 (0x80L): listener
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
