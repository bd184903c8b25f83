package com.talrimex.self_service.data

import com.talrimex.self_service.user.SikkerSurfLocalProgress
import com.talrimex.self_service.ws.dto.UnsubscribeAddonResponse
import i.a.b0
import i.a.e0.n

internal class DeactivateSikkerSurfTurnOff(
    private val parent: DeactivateSikkerSurfMapper
) : n<UnsubscribeAddonResponse, b0<out Boolean>> {

    /**
     * The unsubscribe response content is ignored; turn-off is logged, then the result is true.
     */
    override fun apply(it: UnsubscribeAddonResponse) : b0<out Boolean>
            = SikkerSurfLocalProgress.logTurnOff(parent.item.id).G(true)
}
