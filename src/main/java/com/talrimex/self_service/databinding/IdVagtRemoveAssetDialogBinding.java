/*
 * Declares the view fields and view-model slot for the dialog_idvagt_remove_asset layout, plus the
 * static methods that create the binding. The public inflate and bind methods use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass this layout id to ViewDataBinding and cast the result back. A subclass provides
 * setViewModel and any view updates.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IdVagtRemoveAssetDialogBinding extends ViewDataBinding {

    /**
     * Holds the view model last given to the subclass's setViewModel; it is null until one is set.
     */
    protected com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel mViewModel;

    public final android.widget.TextView cancel;
    public final android.widget.TextView description;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogContainer;
    public final android.widget.TextView remove;
    public final android.widget.TextView title;
    /**
     * The five views are taken as already found and cast from the mapped layout and are stored
     * once in final fields.
     */
    protected IdVagtRemoveAssetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.TextView description
        , androidx.constraintlayout.widget.ConstraintLayout dialogContainer
        , android.widget.TextView remove
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.description = description;
        this.dialogContainer = dialogContainer;
        this.remove = remove;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel viewModel);
    @Nullable
    public com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static IdVagtRemoveAssetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdVagtRemoveAssetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdVagtRemoveAssetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IdVagtRemoveAssetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every creation path uses this single layout id, which is what makes the cast to this
        // type hold.
        return (IdVagtRemoveAssetDialogBinding)ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.dialog_idvagt_remove_asset, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IdVagtRemoveAssetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IdVagtRemoveAssetDialogBinding)ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.dialog_idvagt_remove_asset, null, false, component);
    }
    @NonNull
    @Deprecated
    public static IdVagtRemoveAssetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (IdVagtRemoveAssetDialogBinding)ViewDataBinding.bind(component, view, com.talrimex.self_service.R.layout.dialog_idvagt_remove_asset);
    }
}
