/*
 * Declares typed fields for the views of the service messages page and a ServiceViewModel slot,
 * and leaves applying the view model to a concrete subclass. The static inflate and bind methods
 * build an instance from R.layout.fragment_messages_service_page through ViewDataBinding, then
 * cast the result to this type. The shorter overloads pass DataBindingUtil's default component to
 * the longer ones. Callers then give a view model to setViewModel and read it back with
 * getViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.messages.service.ServiceViewModel;

public abstract class MessagesServicePageBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, from views the subclass takes out
     * of the inflated tree.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyState;
    @NonNull
    public final TextView emptyStateDescription;
    @NonNull
    public final android.widget.ImageView emptyStateIcon;
    @NonNull
    public final TextView emptyStateTitle;
    @NonNull
    public final android.widget.Button enableNotifications;
    @NonNull
    public final androidx.core.widget.NestedScrollView ns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Protected so the subclass's setViewModel can store into it. It is null until a view model is
     * set.
     */
    protected ServiceViewModel mViewModel;

    protected MessagesServicePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptyState
        , TextView emptyStateDescription
        , android.widget.ImageView emptyStateIcon
        , TextView emptyStateTitle
        , android.widget.Button enableNotifications
        , androidx.core.widget.NestedScrollView ns
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount tells the base class how many observables it may track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateTitle = emptyStateTitle;
        this.enableNotifications = enableNotifications;
        this.ns = ns;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable ServiceViewModel viewModel);
    @Nullable
    public ServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessagesServicePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The default component is whatever DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagesServicePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessagesServicePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesServicePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for
        // fragment_messages_service_page. Any other result throws ClassCastException.
        return (MessagesServicePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages_service_page, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MessagesServicePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated root comes back detached and gets no layout
        // params from a parent.
        return (MessagesServicePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages_service_page, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MessagesServicePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return (MessagesServicePageBinding)bind(bindingComponent, view, R.layout.fragment_messages_service_page);
    }
}
