/*
 * Binds the sikker_surf layout, a LinearLayout that holds a MaterialCardView, two image views
 * (icon and arrow) and two text views (title and description). Both inflate overloads funnel into
 * bind, which looks up the five views in a fixed order: card, arrow, description, icon, title. It
 * returns a binding only when all five exist; otherwise it throws naming the first id that was
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrimex.self_service.R;

public final class ItemSubscriptionDetailsSikkerSurfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card itself, found by its own id inside the root rather than being the root.
     */
    @NonNull
    public final MaterialCardView sikkerSurf;

    @NonNull
    public final ImageView sikkerSurfArrow;

    @NonNull
    public final TextView sikkerSurfDescription;

    @NonNull
    public final ImageView sikkerSurfIcon;

    @NonNull
    public final TextView sikkerSurfTitle;

    private ItemSubscriptionDetailsSikkerSurfBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView sikkerSurf, @NonNull ImageView sikkerSurfArrow,
            @NonNull TextView sikkerSurfDescription, @NonNull ImageView sikkerSurfIcon,
            @NonNull TextView sikkerSurfTitle) {
        this.rootView = rootView;
        this.sikkerSurf = sikkerSurf;
        this.sikkerSurfArrow = sikkerSurfArrow;
        this.sikkerSurfDescription = sikkerSurfDescription;
        this.sikkerSurfIcon = sikkerSurfIcon;
        this.sikkerSurfTitle = sikkerSurfTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionDetailsSikkerSurfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionDetailsSikkerSurfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, the view bind requires; parent only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_subscription_details_sikker_surf, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionDetailsSikkerSurfBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order fixes which id is reported: with both the card and the title missing,
            // the message names sikker_surf.
            id = R.id.sikker_surf;
            // findViewById is generic, so if the view with this id is not a MaterialCardView the
            // assignment throws ClassCastException instead of taking the missing-view break.
            MaterialCardView sikkerSurf = rootView.findViewById(id);
            if (sikkerSurf == null) {
                break missingId;
            }

            id = R.id.sikker_surf_arrow;
            // The same applies to both image views: a view with the right id but a different type
            // fails on assignment, not through the break.
            ImageView sikkerSurfArrow = rootView.findViewById(id);
            if (sikkerSurfArrow == null) {
                break missingId;
            }

            id = R.id.sikker_surf_description;
            TextView sikkerSurfDescription = rootView.findViewById(id);
            if (sikkerSurfDescription == null) {
                break missingId;
            }

            id = R.id.sikker_surf_icon;
            ImageView sikkerSurfIcon = rootView.findViewById(id);
            if (sikkerSurfIcon == null) {
                break missingId;
            }

            id = R.id.sikker_surf_title;
            TextView sikkerSurfTitle = rootView.findViewById(id);
            if (sikkerSurfTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root is cast to LinearLayout only
            // now.
            return new ItemSubscriptionDetailsSikkerSurfBinding((LinearLayout) rootView, sikkerSurf,
                    sikkerSurfArrow, sikkerSurfDescription, sikkerSurfIcon, sikkerSurfTitle);
        }
        // id holds the last value assigned before the break, which is the id of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
