/*
 * Binds the help layout's single get_help button under a LinearLayout root. With only one view to
 * find, bind checks it directly instead of using a labeled block, and either returns a binding or
 * throws a NullPointerException naming get_help.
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

public final class ItemSubscriptionDetailsHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button getHelp;

    private ItemSubscriptionDetailsHelpBinding(@NonNull LinearLayout rootView,
            @NonNull Button getHelp) {
        this.rootView = rootView;
        this.getHelp = getHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's root, which bind
        // needs; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_subscription_details_help, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsHelpBinding bind(@NonNull View rootView) {
        Button getHelp = rootView.findViewById(R.id.get_help);
        if (getHelp == null) {
            // Runs only when the button is absent from rootView's subtree; the message carries the
            // full resource name rather than the integer id.
            String missingId = rootView.getResources().getResourceName(R.id.get_help);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
        // here.
        return new ItemSubscriptionDetailsHelpBinding((LinearLayout) rootView, getHelp);
    }
}
