/*
 * Fills the footer banner from a FooterBannerTargetModel and decides which optional texts are
 * shown. setModel and invalidateAll raise flags and request a rebind. executeBindings then reads
 * the banner texts once from model.getTextsForOrDefault() and derives the button label and two
 * visibility flags from them. It writes everything to the views in one block. A null model or a
 * null texts object leaves every value null or false, so every view is still updated, with null
 * text and false visibility.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemMessagesFooterBannerBindingImpl extends ItemMessagesFooterBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the underline is looked up by id. The other views, including the legal text view at
        // slot 5 that has no public field, reach their slots without an entry here, and the root
        // container takes slot 0.
        sViewsWithIds.put(R.id.tabs_underline, 6);
    }
    /**
     * Legal text view; it is written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMessagesFooterBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessagesFooterBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.popupAction.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new model. The mask 0x3 in executeBindings
                // treats both the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model is refused with false and leaves the model untouched.
        if (BR.model == variableId) {
            setModel((com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // The flags are copied and cleared under the lock, so a setModel call that arrives
            // during a pass raises a new flag and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legalText = null;
        java.lang.String modelTextsForOrDefaultDescription = null;
        java.lang.String modelTextsForOrDefaultIconUrl = null;
        com.talrimex.self_service.ws.model.targets.FooterBannerTexts modelTextsForOrDefault = null;
        int modelTextsForOrDefaultLegalTextLengthInt0 = 0;
        java.lang.String modelTextsForOrDefaultButtonText = null;
        java.lang.String modelTextsForOrDefaultButtonTextModelTextsForOrDefaultButtonTextSPACE = null;
        boolean legalTextEmptyLegalTextLengthInt0 = false;
        com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel model = mModel;
        int modelTextsForOrDefaultDescriptionLengthInt0 = 0;
        boolean descriptionEmptyDescriptionLengthInt00 = false;
        java.lang.String modelTextsForOrDefaultTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getTextsForOrDefault is called once per pass, and its fields are read only when
                // it returns non-null.
                if (model != null) {
                    // read model.getTextsForOrDefault()
                    modelTextsForOrDefault = model.getTextsForOrDefault();
                }


                if (modelTextsForOrDefault != null) {
                    // read model.getTextsForOrDefault().buttonText
                    modelTextsForOrDefaultButtonText = modelTextsForOrDefault.getButtonText();
                    // read model.getTextsForOrDefault().description
                    modelTextsForOrDefaultDescription = modelTextsForOrDefault.getDescription();
                    // read model.getTextsForOrDefault().legalText
                    legalText = modelTextsForOrDefault.getLegalText();
                    // read model.getTextsForOrDefault().iconUrl
                    modelTextsForOrDefaultIconUrl = modelTextsForOrDefault.getIconUrl();
                    // read model.getTextsForOrDefault().title
                    modelTextsForOrDefaultTitle = modelTextsForOrDefault.getTitle();
                }


                // read (model.getTextsForOrDefault().buttonText) + (" ")
                modelTextsForOrDefaultButtonTextModelTextsForOrDefaultButtonTextSPACE = modelTextsForOrDefaultButtonText != null ? (modelTextsForOrDefaultButtonText) + (" ") : null;


                // Lengths default to 0, so a null string and an empty string both count as absent.
                if (modelTextsForOrDefaultDescription != null) {
                    // read model.getTextsForOrDefault().description.length()
                    modelTextsForOrDefaultDescriptionLengthInt0 = modelTextsForOrDefaultDescription.length();
                }

                if (legalText != null) {
                    // read model.getTextsForOrDefault().legalText.length()
                    modelTextsForOrDefaultLegalTextLengthInt0 = legalText.length();
                }


                // read (model.getTextsForOrDefault().description.length()) > (0)
                descriptionEmptyDescriptionLengthInt00 = (modelTextsForOrDefaultDescriptionLengthInt0) > (0);
                // read (model.getTextsForOrDefault().legalText.length()) > (0)
                legalTextEmptyLegalTextLengthInt0 = (modelTextsForOrDefaultLegalTextLengthInt0) > (0);
        }

        // This block tests the same mask as the computation above, so the views are written
        // exactly when those values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.talrimex.self_service.util.BindingUtilsKt.bindImageUrlWithPlaceholder(this.icon, modelTextsForOrDefaultIconUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, legalText);
            // Each text view's visibility gets true only when its string has at least one
            // character.
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView5, legalTextEmptyLegalTextLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupAction, modelTextsForOrDefaultButtonTextModelTextsForOrDefaultButtonTextSPACE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTextsForOrDefaultDescription);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.text, descriptionEmptyDescriptionLengthInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTextsForOrDefaultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
