/*
 * Turns a subscriptions response into one domain Subscription per subscriber that has a main
 * subscription. That subscriber's other subscriptions are attached as addons. map filters and
 * groups the entries, and private helpers translate status codes, offer types and relation into
 * domain enums, falling back to UNKNOWN, or to USER for a missing relation. mapActivationStatus is
 * used for both the main subscription and every addon, so its code table governs both. The offer
 * price is the highest price entry of the main offer.
 */
package com.talrimex.self_service.ws.mappers

import com.talrimex.self_service.data.model.subscriptions.ActivationStatus
import com.talrimex.self_service.data.model.subscriptions.AddonOfferType
import com.talrimex.self_service.data.model.subscriptions.Subscription
import com.talrimex.self_service.data.model.subscriptions.SubscriptionOfferType
import com.talrimex.self_service.data.model.subscriptions.SubscriptionRights
import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse

/**
 * In map, the filter lambda names an explicit it that the inner any lambda's it shadows; this
 * suppresses that warning.
 */
@Suppress("NAME_SHADOWING")
class SubscriptionsMapper : Mapper<GetSubscriptionsResponse, List<Subscription>> {

    private fun mapActivationStatus(subscription: GetSubscriptionsResponse.Subscription): ActivationStatus {
        return when {
            // && binds tighter than ||, so this reads (state 1 and osStatus 1) or state 8. State 8
            // is suspended whatever its osStatus.
            subscription.state == 1 && subscription.osStatus == 1 || subscription.state == 8 -> {
                ActivationStatus.SUSPENDED
            }
            // Branches are tried in order, so state 1 reaches here only with osStatus other than
            // 1. State 4 is active with any osStatus.
            subscription.state == 1 || subscription.state == 4 -> {
                ActivationStatus.ACTIVE
            }
            // States 2, 3, 5, 6 and 7 count as closed. Any other code, such as 0 or 9, gives
            // UNKNOWN.
            subscription.state == 2 ||
                subscription.state == 3 ||
                subscription.state == 5 ||
                subscription.state == 6 ||
                subscription.state == 7 -> {
                ActivationStatus.CLOSED
            }
            else -> ActivationStatus.UNKNOWN
        }
    }

    /**
     * Builds an addon from a non-main subscription, using the shared status mapping and the addon
     * offer type table.
     */
    private fun mapAddon(subscription: GetSubscriptionsResponse.Subscription): Subscription.Addon {
        val addonOfferType: AddonOfferType = mapAddonOfferType(subscription.offer)
        val status = mapActivationStatus(subscription)
        return Subscription.Addon(
            identifier = subscription.identifier,
            activationStatus = status,
            offerType = addonOfferType,
            offerId = subscription.offer.offerId,
            oseOfferId = subscription.offer.oseOfferId)
    }

    /**
     * Only addon offer types pass through, so a main type such as GSM_MAIN gives UNKNOWN. OTTX_M
     * and OTTX_VG appear in both this table and the main one.
     */
    private fun mapAddonOfferType(offer: GetSubscriptionsResponse.Offer): AddonOfferType {
        return when (offer.offerType) {
            GetSubscriptionsResponse.SubscriptionType.GSM_VAS -> AddonOfferType.GSM_VAS
            GetSubscriptionsResponse.SubscriptionType.GSM_TER -> AddonOfferType.GSM_TER
            GetSubscriptionsResponse.SubscriptionType.INSURANV -> AddonOfferType.INSURANV
            GetSubscriptionsResponse.SubscriptionType.RES_VAS -> AddonOfferType.RES_VAS
            GetSubscriptionsResponse.SubscriptionType.DSL_CPE -> AddonOfferType.DSL_CPE
            GetSubscriptionsResponse.SubscriptionType.DSL_VOIP -> AddonOfferType.DSL_VOIP
            GetSubscriptionsResponse.SubscriptionType.EXT_TER -> AddonOfferType.EXT_TER
            GetSubscriptionsResponse.SubscriptionType.REPEATER -> AddonOfferType.REPEATER
            GetSubscriptionsResponse.SubscriptionType.DSL_VAS -> AddonOfferType.DSL_VAS
            GetSubscriptionsResponse.SubscriptionType.OTTX_M -> AddonOfferType.OTTX_M
            GetSubscriptionsResponse.SubscriptionType.OTTX_VG -> AddonOfferType.OTTX_VG
            GetSubscriptionsResponse.SubscriptionType.MULT_SIM -> AddonOfferType.MULT_SIM
            GetSubscriptionsResponse.SubscriptionType.DSL_CPEA -> AddonOfferType.DSL_CPEA
            else -> AddonOfferType.UNKNOWN
        }
    }

    /**
     * Counterpart of the addon table for main offers. An addon-only type such as DSL_CPE gives
     * UNKNOWN.
     */
    private fun mapSubscriptionOfferType(offer: GetSubscriptionsResponse.Offer): SubscriptionOfferType {
        return when (offer.offerType) {
            GetSubscriptionsResponse.SubscriptionType.GSM_MAIN -> SubscriptionOfferType.GSM_MAIN
            GetSubscriptionsResponse.SubscriptionType.DSL_MAIN -> SubscriptionOfferType.DSL_MAIN
            GetSubscriptionsResponse.SubscriptionType.MBB_MAIN -> SubscriptionOfferType.MBB_MAIN
            GetSubscriptionsResponse.SubscriptionType.OTT_MAIN -> SubscriptionOfferType.OTT_MAIN
            GetSubscriptionsResponse.SubscriptionType.RES_MAIN -> SubscriptionOfferType.RES_MAIN
            GetSubscriptionsResponse.SubscriptionType.FIX_MAIN -> SubscriptionOfferType.FIX_MAIN
            GetSubscriptionsResponse.SubscriptionType.M2M_MAIN -> SubscriptionOfferType.M2M_MAIN
            GetSubscriptionsResponse.SubscriptionType.INSURANM -> SubscriptionOfferType.INSURANM
            GetSubscriptionsResponse.SubscriptionType.OTTX_M -> SubscriptionOfferType.OTTX_M
            GetSubscriptionsResponse.SubscriptionType.OTTX_VG -> SubscriptionOfferType.OTTX_VG
            else -> SubscriptionOfferType.UNKNOWN
        }
    }

    /**
     * This when has no else branch, so a new relation value must be handled here before it
     * compiles. A null relation gets the same USER rights as an explicit USER.
     */
    private fun mapSubscriptionRights(subscriber: GetSubscriptionsResponse.Subscriber): SubscriptionRights {
        return when (subscriber.relation) {
            GetSubscriptionsResponse.Relation.OWNER -> SubscriptionRights.OWNER
            GetSubscriptionsResponse.Relation.USER -> SubscriptionRights.USER
            GetSubscriptionsResponse.Relation.PAYER_B2C -> SubscriptionRights.PAYER_B2C
            GetSubscriptionsResponse.Relation.PAYER_B2B -> SubscriptionRights.PAYER_B2B
            null -> SubscriptionRights.USER
        }
    }

    /**
     * Subscribers with no main subscription are dropped entirely, together with their addons.
     */
    override fun map(mappingObject: GetSubscriptionsResponse): List<Subscription> {
        return mappingObject.subscribers
            .filter { it ->
                it.subscriptions.any { it.isMain }
            }
            .map { subscriber ->

                val mainSubscription = subscriber.subscriptions.first { it.isMain }
                // first cannot throw, because the filter above ensures at least one main entry. If
                // several entries are main, only the first is used; the others become neither main
                // nor addons, since this filter excludes every main entry.
                val addons = subscriber.subscriptions.filter { !it.isMain }

                val subscriptionRights = mapSubscriptionRights(subscriber)
                val subscriptionStatus = mapActivationStatus(mainSubscription)
                val subscriptionOfferType = mapSubscriptionOfferType(mainSubscription.offer)
                val addonList = addons.map { mapAddon(it) }
                // For an empty priceInfo, maxByOrNull returns null and the elvis gives 0.
                // Otherwise the highest entry wins, so entries 15 and 30 give 30, narrowed to Long
                // by toLong.
                val price = mainSubscription.offer.priceInfo.maxByOrNull { it.price }?.price?.toLong() ?: 0L

                // id comes from the subscriber, while identity, account and offer fields come from
                // the chosen main subscription and its offer.
                Subscription(
                    id = subscriber.subscriberId,
                    identifier = mainSubscription.identifier,
                    rights = subscriptionRights,
                    activationStatus = subscriptionStatus,
                    offerType = subscriptionOfferType,
                    longName = mainSubscription.offer.longName,
                    accountId = mainSubscription.accountId,
                    offerId = mainSubscription.offer.offerId,
                    offerName = mainSubscription.offer.offerName,
                    offerPrice = price,
                    userName = mainSubscription.userName,
                    addons = addonList)
            }
    }
}
