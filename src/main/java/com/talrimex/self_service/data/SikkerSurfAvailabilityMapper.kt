/*
 * Turns owned, active subscriptions with a voice, MBB or DSL main offer type into (offer id,
 * isDSL) pairs; a null type is filtered out before the !!.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal object SikkerSurfAvailabilityMapper : Function<List<Subscription>, List<Pair<String, Boolean>>> {
    override fun apply(subscription: List<Subscription>): List<Pair<String, Boolean>> {
        return subscription
            .filter { it.rights.isOwner }
            .filter { it.isActive() }
            .filter { it.offer.type?.isVoiceOrMBBOrDSLMain() ?: false }
            .map { it.offer.id to it.offer.type!!.isDSL() }
    }
}
