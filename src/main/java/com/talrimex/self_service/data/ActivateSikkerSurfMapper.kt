package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.user.SikkerSurfLocalProgress
import com.talrimex.self_service.ws.dto.SubscribeAddonResponse
import i.a.b0
import i.a.e0.n
import i.a.x
import retrofit2.Response

/**
 * On a non-empty body, logs turn-on for item.id and then yields true. An empty list yields false
 * with nothing logged, and a null body throws.
 */
internal class ActivateSikkerSurfMapper(
    private val item: SikkerSurfInfo.SubscriptionInfo
) : n<Response<List<SubscribeAddonResponse>>, b0<out Boolean>> {

    override fun apply(result: Response<List<SubscribeAddonResponse>>): b0<out Boolean> = if (result.body()!!.isNotEmpty()) SikkerSurfLocalProgress.logTurnOn(
        item.id
    )
        .G(true) else x.p(false)
}
