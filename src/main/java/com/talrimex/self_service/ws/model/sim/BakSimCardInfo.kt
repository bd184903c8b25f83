/*
 * Holds a nullable SIM type; isESim is false when it is null or differs from ESIM_ID.
 */
package com.talrimex.self_service.ws.model.sim

data class BakSimCardInfo(
    var simType: String?,
) {
    fun isESim() = simType == ESIM_ID
    companion object {
        private const val ESIM_ID = "1102716"
    }
}
