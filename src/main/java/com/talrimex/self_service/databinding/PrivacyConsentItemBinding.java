/*
 * Gives typed access to the arrow image, title and subtitle of the item_privacy_consent layout.
 * Static factories either inflate that layout or bind an existing view tree to it, each ending in
 * the library's inflateInternal or bind with that layout id. Overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Fields are final and assigned once by the protected constructor from views the subclass has
 * located.
 */
public abstract class PrivacyConsentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to the superclass as the number of observable slots the subclass
   * uses.
   */
  protected PrivacyConsentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView arrow, @NonNull TextView subtitle,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static PrivacyConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<PrivacyConsentItemBinding>inflateInternal(inflater, R.layout.item_privacy_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<PrivacyConsentItemBinding>inflateInternal(inflater, R.layout.item_privacy_consent, null, false, component);
  }

  public static PrivacyConsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyConsentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for item_privacy_consent to this type.
    return (PrivacyConsentItemBinding)bind(component, view, R.layout.item_privacy_consent);
  }
}
