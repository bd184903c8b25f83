/*
 * Defines the typed view holder for the SMS-code confirmation layout,
 * fragment_login_auth_sms_confirm. Its public final fields expose the login button, two spacer
 * views, the header, the code input field and the reset-password text, and mViewModel holds the
 * bound LoginAuthSmsConfirmViewModel. The static inflate and bind methods create instances through
 * ViewDataBinding, passing this layout id. The shorter overloads pass DataBindingUtil's default
 * component. LoginSmsConfirmBindingImpl maps the views and implements setViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoginSmsConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.talrimex.self_service.ui.view.LoaderButton credentialsLoginBtn;
    @NonNull
    public final android.view.View flexibleSpaceBody;
    @NonNull
    public final android.view.View flexibleSpaceTop;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final com.talrimex.self_service.ui.view.input.InputField inputSmsCode;
    @NonNull
    public final android.widget.TextView resetPasswordBtn;
    /**
     * Set by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    protected com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. The views arrive
     * already cast from the subclass's mapped view array.
     */
    protected LoginSmsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talrimex.self_service.ui.view.LoaderButton credentialsLoginBtn
        , android.view.View flexibleSpaceBody
        , android.view.View flexibleSpaceTop
        , android.widget.TextView header
        , com.talrimex.self_service.ui.view.input.InputField inputSmsCode
        , android.widget.TextView resetPasswordBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialsLoginBtn = credentialsLoginBtn;
        this.flexibleSpaceBody = flexibleSpaceBody;
        this.flexibleSpaceTop = flexibleSpaceTop;
        this.header = header;
        this.inputSmsCode = inputSmsCode;
        this.resetPasswordBtn = resetPasswordBtn;
    }
    /**
     * LoginSmsConfirmBindingImpl stores the view model, observes it as local field 2 and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel viewModel);
    @Nullable
    public com.talrimex.self_service.ui.login.auth.LoginAuthSmsConfirmViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LoginSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so every overload ends in the same
        // inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginSmsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is not attached
        // anywhere and the caller must add it to a view hierarchy.
        return ViewDataBinding.<LoginSmsConfirmBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_login_auth_sms_confirm, null, false, component);
    }
    @NonNull
    public static LoginSmsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginSmsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters. The root is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<LoginSmsConfirmBinding>inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_login_auth_sms_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static LoginSmsConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginSmsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_login_auth_sms_confirm, and casts
        // the result to this type.
        return (LoginSmsConfirmBinding)bind(component, view, com.talrimex.self_service.R.layout.fragment_login_auth_sms_confirm);
    }
}
