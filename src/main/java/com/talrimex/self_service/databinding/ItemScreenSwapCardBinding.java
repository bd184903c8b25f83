/*
 * Gives typed access to the six views of the screen swap card layout through a ViewDataBinding.
 * The static bind and inflate helpers without a component delegate to the overloads that take one,
 * passing DataBindingUtil's default component. Those overloads go to ViewDataBinding's bind and
 * inflateInternal with this layout id, and each returns the concrete binding for the layout. The
 * view fields are final, so they keep the views found when the binding was built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public abstract class ItemScreenSwapCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views they find in the inflated tree, in this parameter order, and the
   * local field count the parent class needs to track observed fields.
   */
  protected ItemScreenSwapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerTop, TextView deviceTitle, ImageView image,
      ConstraintLayout rootLayout, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTop = containerTop;
    this.deviceTitle = deviceTitle;
    this.image = image;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemScreenSwapCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which can be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root is still used to build layout params for the new view,
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScreenSwapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScreenSwapCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout; the cast relies on the binding
    // being built for the item_screen_swap_card layout id.
    return (ItemScreenSwapCardBinding) bind(component, view, R.layout.item_screen_swap_card);
  }

  @Deprecated
  @NonNull
  public static ItemScreenSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_screen_swap_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScreenSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot set to false.
    return inflateInternal(inflater, R.layout.item_screen_swap_card, null, false, component);
  }
}
