/*
 * Declares the typed view fields and the view-model slot for a signal-issue phone number input
 * layout, together with static factories that inflate or bind that layout. Every factory uses
 * R.layout.fragment_report_signal_issue_input_phone_number. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel;
import com.talrimex.self_service.ui.view.input.InputField;

public abstract class ReportInputPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final ViewAppbarBinding appbar;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final InputField inputPhoneNumber;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected InputNumberViewModel mViewModel;
    /**
     * The views arrive already mapped from the inflated layout; _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected ReportInputPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewAppbarBinding appbar, Button confirmButton, InputField inputPhoneNumber,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.confirmButton = confirmButton;
        this.inputPhoneNumber = inputPhoneNumber;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable InputNumberViewModel viewModel);
    @Nullable
    public InputNumberViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    @Deprecated
    public static ReportInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller has to add the root view
        // itself.
        return (ReportInputPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_signal_issue_input_phone_number, null, false, bindingComponent);
    }
    @NonNull
    public static ReportInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReportInputPhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_signal_issue_input_phone_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportInputPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportInputPhoneNumberBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from this layout instead of inflating a new
        // one.
        return (ReportInputPhoneNumberBinding)bind(bindingComponent, view, R.layout.fragment_report_signal_issue_input_phone_number);
    }
}
