/*
 * Declares the view fields and the view-model slot for the fragment_idvagt_payment_card_details
 * layout, plus the static methods that create the binding. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * back to this type. A subclass supplies setViewModel and the update logic. The view fields are
 * final and set once by the constructor, so they keep pointing at the views found when the layout
 * was mapped.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IdVagtPaymentCardDetailsBinding extends ViewDataBinding {

    /**
     * Holds the view model last given to the subclass's setViewModel; it is null until one is set.
     */
    protected com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel mViewModel;

    public final com.talrimex.self_service.databinding.ViewAppbarBinding appbar;
    public final android.view.View backCard;
    public final android.widget.TextView cardNumber;
    public final android.widget.RelativeLayout frontCard;
    public final android.widget.ImageView imageCard;
    public final me.didik.component.StickyNestedScrollView nestedScroll;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentCardInfoContainer;
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments arrive already cast from the mapped bindings array.
     */
    protected IdVagtPaymentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talrimex.self_service.databinding.ViewAppbarBinding appbar
        , android.view.View backCard
        , android.widget.TextView cardNumber
        , android.widget.RelativeLayout frontCard
        , android.widget.ImageView imageCard
        , me.didik.component.StickyNestedScrollView nestedScroll
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.constraintlayout.widget.ConstraintLayout paymentCardInfoContainer
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backCard = backCard;
        this.cardNumber = cardNumber;
        this.frontCard = frontCard;
        this.imageCard = imageCard;
        this.nestedScroll = nestedScroll;
        this.pager = pager;
        this.paymentCardInfoContainer = paymentCardInfoContainer;
        this.tabs = tabs;
    }
    public abstract void setViewModel(@Nullable com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel viewModel);
    @Nullable
    public com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static IdVagtPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdVagtPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IdVagtPaymentCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IdVagtPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through this layout id, so the cast succeeds only because the id is
        // fixed here.
        return (IdVagtPaymentCardDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_idvagt_payment_card_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IdVagtPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IdVagtPaymentCardDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.talrimex.self_service.R.layout.fragment_idvagt_payment_card_details, null, false, component);
    }
    @NonNull
    @Deprecated
    public static IdVagtPaymentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (IdVagtPaymentCardDetailsBinding)ViewDataBinding.bind(component, view, com.talrimex.self_service.R.layout.fragment_idvagt_payment_card_details);
    }
}
