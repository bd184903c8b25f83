/*
 * Gives typed access to every named view of fragment_security_breach plus one
 * SecurityBreachViewModel variable. Every static inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses the default binding
 * component unless one is passed. The constructor takes the views in alphabetical order of field
 * name. A concrete subclass finds the views and implements setViewModel, and getViewModel returns
 * the last value stored in mViewModel.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachViewModel;
import com.talrimex.self_service.ui.view.LoaderButton;

public abstract class SecurityBreachBinding extends ViewDataBinding {
  @NonNull
  public final TextView affectedDate;

  @NonNull
  public final TextView affectedEmail;

  @NonNull
  public final TextView affectedEmailTitle;

  @NonNull
  public final TextView affectedUsers;

  @NonNull
  public final TextView affectedUsersTitle;

  /**
   * A child binding for an included layout, not a View; reach the app bar's views through it.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  /**
   * Typed as the app's own LoaderButton from the ui.view package, so callers can use that class's
   * methods without a cast.
   */
  @NonNull
  public final LoaderButton btnReadUnderstood;

  /**
   * This field, expandableBlockDivider and whatShouldIDoDivider are typed as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View cardEmailInfoDivider;

  /**
   * A ConstraintLayout Guideline positions other views by constraint and draws nothing itself.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A CardView from the androidx cardview library, distinct from the two ConstraintLayout
   * containers beside it.
   */
  @NonNull
  public final CardView containerContactMail;

  @NonNull
  public final ConstraintLayout containerWhatShouldIDo;

  @NonNull
  public final ImageView drowdownArrow;

  @NonNull
  public final View expandableBlockDivider;

  @NonNull
  public final TextView happenedOnTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout readMoreContainer;

  /**
   * This list and recyclerViewRecommendations are separate RecyclerViews; each needs its own
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecommendations;

  @NonNull
  public final TextView riskTitle;

  /**
   * A NestedScrollView, which can hold nested scrolling children such as the RecyclerViews above.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleBreach;

  @NonNull
  public final TextView titleNetSikker;

  @NonNull
  public final TextView tvBreachDescription;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvWhatShouldIDo;

  @NonNull
  public final TextView tvWhatShouldIDoDescription;

  @NonNull
  public final View whatShouldIDoDivider;

  @Bindable
  protected SecurityBreachViewModel mViewModel;

  /**
   * Takes the views, already found by the subclass, in alphabetical order of field name and stores
   * each one in its final field. The local field count tells the base class how many observable
   * objects it may register.
   */
  protected SecurityBreachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affectedDate, TextView affectedEmail, TextView affectedEmailTitle,
      TextView affectedUsers, TextView affectedUsersTitle, ViewAppbarBinding appbar,
      LoaderButton btnReadUnderstood, View cardEmailInfoDivider, Guideline centerVertical,
      ConstraintLayout container, CardView containerContactMail,
      ConstraintLayout containerWhatShouldIDo, ImageView drowdownArrow, View expandableBlockDivider,
      TextView happenedOnTitle, ImageView image, LinearLayout readMoreContainer,
      RecyclerView recyclerView, RecyclerView recyclerViewRecommendations, TextView riskTitle,
      NestedScrollView scrollView, TextView titleBreach, TextView titleNetSikker,
      TextView tvBreachDescription, TextView tvReadMore, TextView tvWhatShouldIDo,
      TextView tvWhatShouldIDoDescription, View whatShouldIDoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affectedDate = affectedDate;
    this.affectedEmail = affectedEmail;
    this.affectedEmailTitle = affectedEmailTitle;
    this.affectedUsers = affectedUsers;
    this.affectedUsersTitle = affectedUsersTitle;
    this.appbar = appbar;
    this.btnReadUnderstood = btnReadUnderstood;
    this.cardEmailInfoDivider = cardEmailInfoDivider;
    this.centerVertical = centerVertical;
    this.container = container;
    this.containerContactMail = containerContactMail;
    this.containerWhatShouldIDo = containerWhatShouldIDo;
    this.drowdownArrow = drowdownArrow;
    this.expandableBlockDivider = expandableBlockDivider;
    this.happenedOnTitle = happenedOnTitle;
    this.image = image;
    this.readMoreContainer = readMoreContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewRecommendations = recyclerViewRecommendations;
    this.riskTitle = riskTitle;
    this.scrollView = scrollView;
    this.titleBreach = titleBreach;
    this.titleNetSikker = titleNetSikker;
    this.tvBreachDescription = tvBreachDescription;
    this.tvReadMore = tvReadMore;
    this.tvWhatShouldIDo = tvWhatShouldIDo;
    this.tvWhatShouldIDoDescription = tvWhatShouldIDoDescription;
    this.whatShouldIDoDivider = whatShouldIDoDivider;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel; getViewModel then returns
   * it.
   */
  public abstract void setViewModel(SecurityBreachViewModel viewModel);

  public SecurityBreachViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SecurityBreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both public inflate paths end at the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityBreachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityBreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_breach, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecurityBreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<SecurityBreachBinding>inflateInternal(inflater, R.layout.fragment_security_breach, null, false, component);
  }

  public static SecurityBreachBinding bind(@NonNull View view) {
    // Binds a view tree that already exists and was inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityBreachBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this binding type.
    return (SecurityBreachBinding)bind(component, view, R.layout.fragment_security_breach);
  }
}
