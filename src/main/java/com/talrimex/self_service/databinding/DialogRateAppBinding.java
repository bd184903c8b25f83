/*
 * Typed view holder for the dialog_rate_app layout. It exposes the feedback input, a progress
 * FrameLayout and three LinearLayout sections, plus an optional RateAppDialogViewModel. The static
 * inflate and bind methods create or look up the binding for that layout. The concrete subclass
 * fills these fields and implements setViewModel, which also drives click handling and one
 * button's enabled state.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputFeedback;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout rateAppView;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final LinearLayout submitFeedbackView;

  /**
   * Set only through the subclass's setViewModel, which also registers for its property changes.
   * It is null until then.
   */
  @Bindable
  protected RateAppDialogViewModel mViewModel;

  /**
   * The five views arrive already cast by the subclass. There, _localFieldCount is 1, reserving
   * one observer slot for the view model.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputFeedback, FrameLayout progressBar, LinearLayout rateAppView, LinearLayout resultView, LinearLayout submitFeedbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFeedback = inputFeedback;
    this.progressBar = progressBar;
    this.rateAppView = rateAppView;
    this.resultView = resultView;
    this.submitFeedbackView = submitFeedbackView;
  }

  public abstract void setViewModel(@Nullable RateAppDialogViewModel viewModel);

  @Nullable
  public RateAppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
    // root.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_rate_app.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
