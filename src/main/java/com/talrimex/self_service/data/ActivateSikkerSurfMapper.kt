/*
 * Maps an add-on subscribe response to a Boolean: a non-empty body logs a local turn-on for the
 * item, then yields true.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.user.SikkerSurfLocalProgress
import com.talrimex.self_service.ws.dto.SubscribeAddonResponse
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.Single
import retrofit2.Response

internal class ActivateSikkerSurfMapper(
    private val item: SikkerSurfInfo.SubscriptionInfo
) : Function<Response<List<SubscribeAddonResponse>>, SingleSource<out Boolean>> {

    /**
     * An empty body yields false without logging, and a null body throws on the !! and fails the
     * stream.
     */
    override fun apply(result: Response<List<SubscribeAddonResponse>>): SingleSource<out Boolean> = if (result.body()!!.isNotEmpty()) SikkerSurfLocalProgress.logTurnOn(
        item.id
    )
        .toSingleDefault(true) else Single.just(false)
}
