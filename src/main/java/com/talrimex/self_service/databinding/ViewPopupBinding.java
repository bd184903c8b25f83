/*
 * Binds the popup layout through seven view references and seven bindable values: title, message,
 * button text, click listener, image, and two show flags. The setters are abstract. The subclass
 * stores each value in the matching protected field, marks that value dirty and schedules a
 * rebind, while the getters here just return the stored field. The static factories follow the
 * same pattern as the card binding: overloads without a component pass DataBindingUtil's default
 * component on to the deprecated Object-typed ones, which inflate or bind R.layout.view_popup
 * through ViewDataBinding.
 */
package com.talrimex.self_service.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

/**
 * Abstract; callers obtain instances only through the factory methods below.
 */
public abstract class ViewPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final CardView popup;

  @NonNull
  public final Button popupAction;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView popupSubtitle;

  @NonNull
  public final TextView popupTitle;

  /**
   * The m-prefixed fields hold the last values given to the setters and start out null; the
   * subclass reads them when it writes the views.
   */
  protected String mButtonActionText;

  protected Drawable mImageDrawable;

  protected Boolean mIsShowButton;

  protected Boolean mIsShowImage;

  protected View.OnClickListener mListener;

  protected String mMessage;

  protected String mTitle;

  /**
   * The view arguments are positional and are stored as given.
   */
  protected ViewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout containerText, CardView popup, Button popupAction,
      ImageView popupIcon, TextView popupSubtitle, TextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerText = containerText;
    this.popup = popup;
    this.popupAction = popupAction;
    this.popupIcon = popupIcon;
    this.popupSubtitle = popupSubtitle;
    this.popupTitle = popupTitle;
  }

  /**
   * getButtonActionText reads mButtonActionText, so an implementation has to store the value there
   * for the getter to return it.
   */
  public abstract void setButtonActionText(@Nullable String buttonActionText);

  @Nullable
  public String getButtonActionText() {
    return mButtonActionText;
  }

  public abstract void setImageDrawable(@Nullable Drawable imgDr);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  /**
   * A boxed Boolean, so null is accepted; the subclass treats null as false when it sets
   * visibility.
   */
  public abstract void setIsShowButton(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShowButton() {
    return mIsShowButton;
  }

  public abstract void setIsShowImage(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShowImage() {
    return mIsShowImage;
  }

  /**
   * The subclass wraps this listener before installing it on the action button.
   */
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
   * Inflates into root, attaching only if attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already holds the popup layout.
   */
  @NonNull
  public static ViewPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the popup layout id fixed.
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no parent layout params are applied.
    return ViewDataBinding.<ViewPopupBinding>inflateInternal(inflater, R.layout.view_popup, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for R.layout.view_popup.
    return (ViewPopupBinding)bind(component, view, R.layout.view_popup);
  }
}
