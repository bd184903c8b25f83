/*
 * Holds typed references to the thirteen text views of the subscription details layout, so callers
 * can set name, phone number, SIM number, PUK code, prices, discount and status badge without
 * looking views up by id. Both inflate overloads create the layout and then pass it to bind, which
 * is also the entry point when the view already exists. bind looks up each view once, in a fixed
 * order, and either returns a fully filled binding or throws naming the first id it could not
 * find, so a constructed binding never holds a null view reference.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to LinearLayout; getRoot hands it out.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView subscriptionBinding;

    @NonNull
    public final TextView subscriptionDiscount;

    @NonNull
    public final TextView subscriptionName;

    @NonNull
    public final TextView subscriptionPhoneNumber;

    @NonNull
    public final TextView subscriptionPhoneNumberCaption;

    @NonNull
    public final TextView subscriptionPrice;

    @NonNull
    public final TextView subscriptionPriceEffectiveDate;

    @NonNull
    public final TextView subscriptionPriceOld;

    @NonNull
    public final TextView subscriptionPukCode;

    @NonNull
    public final TextView subscriptionPukCodeCaption;

    @NonNull
    public final TextView subscriptionSimNumber;

    @NonNull
    public final TextView subscriptionSimNumberCaption;

    @NonNull
    public final TextView subscriptionStatusBadge;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemSubscriptionDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView subscriptionBinding,
            @NonNull TextView subscriptionDiscount, @NonNull TextView subscriptionName,
            @NonNull TextView subscriptionPhoneNumber, @NonNull TextView subscriptionPhoneNumberCaption,
            @NonNull TextView subscriptionPrice, @NonNull TextView subscriptionPriceEffectiveDate,
            @NonNull TextView subscriptionPriceOld, @NonNull TextView subscriptionPukCode,
            @NonNull TextView subscriptionPukCodeCaption, @NonNull TextView subscriptionSimNumber,
            @NonNull TextView subscriptionSimNumberCaption, @NonNull TextView subscriptionStatusBadge) {
        this.rootView = rootView;
        this.subscriptionBinding = subscriptionBinding;
        this.subscriptionDiscount = subscriptionDiscount;
        this.subscriptionName = subscriptionName;
        this.subscriptionPhoneNumber = subscriptionPhoneNumber;
        this.subscriptionPhoneNumberCaption = subscriptionPhoneNumberCaption;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionPriceEffectiveDate = subscriptionPriceEffectiveDate;
        this.subscriptionPriceOld = subscriptionPriceOld;
        this.subscriptionPukCode = subscriptionPukCode;
        this.subscriptionPukCodeCaption = subscriptionPukCodeCaption;
        this.subscriptionSimNumber = subscriptionSimNumber;
        this.subscriptionSimNumberCaption = subscriptionSimNumberCaption;
        this.subscriptionStatusBadge = subscriptionStatusBadge;
    }

    /**
     * Narrows the interface's View return type to LinearLayout, so callers can use the root as a
     * layout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because it is dereferenced to add
     * the view; with false, a parent may still be given so the root's layout params are built for
     * that container.
     */
    @NonNull
    public static ItemSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, and
        // bind needs that root; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.item_subscription_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * The root passed in must be this layout's top LinearLayout; its children are checked by id,
     * but its own type is only checked by the cast at the return.
     */
    @NonNull
    public static ItemSubscriptionDetailsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.subscription_binding;
            // findViewById searches rootView and its descendants, so the lookup is scoped to this
            // one inflated layout and the same id in other layouts cannot be picked up.
            TextView subscriptionBinding = rootView.findViewById(id);
            if (subscriptionBinding == null) {
                break missingId;
            }

            id = R.id.subscription_discount;
            TextView subscriptionDiscount = rootView.findViewById(id);
            if (subscriptionDiscount == null) {
                break missingId;
            }

            id = R.id.subscription_name;
            TextView subscriptionName = rootView.findViewById(id);
            if (subscriptionName == null) {
                break missingId;
            }

            // Example: if the layout lacked subscription_phone_number, the first three lookups
            // would succeed, id would be set to R.id.subscription_phone_number here, and the break
            // would jump straight to the throw carrying that id.
            id = R.id.subscription_phone_number;
            TextView subscriptionPhoneNumber = rootView.findViewById(id);
            if (subscriptionPhoneNumber == null) {
                break missingId;
            }

            id = R.id.subscription_phone_number_caption;
            TextView subscriptionPhoneNumberCaption = rootView.findViewById(id);
            if (subscriptionPhoneNumberCaption == null) {
                break missingId;
            }

            id = R.id.subscription_price;
            TextView subscriptionPrice = rootView.findViewById(id);
            if (subscriptionPrice == null) {
                break missingId;
            }

            id = R.id.subscription_price_effective_date;
            TextView subscriptionPriceEffectiveDate = rootView.findViewById(id);
            if (subscriptionPriceEffectiveDate == null) {
                break missingId;
            }

            id = R.id.subscription_price_old;
            TextView subscriptionPriceOld = rootView.findViewById(id);
            if (subscriptionPriceOld == null) {
                break missingId;
            }

            id = R.id.subscription_puk_code;
            TextView subscriptionPukCode = rootView.findViewById(id);
            if (subscriptionPukCode == null) {
                break missingId;
            }

            id = R.id.subscription_puk_code_caption;
            TextView subscriptionPukCodeCaption = rootView.findViewById(id);
            if (subscriptionPukCodeCaption == null) {
                break missingId;
            }

            id = R.id.subscription_sim_number;
            TextView subscriptionSimNumber = rootView.findViewById(id);
            if (subscriptionSimNumber == null) {
                break missingId;
            }

            id = R.id.subscription_sim_number_caption;
            TextView subscriptionSimNumberCaption = rootView.findViewById(id);
            if (subscriptionSimNumberCaption == null) {
                break missingId;
            }

            id = R.id.subscription_status_badge;
            TextView subscriptionStatusBadge = rootView.findViewById(id);
            if (subscriptionStatusBadge == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; because the cast comes after
            // the checks, a wrong root type that also lacks children reports the missing id rather
            // than a ClassCastException.
            return new ItemSubscriptionDetailsBinding((LinearLayout) rootView, subscriptionBinding,
                    subscriptionDiscount, subscriptionName, subscriptionPhoneNumber,
                    subscriptionPhoneNumberCaption, subscriptionPrice, subscriptionPriceEffectiveDate,
                    subscriptionPriceOld, subscriptionPukCode, subscriptionPukCodeCaption,
                    subscriptionSimNumber, subscriptionSimNumberCaption, subscriptionStatusBadge);
        }
        // getResourceName gives the full "package:type/entry" name, so the message reads "Missing
        // required view with ID: com.talrimex.self_service:id/subscription_name" instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException at bind time, so a mismatch between
        // this class and the layout shows up here rather than later as a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
