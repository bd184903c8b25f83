/*
 * Models a list card that prompts the user to get a new subscription. Its type picks the message
 * text, while the icon is the same for every type. Checks used to compare list items look only at
 * the class and the type.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.CheckableItem

class GetSubscriptionPromptItem(type: SubscriptionsCardsItemType) : SubscriptionsCardsItem(type) {

    /**
     * The item carries no data beyond its type, so same content means the same item.
     */
    override fun checkContent(checkable: CheckableItem): Boolean {
        return this.checkItem(checkable)
    }

    override fun checkItem(checkable: CheckableItem): Boolean {
        return checkable is GetSubscriptionPromptItem && checkable.type == this.type
    }

    @DrawableRes
    fun getImageResId(): Int {
        return R.drawable.ic_plus_white
    }

    @StringRes
    fun getMessageResId(): Int {
        // Only the two prompt types map to a message; any other type falls through to the 0 below.
        when (this.type) {
            SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT -> return R.string.subscriptions_overview_get_mobile_internet_subscription_prompt
            SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT -> return R.string.subscriptions_overview_get_internet_subscription_prompt
            else -> {
            }
        }
        return 0
    }
}
