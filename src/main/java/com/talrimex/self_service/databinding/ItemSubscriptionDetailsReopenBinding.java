/*
 * Binds the reopen layout's single reopen_subscription button under a LinearLayout root. inflate
 * creates the layout and passes it to bind, which either returns a binding holding the button or
 * throws a NullPointerException naming the missing id.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsReopenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button reopenSubscription;

    private ItemSubscriptionDetailsReopenBinding(@NonNull LinearLayout rootView,
            @NonNull Button reopenSubscription) {
        this.rootView = rootView;
        this.reopenSubscription = reopenSubscription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsReopenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsReopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.item_subscription_details_reopen, parent, false);
        if (attachToParent) {
            // parent must be non-null here, as it is used directly when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsReopenBinding bind(@NonNull View rootView) {
        // findViewById matches rootView itself or any descendant with this id; if that view is not
        // a Button the assignment throws ClassCastException rather than reaching the null check.
        Button reopenSubscription = rootView.findViewById(R.id.reopen_subscription);
        if (reopenSubscription == null) {
            // The full resource name makes the message identify which layout id was absent.
            String missingId = rootView.getResources().getResourceName(R.id.reopen_subscription);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Unchecked cast: the root must be a LinearLayout.
        return new ItemSubscriptionDetailsReopenBinding((LinearLayout) rootView,
                reopenSubscription);
    }
}
