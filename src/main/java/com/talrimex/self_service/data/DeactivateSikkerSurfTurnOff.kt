/*
 * Runs after an add-on unsubscribe call: it logs a local turn-off for the parent mapper's item,
 * then emits true once that completes. The response content is not inspected.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.user.SikkerSurfLocalProgress
import com.talrimex.self_service.ws.dto.UnsubscribeAddonResponse
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class DeactivateSikkerSurfTurnOff(
    private val parent: DeactivateSikkerSurfMapper
) : Function<UnsubscribeAddonResponse, SingleSource<out Boolean>> {

    override fun apply(it: UnsubscribeAddonResponse) : SingleSource<out Boolean>
            = SikkerSurfLocalProgress.logTurnOff(parent.item.id).toSingleDefault(true)
}
