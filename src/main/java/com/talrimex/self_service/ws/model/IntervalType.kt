/*
 * Ranks interval kinds by an integer priority, from DAILY at 1 to ANOTHER at 6.
 */
package com.talrimex.self_service.ws.model

enum class IntervalType(
    val priority: Int
) {
    DAILY(1),
    WEEKLY(2),
    DATA_DENMARK(3),
    DATA_EU(4),
    DATA_ROAM_AWAY(5),
    ANOTHER(6)
}
