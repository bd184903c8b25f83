/*
 * Defines the typed view holder for the messages screen layout, fragment_messages. Its public
 * final fields expose the back icon, the tab strip, its underline view and the title, and
 * mViewModel holds a MessagesViewModel. The static inflate and bind methods build instances
 * through ViewDataBinding for this layout id, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icBack;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.view.View tabsUnderline;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    protected com.talrimex.self_service.ui.messages.MessagesViewModel mViewModel;

    /**
     * The four views arrive already cast from the subclass's mapped array. _localFieldCount is the
     * number of observable fields the subclass registers.
     */
    protected MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icBack
        , com.google.android.material.tabs.TabLayout tabs
        , android.view.View tabsUnderline
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.tabs = tabs;
        this.tabsUnderline = tabsUnderline;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.messages.MessagesViewModel viewModel);
    @Nullable
    public com.talrimex.self_service.ui.messages.MessagesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so all overloads reach the same inflateInternal
        // call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root.
        return ViewDataBinding.<MessagesBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_messages, null, false, component);
    }
    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<MessagesBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_messages, root, attachToRoot, component);
    }
    @NonNull
    public static MessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_messages and casts the result to this type.
        return (MessagesBinding)bind(component, view, com.talrimex.self_service.R.layout.fragment_messages);
    }
}
