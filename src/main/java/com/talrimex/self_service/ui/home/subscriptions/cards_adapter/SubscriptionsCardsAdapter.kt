/*
 * Shows a mixed list of subscription-tab cards in a RecyclerView, with one layout and view holder
 * per card kind. Each item's type ordinal serves as the view type, so getItemViewType and
 * onCreateViewHolder must agree on that mapping, and onBindViewHolder then casts the item to the
 * class its holder expects. Assigning items redraws the whole list, and two helpers compare
 * neighbouring item types to decide where a group header appears. The listener is passed to every
 * holder except the info holder.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R

class SubscriptionsCardsAdapter(val listener: SubscriptionsActionClickListener) :
    RecyclerView.Adapter<SubscriptionsItemViewHolder>() {

    /**
     * Turns a view type back into a holder by comparing it with type ordinals. Several types share
     * one layout and holder class, and an ordinal with no branch throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SubscriptionsCardsItemType.ONBOARDING_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_onboarding_card, parent, false)
                SubscriptionsOnboardingCardViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.ORDER_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_order_card, parent, false)
                SubscriptionsOrderCardViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.EXTRA_USAGE_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_extra_usage_card, parent, false)
                SubscriptionsExtraUsageCardViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.INSTALLMENT_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_instalment_card, parent, false)
                SubscriptionsInstallmentCardViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.INSTALLMENTS_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_tab_installments_card, parent, false)
                SubscriptionsInstallmentsCardViewHolder(view, listener)
            }
            // Both prompt kinds share one layout and holder, so they differ only in the item later
            // bound to it.
            SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT.ordinal,
            SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_get_subscription_prompt, parent, false)
                GetSubscriptionPromptViewHolder(view, listener)
            }
            // Three subscription kinds share a layout and holder class but keep distinct view
            // types, so RecyclerView pools their holders separately.
            SubscriptionsCardsItemType.MOBILE_SUBSCRIPTION.ordinal,
            SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION.ordinal,
            SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_subscription, parent, false)
                SubscriptionItemViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.SUBSCRIPTION_INFO.ordinal -> {
                val view = inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_info, parent, false)
                OtpSubscriptionDetailsInfoViewHolder(view)
            }
            SubscriptionsCardsItemType.ORDER_SIM.ordinal -> {
                val view = inflater.inflate(R.layout.item_subscription_details_order_sim, parent, false)
                OtpSubscriptionOrderSimViewHolder(view, listener)
            }
            // Data usage and voice/SMS/MMS usage share one holder, whose header and background are
            // set at bind time from neighbouring items.
            SubscriptionsCardsItemType.USAGE_DATA.ordinal,
            SubscriptionsCardsItemType.USAGE_VOICE_SMS_MMS.ordinal -> {
                val view =
                    inflater.inflate(R.layout.item_subscription_usage_data, parent, false)
                OtpSubscriptionUsageDataViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.USAGE_ACTIONS.ordinal -> {
                val view =
                    inflater.inflate(R.layout.item_subscription_details_usage_actions, parent, false)
                OtpSubscriptionUsageActionsViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.SUBSCRIPTION_ACTIONS.ordinal -> {
                val view =
                    inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_actions, parent, false)
                OtpSubscriptionDetailsActionsViewHolder(view, listener)
            }
            SubscriptionsCardsItemType.SUBSCRIPTION_ACCOUNT.ordinal -> {
                val view =
                    inflater.inflate(R.layout.item_home_subs_tab_otp_subscription_account, parent, false)
                OtpSubscriptionAccountViewHolder(view, listener)
            }
            else -> throw IllegalStateException("Unknown view type $viewType. Please use listed in ${SubscriptionsCardsItemType::class.java}.")
        }
    }

    /**
     * The id is the position, so an item that moves to another slot gets a different id.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * For example, an item of type ORDER_CARD returns ORDER_CARD.ordinal, which selects the
     * order-card branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun getItemCount() = items.size

    /**
     * Branches are chosen by the holder's class, and each one casts the item to the class that
     * holder expects. An item's type must therefore match its class, or the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: SubscriptionsItemViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is SubscriptionsExtraUsageCardViewHolder -> holder.bind(item as SubscriptionsCardExtraUsageItem)
            holder is SubscriptionsOnboardingCardViewHolder -> holder.bind(item as SubscriptionsCardOnboardingItem)
            holder is SubscriptionsOrderCardViewHolder -> holder.bind(item as SubscriptionsCardOrderItem)
            holder is SubscriptionsInstallmentCardViewHolder -> holder.bind(item as SubscriptionsCardInstallmentItem)
            holder is SubscriptionsInstallmentsCardViewHolder -> holder.bind(item as SubscriptionsCardInstallmentsItem)
            // The header is set first for any overview holder, and the inner checks then pick the
            // bind for subscription rows or prompts.
            holder is SubscriptionsOverviewItemViewHolder -> {
                holder.showHeader(shouldShowHeaderInSubscriptions(position), item)
                if (holder is SubscriptionItemViewHolder) {
                    holder.bind(item as SubscriptionItem)
                } else if (holder is GetSubscriptionPromptViewHolder) {
                    holder.bind(item as GetSubscriptionPromptItem)
                }
            }
            holder is OtpSubscriptionDetailsInfoViewHolder -> holder.bind(item as SubscriptionDetailsInfoItem)
            holder is OtpSubscriptionOrderSimViewHolder -> holder.bind(item as SubscriptionDetailsOrderSimItem)
            // The header and background depend on the surrounding items, so they are set before
            // the item's own data is bound.
            holder is OtpSubscriptionUsageDataViewHolder -> {
                holder.showHeader(shouldShowHeaderInDataUsage(position))
                holder.updateViewBackground(items, position)
                holder.bind(item as SubscriptionUsageItem)
            }
            holder is OtpSubscriptionUsageActionsViewHolder -> {
                holder.updateViewBackground()
                holder.bind(item as SubscriptionDetailsUsageActionsItem)
            }
            holder is OtpSubscriptionDetailsActionsViewHolder -> holder.bind(item as SubscriptionDetailsActionsItem)
            holder is OtpSubscriptionAccountViewHolder -> holder.bind(item as SubscriptionDetailsAccountItem)
        }
    }

    /**
     * Assigning a list calls notifyDataSetChanged, so every visible row rebinds without diffing.
     * Changes made inside a list that is already assigned are not signalled.
     */
    var items: List<SubscriptionsCardsItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A header shows at position 0 and wherever the type differs from the previous item. For
     * example, MOBILE_SUBSCRIPTION, MOBILE_SUBSCRIPTION, INTERNET_SUBSCRIPTION gives headers at
     * positions 0 and 2.
     */
    private fun shouldShowHeaderInSubscriptions(position: Int): Boolean {
        return if (position == 0) {
            true
        } else {
            val previousElement = items[position - 1]
            val element = items[position]

            element.type != previousElement.type
        }
    }

    /**
     * Position 0 never gets a header here. A later row gets one when its type differs from the
     * previous row's, so USAGE_DATA at 3 after SUBSCRIPTION_ACTIONS at 2 shows a header, while
     * USAGE_DATA at 4 after USAGE_DATA at 3 does not.
     */
    private fun shouldShowHeaderInDataUsage(position: Int): Boolean {
        return if (position == 0) {
            false
        } else {
            // getOrNull turns an out-of-range index into null. Two nulls compare equal and give no
            // header, and a single null gives one.
            val previousElement = items.getOrNull(position - 1)
            val element = items.getOrNull(position)

            element?.type != previousElement?.type
        }
    }
}
