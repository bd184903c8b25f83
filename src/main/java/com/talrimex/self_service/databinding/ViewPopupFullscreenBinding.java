/*
 * Declares the typed handle for the view_popup_fullscreen layout. It holds six view references
 * that are fixed at construction and seven bindable values: title, message, button text, image,
 * two show flags and a click listener. The setters for those values are abstract, so the
 * implementing class can mark each change dirty and schedule a rebind. Every static inflate and
 * bind method goes through ViewDataBinding with R.layout.view_popup_fullscreen, and the shorter
 * overloads supply DataBindingUtil's default component. The getters return the last stored value
 * and never read from the views.
 */
package com.talrimex.self_service.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ViewPopupFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout popup;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mButtonActionText;

  @Bindable
  protected Drawable mImageDrawable;

  @Bindable
  protected Boolean mIsShowButton;

  @Bindable
  protected Boolean mIsShowImage;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  /**
   * Stores the views that the subclass has already located; because the fields are final, the set
   * of views cannot change after construction. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ViewPopupFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline centerVertical, ImageView icon, ConstraintLayout popup,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.centerVertical = centerVertical;
    this.icon = icon;
    this.popup = popup;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract so the implementation can record which value changed. Null is
   * accepted: in the implementation a null text or flag leaves the matching view hidden.
   */
  public abstract void setButtonActionText(@Nullable String buttonActionText);

  @Nullable
  public String getButtonActionText() {
    return mButtonActionText;
  }

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  public abstract void setIsShowButton(@Nullable Boolean isShowButton);

  @Nullable
  public Boolean getIsShowButton() {
    return mIsShowButton;
  }

  public abstract void setIsShowImage(@Nullable Boolean isShowImage);

  @Nullable
  public Boolean getIsShowImage() {
    return mIsShowImage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates into the given parent, attaching only if attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ViewPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, via the component overload.
   */
  @NonNull
  public static ViewPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPopupFullscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPopupFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPopupFullscreenBinding)ViewDataBinding.<ViewPopupFullscreenBinding>inflateInternal(inflater, R.layout.view_popup_fullscreen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of a view_popup_fullscreen layout.
   */
  public static ViewPopupFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPopupFullscreenBinding)bind(component, view, R.layout.view_popup_fullscreen);
  }
}
