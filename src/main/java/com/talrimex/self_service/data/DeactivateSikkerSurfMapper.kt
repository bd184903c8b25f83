package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.ws.dto.BusinessFeeResponse
import i.a.b0
import i.a.e0.n

/**
 * Deactivation step: passes the fee response to the unsubscribe call.
 */
internal class DeactivateSikkerSurfMapper(
    private val manager: SubscriptionManager,
    internal val item: SikkerSurfInfo.SubscriptionInfo
) : n<BusinessFeeResponse, b0<out Boolean>> {

    override fun apply(it: BusinessFeeResponse): b0<out Boolean> =
        manager.unSubscribeAddonOnApi(item.id, item.upcOfferId, it).l(
            DeactivateSikkerSurfTurnOff(this)
        )

}
