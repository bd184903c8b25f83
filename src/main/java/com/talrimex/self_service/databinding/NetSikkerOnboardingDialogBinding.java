/*
 * Declares the typed view fields and factory methods for the dialog_net_sikker_onboarding layout:
 * its buttons, card, icons and texts are public final fields that the constructor sets once. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with that single
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is passed. A subclass
 * fills these fields from the view tree it locates.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NetSikkerOnboardingDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnOk;

    @NonNull
    public final android.widget.Button btnReadMore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;

    @NonNull
    public final android.widget.ImageView cardTextPlaceholder;

    @NonNull
    public final android.widget.TextView cardTitle;

    @NonNull
    public final android.widget.ImageView closeBtn;

    @NonNull
    public final android.widget.TextView descriptionHeader;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView iconExpand;

    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass passes the views it located together with _localFieldCount, the number of
     * observed fields it tracks; only the component, the root and that count go to the base
     * constructor.
     */
    protected NetSikkerOnboardingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.Button btnReadMore
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , android.widget.ImageView cardTextPlaceholder
        , android.widget.TextView cardTitle
        , android.widget.ImageView closeBtn
        , android.widget.TextView descriptionHeader
        , android.widget.TextView descriptionText
        , android.widget.ImageView icon
        , android.widget.ImageView iconExpand
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnReadMore = btnReadMore;
        this.cardContainer = cardContainer;
        this.cardTextPlaceholder = cardTextPlaceholder;
        this.cardTitle = cardTitle;
        this.closeBtn = closeBtn;
        this.descriptionHeader = descriptionHeader;
        this.descriptionText = descriptionText;
        this.icon = icon;
        this.iconExpand = iconExpand;
        this.title = title;
    }

    @NonNull
    public static NetSikkerOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root as the parent and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetSikkerOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetSikkerOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This form never attaches: it passes a null parent and false.
        return (NetSikkerOnboardingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.dialog_net_sikker_onboarding, null, false, bindingComponent);
    }

    @NonNull
    public static NetSikkerOnboardingDialogBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetSikkerOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NetSikkerOnboardingDialogBinding) ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.dialog_net_sikker_onboarding, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static NetSikkerOnboardingDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from dialog_net_sikker_onboarding.
        return (NetSikkerOnboardingDialogBinding)bind(bindingComponent, view, com.talrimex.self_service.R.layout.dialog_net_sikker_onboarding);
    }
}
