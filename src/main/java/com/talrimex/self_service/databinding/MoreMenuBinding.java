/*
 * Exposes the single RecyclerView of the more-menu layout and a MoreMenuViewModel slot for a
 * concrete subclass to fill. The static inflate and bind overloads build the binding from
 * R.layout.fragment_more_menu through ViewDataBinding and cast the result to this type. The
 * shorter overloads supply DataBindingUtil's default component, which may be null.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.more_menu.MoreMenuViewModel;

public abstract class MoreMenuBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, from the view the subclass finds in the inflated
     * tree.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel. It stays null until then.
     */
    protected MoreMenuViewModel mViewModel;

    protected MoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MoreMenuViewModel viewModel);
    @Nullable
    public MoreMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if inflateInternal returns the binding for fragment_more_menu.
        // Otherwise it throws ClassCastException.
        return (MoreMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_menu, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false, so the inflated view is returned unattached.
        return (MoreMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_menu, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MoreMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (MoreMenuBinding)bind(bindingComponent, view, R.layout.fragment_more_menu);
    }
}
