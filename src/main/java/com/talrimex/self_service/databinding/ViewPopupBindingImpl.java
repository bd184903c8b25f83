/*
 * Concrete popup binding that turns the seven variables into view updates. Each setter stores its
 * value, sets its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, reads the fields, derives
 * booleans, and writes only to the views whose bits are set. Bit 0x80 is the whole-binding bit
 * from invalidateAll, and every mask in executeBindings includes it, so a full invalidation
 * rewrites every view. Clicks reach the listener through one OnClickListenerImpl wrapper that is
 * reused.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.self_service.R;

public class ViewPopupBindingImpl extends ViewPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids take slots 5 to 7; mapBindings fills slot 0 with the root and slots 1 to
        // 4 with the views that are written from variables.
        sViewsWithIds.put(R.id.popup, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.container_text, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ViewPopupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four variable-driven views, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers: popupIcon is 1, popupAction 2, popupTitle 3 and
     * popupSubtitle 4.
     */
    private ViewPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no public field, so the binding keeps it in this private one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's binding tags from these views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.popupAction.setTag(null);
        this.popupIcon.setTag(null);
        this.popupSubtitle.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending variable bits, which loses nothing
                // because 0x80 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x80L;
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
        // Sends a generic variable id to the matching typed setter. The cast throws
        // ClassCastException if the value has the wrong type, and the method returns false for any
        // id not listed.
        boolean variableSet = true;
        if (BR.imageDrawable == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isShowButton == variableId) {
            setIsShowButton((java.lang.Boolean) variable);
        }
        else if (BR.buttonActionText == variableId) {
            setButtonActionText((java.lang.String) variable);
        }
        else if (BR.isShowImage == variableId) {
            setIsShowImage((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActionText(@Nullable String ButtonActionText) {
        this.mButtonActionText = ButtonActionText;
        synchronized(this) {
            // 0x4 is buttonActionText's bit; OR keeps the bits set by earlier setters until the
            // next executeBindings clears them.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the change before the view update runs.
        notifyPropertyChanged(BR.buttonActionText);
        // This only schedules the rebind; the views change when executeBindings runs, not inside
        // the setter.
        super.requestRebind();
    }
    @Override
    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            // Each setter owns one bit: imageDrawable 0x1, isShowButton 0x2, isShowImage 0x8,
            // listener 0x10, message 0x20 and title 0x40.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageDrawable);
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
    public void setIsShowImage(@Nullable Boolean IsShowImage) {
        this.mIsShowImage = IsShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowImage);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.message);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals; a value set after the flags were copied is applied
        // on the next pass.
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        java.lang.Boolean isShowButton = mIsShowButton;
        java.lang.String buttonActionText = mButtonActionText;
        java.lang.Boolean isShowImage = mIsShowImage;
        OnClickListenerImpl listenerOnClick = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        boolean isShowButtonGetValue = false;
        boolean isShowImageGetValue = false;
        boolean messageGetLengthJavaLangStringMessage0Boolean = false;
        int messageLengthInt0 = 0;
        boolean titleGetLengthJavaLangStringTitle0Boolean = false;
        int titleLengthInt0 = 0;

        // 0x82 combines isShowButton's bit with the full-invalidation bit.
        if ((dirtyFlags & 0x82L) != 0) {

                // A null flag leaves the local at false, so a null isShowButton reaches the
                // adapter the same way as Boolean.FALSE.
                if (isShowButton != null) {
                    // read isShowButton.booleanValue()
                    isShowButtonGetValue = isShowButton.booleanValue();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                if (isShowImage != null) {
                    // read isShowImage.booleanValue()
                    isShowImageGetValue = isShowImage.booleanValue();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // With a null listener the local stays null, and popupAction's click listener is
                // set to null below.
                if (listener != null) {
                    // one reusable wrapper forwards clicks to the current listener
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The wrapper is created once and then retargeted; setValue returns the
                    // wrapper itself because listener is non-null here.
                    listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // The subtitle's visibility follows its text: null or "" gives length 0 and false, while
        // "Hi" gives 2 and true.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read message.length()
                messageLengthInt0 = (message) != null ? message.length() : 0;

                // read message.length() > 0
                messageGetLengthJavaLangStringMessage0Boolean = messageLengthInt0 > 0;
        }
        // The title follows the same rule, so an empty title yields false.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read title.length()
                titleLengthInt0 = (title) != null ? title.length() : 0;

                // read title.length() > 0
                titleGetLengthJavaLangStringTitle0Boolean = titleLengthInt0 > 0;
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Setting a null listener removes any earlier click handler from the button.
            this.popupAction.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The button's text and its visibility depend on separate bits, so new text does not
            // re-run the visibility adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupAction, buttonActionText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The app's visibility adapter receives the unboxed flag, which is false when the
            // Boolean was null.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.popupAction, isShowButtonGetValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The image depends only on bit 0x1 or 0x80, independently of isShowImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.popupIcon, imageDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.popupIcon, isShowImageGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupSubtitle, message);
            // The text is written even when it is empty, while the length check decides the
            // boolean handed to the visibility adapter.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.popupSubtitle, messageGetLengthJavaLangStringMessage0Boolean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupTitle, title);
            // The title updates only when its own bit or the full bit is set; a message change
            // leaves it alone.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.popupTitle, titleGetLengthJavaLangStringTitle0Boolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because executeBindings
            // installs it only after setValue received a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDrawable
        flag 1 (0x2L): isShowButton
        flag 2 (0x4L): buttonActionText
        flag 3 (0x8L): isShowImage
        flag 4 (0x10L): listener
        flag 5 (0x20L): message
        flag 6 (0x40L): title
        flag 7 (0x80L): null
    flag mapping end*/
}
