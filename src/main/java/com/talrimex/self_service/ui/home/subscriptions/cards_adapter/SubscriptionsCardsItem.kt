/*
 * Base class for the cards in the subscriptions overview, where one SubscriptionsCardsItemType
 * value sets each card's ordering, identity and section header. Items sort by that type and are
 * equal whenever their types match, so a set holds at most one card per type.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import androidx.annotation.StringRes
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.CheckableItem

abstract class SubscriptionsCardsItem(val type : SubscriptionsCardsItemType) : Comparable<SubscriptionsCardsItem>, CheckableItem {

    @StringRes
    fun getSubscriptionHeaderTextResId(): Int? {
        // Each prompt card shares the header of the subscription kind it offers, so it falls in
        // the same section. Any other type gives null.
        return when(type) {
            SubscriptionsCardsItemType.MOBILE_SUBSCRIPTION ->  R.string.subscriptions_overview_gsm_section_header

            SubscriptionsCardsItemType.MOBILE_INTERNET_SUBSCRIPTION,
            SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT ->  R.string.subscriptions_overview_broadband_section_header

            SubscriptionsCardsItemType.INTERNET_SUBSCRIPTION,
            SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT ->  R.string.subscriptions_overview_dsl_section_header

            else -> null
        }
    }

    override fun compareTo(other: SubscriptionsCardsItem): Int {
        // Enum compareTo follows declaration order, not sortOrder. For example, SUBSCRIPTION_INFO
        // sorts after GET_INTERNET_SUBSCRIPTION_PROMPT even though its sortOrder is 0.
        return type.compareTo(other.type)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not an item gives a null type, which never matches the non-null type.
        val otherType = (other as? SubscriptionsCardsItem).let { it?.type }
        return otherType == type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

}
