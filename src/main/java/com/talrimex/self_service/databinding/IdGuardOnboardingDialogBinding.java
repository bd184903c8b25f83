/*
 * Typed handle for the dialog_id_guard_onboarding layout. It exposes the OK button, the close
 * image and the header and description text views, so callers can set their text and click
 * listeners. The static inflate and bind methods create the binding from the layout or attach one
 * to an existing root view. They use the default binding component unless one is given.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class IdGuardOnboardingDialogBinding extends ViewDataBinding {
  public final Button btnOk;

  public final ImageView closeBtn;

  public final TextView descriptionHeader;

  public final TextView descriptionText;

  protected IdGuardOnboardingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView closeBtn, TextView descriptionHeader,
      TextView descriptionText) {
    // _localFieldCount comes from the subclass, which passes 0 because the dialog observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.closeBtn = closeBtn;
    this.descriptionHeader = descriptionHeader;
    this.descriptionText = descriptionText;
  }

  public static IdGuardOnboardingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardOnboardingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Delegates to the base class's inflation with this layout's id. With attachToRoot true, the
    // inflated root is added to root.
    return ViewDataBinding.<IdGuardOnboardingDialogBinding>inflateInternal(inflater, R.layout.dialog_id_guard_onboarding, root, attachToRoot, component);
  }

  public static IdGuardOnboardingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardOnboardingDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns a root that is attached to no parent.
    return ViewDataBinding.<IdGuardOnboardingDialogBinding>inflateInternal(inflater, R.layout.dialog_id_guard_onboarding, null, false, component);
  }

  public static IdGuardOnboardingDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdGuardOnboardingDialogBinding bind(View view, Object component) {
    // view must be the root of a dialog_id_guard_onboarding layout, and the result is cast to this
    // type.
    return (IdGuardOnboardingDialogBinding)bind(component, view, R.layout.dialog_id_guard_onboarding);
  }
}
