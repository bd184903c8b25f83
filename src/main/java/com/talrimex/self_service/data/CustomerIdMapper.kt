/*
 * Extracts the owner's customer id from a subscription relation response, for use in an Rx map.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.SubscriptionRelationResponse
import io.reactivex.functions.Function

internal object CustomerIdMapper : Function<SubscriptionRelationResponse, String> {
    override fun apply(it: SubscriptionRelationResponse) =
        it.ownerInfo.customerId
}
