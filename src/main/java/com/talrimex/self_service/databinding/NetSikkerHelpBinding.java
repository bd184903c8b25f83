/*
 * Holds typed references to the views of the fragment_net_sikker_help layout. It offers static
 * inflate and bind entry points that pass that layout id, with the default component unless one is
 * given, to the data binding library. Every field is final and is set once in the constructor, in
 * the order the concrete subclass unpacks its binding array. Callers inflate or bind, then reach
 * the help screen's views through these public fields.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class NetSikkerHelpBinding extends ViewDataBinding {

    /**
     * Binding object for the included view_appbar layout, not a plain view.
     */
    @NonNull
    public final com.talrimex.self_service.databinding.ViewAppbarBinding appbar;
    @NonNull
    public final TextView captionEmail;
    @NonNull
    public final TextView captionPhone;
    /**
     * Layout guide for the constraint layout; it is not drawn.
     */
    @NonNull
    public final Guideline centerVertical;
    /**
     * Root layout of the screen, taken from slot 0 of the binding array.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView emailAddress;
    @NonNull
    public final View footerBackground;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ImageView iconNetSikker;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View imageCenterHorizontal;
    @NonNull
    public final View infoBlockBackground;
    @NonNull
    public final View infoBlockDivider;
    @NonNull
    public final ImageView infoBlockIcon;
    @NonNull
    public final TextView infoBlockText;
    @NonNull
    public final TextView note;
    @NonNull
    public final TextView phoneNumber;
    /**
     * Scrolling container of the help content.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView summaryFirst;
    @NonNull
    public final TextView summaryFirstText;
    @NonNull
    public final TextView summarySecond;
    @NonNull
    public final TextView summarySecondText;
    @NonNull
    public final TextView summaryThird;
    @NonNull
    public final TextView summaryThirdText;
    @NonNull
    public final TextView thisIsHowBlockFirst;
    @NonNull
    public final TextView thisIsHowBlockFirstText;
    @NonNull
    public final TextView thisIsHowBlockFirstTitle;
    @NonNull
    public final TextView thisIsHowBlockSecond;
    @NonNull
    public final TextView thisIsHowBlockSecondText;
    @NonNull
    public final TextView thisIsHowBlockSecondTitle;
    @NonNull
    public final TextView thisIsHowBlockThird;
    @NonNull
    public final TextView thisIsHowBlockThirdText;
    @NonNull
    public final TextView thisIsHowBlockThirdTitle;
    @NonNull
    public final TextView thisIsHowBlockTitle;
    @NonNull
    public final TextView titleHelp;
    @NonNull
    public final TextView titleNetSikker;
    /**
     * _localFieldCount tells the base class how many observed objects this binding tracks, and the
     * subclass passes 1. Arguments must arrive in exactly this order. Most of them share the
     * TextView type, so a swapped argument still compiles yet points a field at the wrong view.
     */
    protected NetSikkerHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.talrimex.self_service.databinding.ViewAppbarBinding appbar, TextView captionEmail,
        TextView captionPhone, Guideline centerVertical, ConstraintLayout container,
        TextView emailAddress, View footerBackground, View footerDivider, ImageView iconNetSikker,
        ImageView image, View imageCenterHorizontal, View infoBlockBackground,
        View infoBlockDivider, ImageView infoBlockIcon, TextView infoBlockText, TextView note,
        TextView phoneNumber, ScrollView scrollView, TextView summaryFirst,
        TextView summaryFirstText, TextView summarySecond, TextView summarySecondText,
        TextView summaryThird, TextView summaryThirdText, TextView thisIsHowBlockFirst,
        TextView thisIsHowBlockFirstText, TextView thisIsHowBlockFirstTitle,
        TextView thisIsHowBlockSecond, TextView thisIsHowBlockSecondText,
        TextView thisIsHowBlockSecondTitle, TextView thisIsHowBlockThird,
        TextView thisIsHowBlockThirdText, TextView thisIsHowBlockThirdTitle,
        TextView thisIsHowBlockTitle, TextView titleHelp, TextView titleNetSikker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.captionEmail = captionEmail;
        this.captionPhone = captionPhone;
        this.centerVertical = centerVertical;
        this.container = container;
        this.emailAddress = emailAddress;
        this.footerBackground = footerBackground;
        this.footerDivider = footerDivider;
        this.iconNetSikker = iconNetSikker;
        this.image = image;
        this.imageCenterHorizontal = imageCenterHorizontal;
        this.infoBlockBackground = infoBlockBackground;
        this.infoBlockDivider = infoBlockDivider;
        this.infoBlockIcon = infoBlockIcon;
        this.infoBlockText = infoBlockText;
        this.note = note;
        this.phoneNumber = phoneNumber;
        this.scrollView = scrollView;
        this.summaryFirst = summaryFirst;
        this.summaryFirstText = summaryFirstText;
        this.summarySecond = summarySecond;
        this.summarySecondText = summarySecondText;
        this.summaryThird = summaryThird;
        this.summaryThirdText = summaryThirdText;
        this.thisIsHowBlockFirst = thisIsHowBlockFirst;
        this.thisIsHowBlockFirstText = thisIsHowBlockFirstText;
        this.thisIsHowBlockFirstTitle = thisIsHowBlockFirstTitle;
        this.thisIsHowBlockSecond = thisIsHowBlockSecond;
        this.thisIsHowBlockSecondText = thisIsHowBlockSecondText;
        this.thisIsHowBlockSecondTitle = thisIsHowBlockSecondTitle;
        this.thisIsHowBlockThird = thisIsHowBlockThird;
        this.thisIsHowBlockThirdText = thisIsHowBlockThirdText;
        this.thisIsHowBlockThirdTitle = thisIsHowBlockThirdTitle;
        this.thisIsHowBlockTitle = thisIsHowBlockTitle;
        this.titleHelp = titleHelp;
        this.titleNetSikker = titleNetSikker;
    }

    /**
     * Shortcut that uses the global default binding component and no parent view.
     */
    @NonNull
    public static NetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, the layout is inflated against it. attachToRoot decides whether the new
     * view is also added to that parent.
     */
    @NonNull
    public static NetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the parent-taking overload above funnels into this one.
     */
    @Deprecated
    @NonNull
    public static NetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_net_sikker_help and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<NetSikkerHelpBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_help, root, attachToRoot, component);
    }
    /**
     * Same as the previous overload with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static NetSikkerHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NetSikkerHelpBinding>inflateInternal(inflater, R.layout.fragment_net_sikker_help, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static NetSikkerHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NetSikkerHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the view against this layout id, using the given component, and
        // casts the result to this class.
        return (NetSikkerHelpBinding)bind(component, view, R.layout.fragment_net_sikker_help);
    }
}
