/*
 * Fills one subscription card from a SubscriptionItem: the title and subtitle texts, the suspended
 * or closed status row, and the tap action. The views are looked up once in the constructor. Each
 * bind call rewrites the texts, the visibility and the click handler, and taps on the container
 * are forwarded to the listener.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import android.widget.TextView
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

class SubscriptionItemViewHolder(
    itemView: View, listener: SubscriptionsActionClickListener
) : SubscriptionsOverviewItemViewHolder(itemView, listener) {
    private val container: View = itemView.findViewById(R.id.container)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val subscriptionInfoDivider: View = itemView.findViewById(R.id.subscription_info_divider)
    private val status: TextView = itemView.findViewById(R.id.status)
    private val statusLabel: View = itemView.findViewById(R.id.label_status)

    fun bind(subscriptionItem: SubscriptionItem) {
        val titleText = subscriptionItem.subscriptionTitle
        // DSL offers prefer longName and use name only when longName is empty; other offers always
        // use name.
        val subtitleText = if (subscriptionItem.subscription.offer.type?.isDSL()
                == true
        ) {
            subscriptionItem.subscription.offer.run {
                longName.ifEmpty { name }
            }
        } else {
            subscriptionItem.subscription.offer.name
        }

        // For internet and mobile internet cards the two texts are swapped, so the offer name
        // becomes the title and the identifier line becomes the subtitle.
        when (subscriptionItem.type) {

            SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION,
            SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION -> {
                title.text = subtitleText
                subtitle.text = titleText
            }
            else -> {
                title.text = titleText
                subtitle.text = subtitleText
            }
        }

        val isSuspendedOrClosed = subscriptionItem.subscription.simpleStatus.isSuspendedOrClosed
        subscriptionInfoDivider.setVisible(isSuspendedOrClosed)

        // The status text is set only for closed or suspended states, and if both flags were true
        // the suspended text would win because it is applied last. Otherwise the previous text
        // stays but is hidden below.
        if (subscriptionItem.subscription.simpleStatus.isClosed) {
            status.setText(R.string.subscriptions_overview_card_status_closed)
        }
        if (subscriptionItem.subscription.simpleStatus.isSuspended) {
            status.setText(R.string.subscriptions_overview_card_status_temp_suspended)
        }

        status.setVisible(isSuspendedOrClosed)
        statusLabel.setVisible(isSuspendedOrClosed)

        // The click passes the bound item's subscription, captured when bind runs.
        container.setOnClickListener {
            listener.onSubscriptionClick(subscriptionItem.subscription)
        }
    }
}
