/*
 * Pairs a SIM card id with a resource spec id and classifies the card by comparing that spec id to
 * two fixed codes.
 */
package com.talrimex.self_service.ws.model.sim

data class UserSimCardInfo(
    val simCardId: String,
    val resSpecId: String
) {
    // ESIM-ID: 1102716
    // PSIM-ID: 1102710
    companion object {
        private const val ESIM_ID = "1102716"
        private const val PHYSICAL_SIM_ID = "1102710"
    }

    /**
     * Any other resSpecId makes both checks false.
     */
    fun isESim() = resSpecId == ESIM_ID
    fun isPhysicalSim() = resSpecId == PHYSICAL_SIM_ID
}
