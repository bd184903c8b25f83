/*
 * Maps a user's SIM card info to a SimState: an eSIM gives NEW_QR_CODE, a physical SIM gives
 * BUY_SIM_CARD, and anything else gives NOT_AVAILABLE.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ws.model.sim.UserSimCardInfo
import io.reactivex.functions.Function

object UserSimCardStateMapper : Function<UserSimCardInfo, SimState> {

    /**
     * The eSIM check runs first, so info that passes both checks yields NEW_QR_CODE.
     */
    override fun apply(it: UserSimCardInfo) = when {
        it.isESim() -> SimState.NEW_QR_CODE
        it.isPhysicalSim() -> SimState.BUY_SIM_CARD
        else -> SimState.NOT_AVAILABLE
    }
}
