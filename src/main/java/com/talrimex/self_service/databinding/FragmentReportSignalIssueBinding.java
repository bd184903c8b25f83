/*
 * Declares the typed handle for the signal-issue report layout. Public fields cover the included
 * app bar binding, the scroll area, two RecyclerViews, the custom text input with its header,
 * counter and buttons, the send area with a SwipeButton, and two overlays. All fields are final
 * and set once by a subclass constructor. The static inflate and bind overloads either take a
 * component or fill in DataBindingUtil's default one, and they reach the data binding library with
 * the fragment_report_signal_issue layout id; the library creates the concrete binding.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.SwipeButton;
import com.talrimex.self_service.ui.view.input.InputField;

public abstract class FragmentReportSignalIssueBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view. It has its own root and dirty state, and
   * FragmentReportSignalIssueBindingImpl links it with setContainedBinding and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The only field whose properties this binding sets itself. FragmentReportSignalIssueBindingImpl
   * applies its hint, hides its label and caps its length at 500.
   */
  @NonNull
  public final InputField customText;

  @NonNull
  public final ImageView customTextBack;

  @NonNull
  public final LinearLayout customTextButtons;

  @NonNull
  public final TextView customTextCounter;

  @NonNull
  public final LinearLayout customTextHeader;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView editContactNumber;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Neither this RecyclerView nor overview gets an adapter or layout manager from the binding; the
   * code that owns the binding must set them.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final FrameLayout optionsContainer;

  @NonNull
  public final RecyclerView overview;

  @NonNull
  public final ConstraintLayout reportSentOverlay;

  @NonNull
  public final Button saveCustomText;

  @NonNull
  public final LinearLayout sendContainer;

  /**
   * Typed as the custom SwipeButton, so its own API is reachable without a cast.
   */
  @NonNull
  public final SwipeButton sendReport;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView weContactYou;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentReportSignalIssueBindingImpl passes 1 for the app bar binding. Arguments are matched
   * by position, so this parameter order must match the order the subclass passes its slots.
   */
  protected FragmentReportSignalIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarBinding appbar, Button buttonClose,
      ConstraintLayout constraint, InputField customText, ImageView customTextBack,
      LinearLayout customTextButtons, TextView customTextCounter, LinearLayout customTextHeader,
      View divider, TextView editContactNumber, ImageView icon, FrameLayout loadingOverlay,
      NestedScrollView nestedScroll, RecyclerView options, FrameLayout optionsContainer,
      RecyclerView overview, ConstraintLayout reportSentOverlay, Button saveCustomText,
      LinearLayout sendContainer, SwipeButton sendReport, TextView subtitle, TextView weContactYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.constraint = constraint;
    this.customText = customText;
    this.customTextBack = customTextBack;
    this.customTextButtons = customTextButtons;
    this.customTextCounter = customTextCounter;
    this.customTextHeader = customTextHeader;
    this.divider = divider;
    this.editContactNumber = editContactNumber;
    this.icon = icon;
    this.loadingOverlay = loadingOverlay;
    this.nestedScroll = nestedScroll;
    this.options = options;
    this.optionsContainer = optionsContainer;
    this.overview = overview;
    this.reportSentOverlay = reportSentOverlay;
    this.saveCustomText = saveCustomText;
    this.sendContainer = sendContainer;
    this.sendReport = sendReport;
    this.subtitle = subtitle;
    this.weContactYou = weContactYou;
  }

  @NonNull
  public static FragmentReportSignalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportSignalIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportSignalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_signal_issue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReportSignalIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_signal_issue, null, false, component);
  }

  public static FragmentReportSignalIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSignalIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view, and the result
    // is cast to this type.
    return (FragmentReportSignalIssueBinding)bind(component, view, R.layout.fragment_report_signal_issue);
  }
}
