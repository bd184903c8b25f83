/*
 * Holds typed references to the views of the add-email screen, plus a NetSikkerAddEmailViewModel
 * slot whose handling is left to a concrete subclass. The views include a LoaderButton, an
 * InputField and the nested binding of an included app bar layout. The static inflate and bind
 * overloads build the binding from R.layout.fragment_net_sikker_add_email through ViewDataBinding
 * and cast the result to this type. The short forms supply DataBindingUtil's default component.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailViewModel;

public abstract class NetSikkerAddEmailBinding extends ViewDataBinding {

    /**
     * These use the app's own view classes. Each field gives typed access to its view without a
     * lookup by id.
     */
    @NonNull
    public final com.talrimex.self_service.ui.view.LoaderButton addEmailButton;
    @NonNull
    public final android.widget.TextView addEmailsText;
    /**
     * This is a binding object, not a view. The app bar is an included layout, so its own views
     * are reached through this field's fields.
     */
    @NonNull
    public final com.talrimex.self_service.databinding.ViewAppbarBinding appbar;
    @NonNull
    public final com.talrimex.self_service.ui.view.input.InputField emailEditText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleHelp;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel. It is null until
     * set.
     */
    protected NetSikkerAddEmailViewModel mViewModel;

    protected NetSikkerAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talrimex.self_service.ui.view.LoaderButton addEmailButton
        , android.widget.TextView addEmailsText
        , com.talrimex.self_service.databinding.ViewAppbarBinding appbar
        , com.talrimex.self_service.ui.view.input.InputField emailEditText
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , androidx.core.widget.NestedScrollView scrollView
        , Space spacer
        , TextView titleHelp
    ) {
        // _localFieldCount sets how many observables the base class may track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is assigned exactly once, here.
        this.addEmailButton = addEmailButton;
        this.addEmailsText = addEmailsText;
        this.appbar = appbar;
        this.emailEditText = emailEditText;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.titleHelp = titleHelp;
    }
    public abstract void setViewModel(@Nullable NetSikkerAddEmailViewModel viewModel);
    @Nullable
    public NetSikkerAddEmailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NetSikkerAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetSikkerAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetSikkerAddEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NetSikkerAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for
        // fragment_net_sikker_add_email. Any other result throws ClassCastException.
        return (NetSikkerAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_net_sikker_add_email, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static NetSikkerAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the root detached.
        return (NetSikkerAddEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_net_sikker_add_email, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static NetSikkerAddEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return (NetSikkerAddEmailBinding)bind(bindingComponent, view, R.layout.fragment_net_sikker_add_email);
    }
}
