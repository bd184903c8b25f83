/*
 * Declares the typed view fields and the entry points for the privacy settings layout,
 * fragment_settings_privacy. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload in ViewDataBinding.bind, with the shorter forms supplying
 * DataBindingUtil's default component. A subclass constructor fills the final view fields once,
 * including the nested app-bar binding, while the view model sits in a protected field that the
 * abstract setViewModel writes and getViewModel reads.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.settings.privacy.PrivacySettingsViewModel;

public abstract class PrivacySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ViewAppbarBinding appbar;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final RecyclerView consents;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout errorOverlay;

    @NonNull
    public final LottieAnimationView loader;

    @NonNull
    public final LinearLayout myDataSubjectRights;

    @NonNull
    public final Button tryAgain;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected PrivacySettingsViewModel mViewModel;

    protected PrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewAppbarBinding appbar, FrameLayout bottomContainer, RecyclerView consents, View divider,
        LinearLayout errorOverlay, LottieAnimationView loader, LinearLayout myDataSubjectRights,
        Button tryAgain) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks; the
        // implementation in this package passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.consents = consents;
        this.divider = divider;
        this.errorOverlay = errorOverlay;
        this.loader = loader;
        this.myDataSubjectRights = myDataSubjectRights;
        this.tryAgain = tryAgain;
    }

    public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

    @Nullable
    public PrivacySettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with DataBindingUtil's global default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the layout_ attributes on the layout's root get no parent to resolve
        // against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, component);
    }

    public static PrivacySettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_settings_privacy instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivacySettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settings_privacy);
    }
}
