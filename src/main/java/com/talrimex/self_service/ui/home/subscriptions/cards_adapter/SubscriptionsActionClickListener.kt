/*
 * Callbacks the subscription cards raise when the user taps an action, each carrying the ids or
 * data that action needs. View holders such as SubscriptionItemViewHolder receive an
 * implementation in their constructor and call it from their click handlers.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.Subscription

interface SubscriptionsActionClickListener {
    fun openUsageInfo(subscriptionId: String)
    fun openInstallments(isAnimation: Boolean)
    fun manageServices(subscriberId: String)
    fun openInsurance(subscriberId: String)
    fun openRoamingInfo(subscriberId: String)
    fun buyMoreData(subscriberId: String)
    fun openSubscriptionSettings(subscriberId: String)
    fun onShowCountriesList(countries: List<String>)
    /**
     * Takes a nullable subscription, though the shown caller always passes a non-null one.
     */
    fun onSubscriptionClick(subscription: Subscription?)
    fun openOrder(orderId: String, verIsOrderId: String)
    fun openOrders()
    fun openInstallmentInfo(instalment: Instalment)
    fun onGetSubscriptionPromptClick(type: SubscriptionsCardsItemType)
    fun openExtraUsage()
    fun openOnboarding()
    fun openGetNewQrCode(subscriptionId: String, subscriberId: String, offerId: String, oseOfferId: String)
}
