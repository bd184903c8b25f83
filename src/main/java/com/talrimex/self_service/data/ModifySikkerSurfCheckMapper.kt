/*
 * Pairs the held subscription with the check flag of the first entry in an add-on change check
 * response, and a null body or an empty list gives false.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.subscriptions.Subscription
import com.talrimex.self_service.ws.dto.CheckAddonCanBeChangedResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal class ModifySikkerSurfCheckMapper(
    private val subscription: Subscription
) : Function<Response<List<CheckAddonCanBeChangedResponse>>, Pair<Subscription, Boolean>> {

    override fun apply(it: Response<List<CheckAddonCanBeChangedResponse>>) =
        subscription to (it.body()?.firstOrNull()?.checkFlag ?: false)
}
