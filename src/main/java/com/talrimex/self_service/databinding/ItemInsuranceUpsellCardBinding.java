/*
 * Declares the insurance upsell card binding: six view references, the UpsellCard it displays, and
 * static factories that inflate item_insurance_upsell_card or bind a view already inflated from
 * it. The card is kept in a bindable field that only the concrete subclass writes, through the
 * abstract setter, which is also where a refresh is scheduled. Overloads without a component use
 * the default one, and every inflate path reaches inflateInternal with this layout id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.home.device.model.UpsellCard;

public abstract class ItemInsuranceUpsellCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView expiresIn;

  @NonNull
  public final TextView expiresInTitle;

  @NonNull
  public final ImageView shiny;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last card passed to setUpsellCard, or null before any call. It is read back by
   * getUpsellCard and by the subclass when it builds the subtitle.
   */
  @Bindable
  protected UpsellCard mUpsellCard;

  /**
   * Arguments follow field order. arrow and shiny are both ImageViews and four parameters are
   * TextViews, so a swapped argument would compile and attach the wrong view to a field.
   */
  protected ItemInsuranceUpsellCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView expiresIn, TextView expiresInTitle, ImageView shiny,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.expiresIn = expiresIn;
    this.expiresInTitle = expiresInTitle;
    this.shiny = shiny;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the card and mark the binding dirty. The views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setUpsellCard(@Nullable UpsellCard upsellCard);

  @Nullable
  public UpsellCard getUpsellCard() {
    return mUpsellCard;
  }

  @NonNull
  public static ItemInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceUpsellCardBinding>inflateInternal(inflater, R.layout.item_insurance_upsell_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemInsuranceUpsellCardBinding>inflateInternal(inflater, R.layout.item_insurance_upsell_card, null, false, component);
  }

  public static ItemInsuranceUpsellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceUpsellCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceUpsellCardBinding)bind(component, view, R.layout.item_insurance_upsell_card);
  }
}
