/*
 * Binds the order SIM layout, a ConstraintLayout holding two text views, orderSimButton and
 * orderSimInfo. Both inflate overloads funnel into bind, which looks up the button first and then
 * the info text, returning a binding only when both exist and otherwise throwing with the first
 * missing id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsOrderSimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderSimButton;

    @NonNull
    public final TextView orderSimInfo;

    private ItemSubscriptionDetailsOrderSimBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView orderSimButton, @NonNull TextView orderSimInfo) {
        this.rootView = rootView;
        this.orderSimButton = orderSimButton;
        this.orderSimInfo = orderSimInfo;
    }

    /**
     * Returns the root typed as ConstraintLayout, the type bind casts it to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsOrderSimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsOrderSimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; parent is still used for the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_subscription_details_order_sim, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsOrderSimBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // If orderSimButton is missing, orderSimInfo is never looked up and the error names
            // order_sim_button even when both are absent.
            id = R.id.order_sim_button;
            TextView orderSimButton = rootView.findViewById(id);
            if (orderSimButton == null) {
                break missingId;
            }

            id = R.id.order_sim_info;
            TextView orderSimInfo = rootView.findViewById(id);
            if (orderSimInfo == null) {
                break missingId;
            }

            // A view with the right ids under a root that is not a ConstraintLayout passes both
            // checks and then fails on this cast.
            return new ItemSubscriptionDetailsOrderSimBinding((ConstraintLayout) rootView,
                    orderSimButton, orderSimInfo);
        }
        // getResourceName turns the integer id into the package-qualified name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
