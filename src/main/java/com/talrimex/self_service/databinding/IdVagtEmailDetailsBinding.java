/*
 * Holds typed references to the views of the fragment_idvagt_email_details layout and to an
 * IdVagtEmailDetailsViewModel, and offers static factories that inflate the layout or bind an
 * existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id, and bind passes that id too, so the library picks the concrete binding for that
 * layout. Once a caller passes the view model to setViewModel, the concrete binding keeps it in
 * mViewModel and schedules the views to be refreshed from it.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsViewModel;

import me.didik.component.StickyNestedScrollView;

public abstract class IdVagtEmailDetailsBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a nested binding for an included layout, so its views are
   * reached through it rather than directly.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final View backCard;

  @NonNull
  public final View dash;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView emailAddressTitle;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final FrameLayout emailContainer;

  @NonNull
  public final View extraSpaceOnTop;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ConstraintLayout needToVerify;

  @NonNull
  public final TextView needToVerifyDescription;

  @NonNull
  public final ImageView needToVerifyIcon;

  @NonNull
  public final Button needToVerifySendNewVerification;

  @NonNull
  public final TextView needToVerifyTitle;

  @NonNull
  public final StickyNestedScrollView nestedScroll;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns it unchanged,
   * so callers must allow for null.
   */
  @Bindable
  protected IdVagtEmailDetailsViewModel mViewModel;

  /**
   * Only stores the references it receives; _localFieldCount tells the base class how many
   * observable objects the binding may watch.
   */
  protected IdVagtEmailDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarBinding appbar, View backCard, View dash, TextView emailAddress,
      TextView emailAddressTitle, CardView emailCard, FrameLayout emailContainer,
      View extraSpaceOnTop, ImageView imageEmail, ConstraintLayout needToVerify,
      TextView needToVerifyDescription, ImageView needToVerifyIcon,
      Button needToVerifySendNewVerification, TextView needToVerifyTitle,
      StickyNestedScrollView nestedScroll, ViewPager2 pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backCard = backCard;
    this.dash = dash;
    this.emailAddress = emailAddress;
    this.emailAddressTitle = emailAddressTitle;
    this.emailCard = emailCard;
    this.emailContainer = emailContainer;
    this.extraSpaceOnTop = extraSpaceOnTop;
    this.imageEmail = imageEmail;
    this.needToVerify = needToVerify;
    this.needToVerifyDescription = needToVerifyDescription;
    this.needToVerifyIcon = needToVerifyIcon;
    this.needToVerifySendNewVerification = needToVerifySendNewVerification;
    this.needToVerifyTitle = needToVerifyTitle;
    this.nestedScroll = nestedScroll;
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable IdVagtEmailDetailsViewModel viewModel);

  @Nullable
  public IdVagtEmailDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static IdVagtEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so the root view is neither attached nor given a parent's
   * layout parameters.
   */
  @NonNull
  public static IdVagtEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Older form taking an explicit binding component; the shorter overloads pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static IdVagtEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdVagtEmailDetailsBinding>inflateInternal(inflater, R.layout.fragment_idvagt_email_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IdVagtEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdVagtEmailDetailsBinding>inflateInternal(inflater, R.layout.fragment_idvagt_email_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, through the overload below, which casts the
   * library's result to this type.
   */
  public static IdVagtEmailDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdVagtEmailDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdVagtEmailDetailsBinding)bind(component, view, R.layout.fragment_idvagt_email_details);
  }
}
