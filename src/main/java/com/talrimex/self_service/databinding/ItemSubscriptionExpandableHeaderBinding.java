/*
 * Binds the expandable header layout, whose ConstraintLayout root also serves as container, plus
 * an iconNext image and subtitle and title texts. bind casts the root before any lookup, then
 * finds iconNext, subtitle and title in that order, returning a binding only when all three exist.
 * The container field and getRoot both refer to the root view passed to bind.
 */
package com.talrimex.self_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrimex.self_service.R;

public final class ItemSubscriptionExpandableHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind fills it from the root instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconNext;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ItemSubscriptionExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView iconNext,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.iconNext = iconNext;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself, which bind both binds and uses as
        // container.
        View root = inflater.inflate(R.layout.item_subscription_expandable_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionExpandableHeaderBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any id check, so a root that is not a ConstraintLayout throws
            // ClassCastException even when the children are all present.
            ConstraintLayout container = (ConstraintLayout) rootView;
            // Lookup order decides the reported id: with icon_next and title both missing, the
            // error names icon_next.
            id = R.id.icon_next;
            ImageView iconNext = rootView.findViewById(id);
            if (iconNext == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast again here; container is passed as the same object, so the two
            // fields hold one reference.
            return new ItemSubscriptionExpandableHeaderBinding((ConstraintLayout) rootView, container,
                    iconNext, subtitle, title);
        }
        // id holds whichever id the break left it at, which is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
