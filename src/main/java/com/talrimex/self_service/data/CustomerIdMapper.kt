package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.SubscriptionRelationResponse
import i.a.e0.n

internal object CustomerIdMapper : n<SubscriptionRelationResponse, String> {
    /**
     * Returns the owner's customerId rather than any subscription-level id.
     */
    override fun apply(it: SubscriptionRelationResponse) =
        it.ownerInfo.customerId
}
