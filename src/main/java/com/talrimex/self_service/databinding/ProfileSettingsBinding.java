/*
 * Declares the typed view fields and the inflate and bind entry points for the profile settings
 * layout, fragment_settings_profile. Inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, bind overloads pass it to ViewDataBinding.bind, and the shorter
 * forms fill in DataBindingUtil's default component. A subclass constructor sets the final fields
 * once, including the nested app-bar binding, while the view model is kept in a protected field
 * written by the abstract setViewModel and read by getViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.settings.profile.ProfileSettingsViewModel;

public abstract class ProfileSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final LinearLayout containerChangeCard;

    @NonNull
    public final LinearLayout containerChangeSettingsBill;

    @NonNull
    public final LinearLayout goToPrivacy;

    /**
     * Holds a NestedScrollView, not a RecyclerView, so code using this field gets that type's
     * scrolling API.
     */
    @NonNull
    public final NestedScrollView recyclerView;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected ProfileSettingsViewModel mViewModel;

    protected ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewAppbarBinding appbar, LinearLayout containerChangeCard,
        LinearLayout containerChangeSettingsBill, LinearLayout goToPrivacy,
        NestedScrollView recyclerView) {
        // The base class sizes its observable-slot tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.containerChangeCard = containerChangeCard;
        this.containerChangeSettingsBill = containerChangeSettingsBill;
        this.goToPrivacy = goToPrivacy;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);

    @Nullable
    public ProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the root; with attachToRoot false the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and its layout_ attributes are not
        // resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_profile, null, false, component);
    }

    public static ProfileSettingsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_settings_profile rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_settings_profile.
        return (ProfileSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settings_profile);
    }
}
