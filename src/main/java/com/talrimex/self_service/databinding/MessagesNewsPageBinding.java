/*
 * Defines the typed view holder for the news page of the messages screen,
 * fragment_messages_news_page. Its public final fields expose a swipe-to-refresh container, a
 * scroll view, a recycler view, and an empty-state group with icon, title, description and an
 * enable-notifications button. mViewModel holds a NewsViewModel for subclasses. The static inflate
 * and bind methods create instances through ViewDataBinding with this layout id, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessagesNewsPageBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout that contains the empty-state icon, title, description and button
     * fields below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyState;
    @NonNull
    public final android.widget.TextView emptyStateDescription;
    @NonNull
    public final android.widget.ImageView emptyStateIcon;
    @NonNull
    public final android.widget.TextView emptyStateTitle;
    @NonNull
    public final android.widget.Button enableNotifications;
    /**
     * Exposed under the layout's short id ns, kept as written.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView ns;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Set by a subclass's setViewModel and returned unchanged by getViewModel. It is null until
     * set.
     */
    protected com.talrimex.self_service.ui.messages.news.NewsViewModel mViewModel;

    /**
     * All eight views arrive already cast, in the parameter order listed, from the subclass's
     * mapped view array.
     */
    protected MessagesNewsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptyState
        , android.widget.TextView emptyStateDescription
        , android.widget.ImageView emptyStateIcon
        , android.widget.TextView emptyStateTitle
        , android.widget.Button enableNotifications
        , androidx.core.widget.NestedScrollView ns
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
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
    /**
     * Declared abstract, so each concrete binding decides how the view model is stored and
     * observed.
     */
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.messages.news.NewsViewModel viewModel);
    @Nullable
    public com.talrimex.self_service.ui.messages.news.NewsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MessagesNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so all overloads end in inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and is not attached, so the caller must add it to
        // a view hierarchy.
        return ViewDataBinding.<MessagesNewsPageBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_messages_news_page, null, false, component);
    }
    @NonNull
    public static MessagesNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout parameters, and attachment happens only when attachToRoot is
        // true.
        return ViewDataBinding.<MessagesNewsPageBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_messages_news_page, root, attachToRoot, component);
    }
    @NonNull
    public static MessagesNewsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesNewsPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_messages_news_page and casts the result to
        // this type.
        return (MessagesNewsPageBinding)bind(component, view, com.talrimex.self_service.R.layout.fragment_messages_news_page);
    }
}
