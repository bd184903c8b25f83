/*
 * Holds a SIM identifier string and two resource classification strings.
 */
package com.talrimex.self_service.ws.model.order

data class SimInfo(
    val iccid : String,
    val resourceCategory : String,
    val resourceType : String
)
