/*
 * Gives typed references to the six views with ids in the view_fullscreen_no_internet layout, and
 * declares eight variables: five Boolean show flags, a click listener, a message and a title. Each
 * variable's setter is abstract and left to a concrete subclass. Each getter only reads back the
 * matching protected field. inflate builds a tree from the layout, bind wraps an existing one, and
 * the public short forms pass the default component to the deprecated overloads.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrimex.self_service.R;

public abstract class ViewFullscreenNoInternetBinding extends ViewDataBinding {
  public final Button actionButton;

  /**
   * A layout Guideline that has an id, so it is mapped and held like the other views.
   */
  public final Guideline centerVertical;

  public final ImageView icon;

  public final ConstraintLayout popup;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * The flags are boxed Booleans, which start as null. Each getter returns null until something
   * assigns the field.
   */
  protected Boolean mIsShowButton;

  protected Boolean mIsShowImage;

  protected Boolean mIsShowProgress;

  protected Boolean mIsShowSubtitle;

  protected Boolean mIsShowTitle;

  /**
   * The click listener variable; the binding keeps it alongside the other variables.
   */
  protected View.OnClickListener mListener;

  protected String mMessage;

  /**
   * The title variable, which is separate from the tvTitle view reference.
   */
  protected String mTitle;

  /**
   * The view parameters are in alphabetical order by field name, and the concrete subclass must
   * pass its views in that order.
   */
  protected ViewFullscreenNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Guideline centerVertical, ImageView icon,
      ConstraintLayout popup, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.centerVertical = centerVertical;
    this.icon = icon;
    this.popup = popup;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must implement each abstract setter; this class only declares it and reads the
   * field back in the matching getter.
   */
  public abstract void setIsShowButton(Boolean isShowButton);

  public Boolean getIsShowButton() {
    return mIsShowButton;
  }

  public abstract void setIsShowImage(Boolean isShowImage);

  public Boolean getIsShowImage() {
    return mIsShowImage;
  }

  public abstract void setIsShowProgress(Boolean isShowProgress);

  public Boolean getIsShowProgress() {
    return mIsShowProgress;
  }

  public abstract void setIsShowSubtitle(Boolean isShowSubtitle);

  public Boolean getIsShowSubtitle() {
    return mIsShowSubtitle;
  }

  public abstract void setIsShowTitle(Boolean isShowTitle);

  public Boolean getIsShowTitle() {
    return mIsShowTitle;
  }

  public abstract void setListener(View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Stores the message variable through the subclass. getMessage returns whatever was last
   * assigned to mMessage.
   */
  public abstract void setMessage(String message);

  public String getMessage() {
    return mMessage;
  }

  /**
   * Sets the title variable, not the tvTitle view directly.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the tree is added to root. Either way, root supplies the layout
   * params.
   */
  public static ViewFullscreenNoInternetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  public static ViewFullscreenNoInternetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenNoInternetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast by
    // the caller.
    return ViewDataBinding.<ViewFullscreenNoInternetBinding>inflateInternal(inflater, R.layout.view_fullscreen_no_internet, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewFullscreenNoInternetBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewFullscreenNoInternetBinding>inflateInternal(inflater, R.layout.view_fullscreen_no_internet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_fullscreen_no_internet, because the
   * base bind matches it against that layout id.
   */
  public static ViewFullscreenNoInternetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenNoInternetBinding bind(View view, Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewFullscreenNoInternetBinding)bind(component, view, R.layout.view_fullscreen_no_internet);
  }
}
