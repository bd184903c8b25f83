/*
 * Maps BAK SIM card info to ACTIVATE_ESIM when it reports an eSIM and to NOT_AVAILABLE otherwise;
 * it never yields NEW_QR_CODE.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ws.model.sim.BakSimCardInfo
import io.reactivex.functions.Function

object SimStateMapper : Function<BakSimCardInfo, SimState> {
    override fun apply(bakSimCardInfo: BakSimCardInfo): SimState = if (bakSimCardInfo.isESim()) SimState.ACTIVATE_ESIM else SimState.NOT_AVAILABLE
}
