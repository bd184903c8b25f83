/*
 * Binds the usage actions layout, a LinearLayout with two text views, header and openUsageInfo.
 * inflate creates the layout and passes it to bind, which finds header and then openUsageInfo and
 * returns a binding holding both or throws with the first missing id.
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

public final class ItemSubscriptionDetailsUsageActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the id header, which the data profile layout also uses; each binding searches only its
     * own root, so the two never mix.
     */
    @NonNull
    public final TextView header;

    @NonNull
    public final TextView openUsageInfo;

    private ItemSubscriptionDetailsUsageActionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView header, @NonNull TextView openUsageInfo) {
        this.rootView = rootView;
        this.header = header;
        this.openUsageInfo = openUsageInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsUsageActionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsUsageActionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return this layout's root rather than parent.
        View root = inflater.inflate(R.layout.item_subscription_details_usage_actions, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsUsageActionsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Example: if both views are missing, the break happens here with id set to
            // R.id.header, so open_usage_info is never checked or reported.
            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.open_usage_info;
            TextView openUsageInfo = rootView.findViewById(id);
            if (openUsageInfo == null) {
                break missingId;
            }

            // The root is cast only after both views are found, so a missing view is reported
            // before a wrong root type.
            return new ItemSubscriptionDetailsUsageActionsBinding((LinearLayout) rootView, header,
                    openUsageInfo);
        }
        // Converts the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
