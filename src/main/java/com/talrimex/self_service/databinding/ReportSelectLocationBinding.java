/*
 * Holds the views of the select-location layout: the included app bar binding, a MapView, a footer
 * with an address TextView and a clear ImageView, and an overlay RelativeLayout with its own
 * button. The static inflate and bind factories hand that layout's id to the data binding library
 * and return the binding it produces. The overloads without a component supply DataBindingUtil's
 * default one and call the component-taking versions.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.talrimex.self_service.R;

public abstract class ReportSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ViewAppbarBinding appbar;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final Button btnOverlay;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout overlay;

  /**
   * The view arguments arrive in alphabetical field order, not in layout order; the subclass picks
   * each one from its own slot index.
   */
  protected ReportSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarBinding appbar, ImageView btnClear, Button btnOverlay,
      LinearLayout footer, TextView locationAddress, MapView map, RelativeLayout overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.btnOverlay = btnOverlay;
    this.footer = footer;
    this.locationAddress = locationAddress;
    this.map = map;
    this.overlay = overlay;
  }

  @NonNull
  public static ReportSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ReportSelectLocationBinding>inflateInternal(inflater, R.layout.fragment_report_signal_issue_select_location, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReportSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast assumes the library produced the binding for this
    // layout id.
    return (ReportSelectLocationBinding)bind(component, view, R.layout.fragment_report_signal_issue_select_location);
  }
}
