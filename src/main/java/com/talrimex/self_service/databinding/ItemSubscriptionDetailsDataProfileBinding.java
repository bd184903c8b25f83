/*
 * Binds the data profile layout, a LinearLayout holding two text views, content and header.
 * inflate creates the layout and hands it to bind, which looks up content and then header and
 * either returns a binding holding both or throws naming the first missing id.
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

public final class ItemSubscriptionDetailsDataProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView header;

    private ItemSubscriptionDetailsDataProfileBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull TextView header) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsDataProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsDataProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root rather than
        // parent, which is the view bind has to receive.
        View root = inflater.inflate(R.layout.item_subscription_details_data_profile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsDataProfileBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup covers only rootView's subtree, so using the id header here and in other
            // layouts does not clash.
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemSubscriptionDetailsDataProfileBinding((LinearLayout) rootView, content,
                    header);
        }
        // Example: with content present and header missing, id still holds R.id.header, so the
        // message ends in id/header rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
