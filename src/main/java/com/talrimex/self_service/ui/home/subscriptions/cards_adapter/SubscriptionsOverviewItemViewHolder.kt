package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

/**
 * Base class for ViewHolders that render subscriptions cards
 * with an optional header.
 */
abstract class SubscriptionsOverviewItemViewHolder(
    itemView: View,
    protected val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    protected val resources: Resources
        get() = itemView.resources
    protected val header = itemView.findViewById<TextView>(R.id.header)

    /**
     * A resId of 0 means no string and gives null, since Resources.getString(0) would throw.
     */
    protected fun getString(@StringRes resId: Int): String? =
        if (resId == 0) null else itemView.resources.getString(resId)

    /**
     * Shows or hides the header and sets its text from the subscription item, if it has one.
     *
     * @param show true if the header should be displayed
     * @param subscriptionItem data about the subscription that should be used to display the card
     */
    fun showHeader(
        show: Boolean,
        subscriptionItem: SubscriptionsCardsItem,
    ) {
        // The header is null when the layout has no R.id.header, and then both calls are skipped.
        header?.setVisible(show)
        // A null header resource leaves the header's existing text unchanged.
        subscriptionItem.getSubscriptionHeaderTextResId()?.let {
            header?.setText(it)
        }
    }
}
