/*
 * Holds the six views of the dialog_endpoint layout: two searchable spinners, two edit texts, an
 * apply button and a close image. The static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. bind casts the binding found for an existing view, and forms
 * without a component argument use DataBindingUtil's default. No variable or @Bindable field is
 * declared here, so the binding carries only view references.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

import tech.solrevel.searchablespinnerlibrary.SearchableSpinner;

public abstract class EndpointDialogBinding extends ViewDataBinding {
  @NonNull
  public final SearchableSpinner apiGatewaySpinner;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText endpointEditText;

  @NonNull
  public final SearchableSpinner endpointSpinner;

  @NonNull
  public final EditText versionEditText;

  /**
   * Parameters follow the alphabetical order of the field names and are stored unchanged; the
   * subclass decides which bindings slot feeds each one.
   */
  protected EndpointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchableSpinner apiGatewaySpinner, Button btnApply, ImageView closeBtn,
      EditText endpointEditText, SearchableSpinner endpointSpinner, EditText versionEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiGatewaySpinner = apiGatewaySpinner;
    this.btnApply = btnApply;
    this.closeBtn = closeBtn;
    this.endpointEditText = endpointEditText;
    this.endpointSpinner = endpointSpinner;
    this.versionEditText = versionEditText;
  }

  @NonNull
  public static EndpointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EndpointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndpointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EndpointDialogBinding>inflateInternal(inflater, R.layout.dialog_endpoint, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EndpointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<EndpointDialogBinding>inflateInternal(inflater, R.layout.dialog_endpoint, root, attachToRoot, component);
  }

  public static EndpointDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndpointDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the dialog_endpoint layout.
    return (EndpointDialogBinding)bind(component, view, R.layout.dialog_endpoint);
  }
}
