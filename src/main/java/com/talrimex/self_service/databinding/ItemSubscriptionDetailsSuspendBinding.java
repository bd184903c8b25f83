/*
 * Binds the suspend layout's single suspend_subscription button under a LinearLayout root. inflate
 * creates the layout and passes it to bind, which returns a binding holding the button or throws a
 * NullPointerException naming the missing id.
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

public final class ItemSubscriptionDetailsSuspendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button suspendSubscription;

    private ItemSubscriptionDetailsSuspendBinding(@NonNull LinearLayout rootView,
            @NonNull Button suspendSubscription) {
        this.rootView = rootView;
        this.suspendSubscription = suspendSubscription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsSuspendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsSuspendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root instead of parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.item_subscription_details_suspend, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsSuspendBinding bind(@NonNull View rootView) {
        // The search covers rootView and its descendants; a view with this id that is not a Button
        // throws ClassCastException on assignment.
        Button suspendSubscription = rootView.findViewById(R.id.suspend_subscription);
        if (suspendSubscription == null) {
            // Only reached when no view with this id exists; the message uses the
            // package-qualified resource name.
            String missingId = rootView.getResources().getResourceName(R.id.suspend_subscription);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this unchecked cast throws.
        return new ItemSubscriptionDetailsSuspendBinding((LinearLayout) rootView,
                suspendSubscription);
    }
}
