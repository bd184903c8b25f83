/*
 * Passes a business fee response, with the item's id and offer id, to the manager's unsubscribe
 * call, then chains DeactivateSikkerSurfTurnOff on its result.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.ws.dto.BusinessFeeResponse
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class DeactivateSikkerSurfMapper(
    private val manager: SubscriptionManager,
    internal val item: SikkerSurfInfo.SubscriptionInfo
) : Function<BusinessFeeResponse, SingleSource<out Boolean>> {

    override fun apply(it: BusinessFeeResponse): SingleSource<out Boolean> =
        manager.unSubscribeAddonOnApi(item.id, item.upcOfferId, it).flatMap(
            DeactivateSikkerSurfTurnOff(this)
        )

}
