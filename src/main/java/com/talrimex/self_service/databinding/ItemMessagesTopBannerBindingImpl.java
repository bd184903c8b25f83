/*
 * Implements the top-banner binding: it maps the layout's seven views into slots, tracks dirty
 * bits for the model and copies the model's texts into the views on rebind. setModel and
 * setVariable set bit 0x1 and request a rebind, and invalidateAll sets 0x2. executeBindings then
 * takes and clears the flags under the lock. If either bit was set, it reads the title,
 * description, legal text, icon URL and button text from getTextsForOrDefault and pushes them to
 * the views. For the title, description and legal text, a null or empty string passes false to
 * setViewVisibility.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ItemMessagesTopBannerBindingImpl extends ItemMessagesTopBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tabs_underline is looked up by id, at slot 6; the other slots are filled from the
        // views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs_underline, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMessagesTopBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessagesTopBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slot to field: 0 container, 1 icon, 4 popupAction, 6
        // tabsUnderline, 3 text, 2 title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.popupAction.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root can return
        // this instance.
        setRootTag(root);
        // Forces a first pass while mModel is still null, so every text starts as null until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. executeBindings tests the mask 0x3, so this
                // bit triggers the same full refresh as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value that is not a TopBannerTargetModel throws ClassCastException here.
            setModel((com.talrimex.self_service.ws.model.targets.TopBannerTargetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talrimex.self_service.ws.model.targets.TopBannerTargetModel Model) {
        // Stores the model first, then marks bit 0x1 and notifies observers of BR.model before
        // scheduling the rebind, so the rebind sees the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setModel arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextsDescription = null;
        java.lang.String modelTextsDescriptionLegalText = null;
        java.lang.String modelTextsDescriptionLegalTextTitle = null;
        java.lang.String modelTextsDescriptionIconUrl = null;
        int modelTextsDescriptionLegalTextTitleLength = 0;
        boolean modelTextsDescriptionLegalTextLength2 = false;
        boolean modelTextsDescriptionLength = false;
        java.lang.String modelTextsDescriptionButtonText = null;
        boolean modelTextsDescriptionTitleLength2 = false;
        int modelTextsDescriptionLength2 = 0;
        com.talrimex.self_service.ws.model.targets.TopBannerTexts modelTextsForDefault = null;
        int modelTextsDescriptionLegalTextLength = 0;
        com.talrimex.self_service.ws.model.targets.TopBannerTargetModel model = mModel;

        // A model change (0x1) or invalidateAll (0x2) recomputes every value. With a null model or
        // null texts, all strings stay null and every flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.getTextsForOrDefault()
                    modelTextsForDefault = model.getTextsForOrDefault();
                }


                if (modelTextsForDefault != null) {
                    // read model.getTextsForOrDefault().description
                    modelTextsDescription = modelTextsForDefault.getDescription();
                    // read model.getTextsForOrDefault().legalText
                    modelTextsDescriptionLegalText = modelTextsForDefault.getLegalText();
                    // read model.getTextsForOrDefault().title
                    modelTextsDescriptionLegalTextTitle = modelTextsForDefault.getTitle();
                    // read model.getTextsForOrDefault().iconUrl
                    modelTextsDescriptionIconUrl = modelTextsForDefault.getIconUrl();
                    // read model.getTextsForOrDefault().buttonText
                    modelTextsDescriptionButtonText = modelTextsForDefault.getButtonText();
                }


                // Each length defaults to 0, so a null string and an empty one both give false
                // below; for example, a description "Hi" gives length 2 and true.
                if (modelTextsDescription != null) {
                    // read model.getTextsForOrDefault().description.length()
                    modelTextsDescriptionLength2 = modelTextsDescription.length();
                }
                if (modelTextsDescriptionLegalText != null) {
                    // read model.getTextsForOrDefault().legalText.length()
                    modelTextsDescriptionLegalTextLength = modelTextsDescriptionLegalText.length();
                }
                if (modelTextsDescriptionLegalTextTitle != null) {
                    // read model.getTextsForOrDefault().title.length()
                    modelTextsDescriptionLegalTextTitleLength = modelTextsDescriptionLegalTextTitle.length();
                }


                // read model.getTextsForOrDefault().description.length() > 0
                modelTextsDescriptionLength = (modelTextsDescriptionLength2) > (0);
                // read model.getTextsForOrDefault().legalText.length() > 0
                modelTextsDescriptionLegalTextLength2 = (modelTextsDescriptionLegalTextLength) > (0);
                // read model.getTextsForOrDefault().title.length() > 0
                modelTextsDescriptionTitleLength2 = (modelTextsDescriptionLegalTextTitleLength) > (0);
        }
        // View updates run even when the model is null, which sets the texts to null and passes
        // false to each setViewVisibility call.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the icon from its URL, passing null for the two trailing arguments.
            com.talrimex.self_service.util.BindingUtilsKt.bindImageUrlWithPlaceholder(this.icon, modelTextsDescriptionIconUrl, null, null);
            // The legal text goes to mboundView5, the view that has no public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTextsDescriptionLegalText);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.mboundView5, modelTextsDescriptionLegalTextLength2);
            // popupAction gets the button text, but this code sets no visibility flag for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupAction, modelTextsDescriptionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTextsDescription);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.text, modelTextsDescriptionLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTextsDescriptionLegalTextTitle);
            com.talrimex.self_service.ui.utils.DataBindingAdaptersKt.setViewVisibility(this.title, modelTextsDescriptionTitleLength2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
