/*
 * Holds one breach finding and maps its numeric severity to a risk level.
 */
package com.talrimex.self_service.ws.model.net_sikker

import org.threeten.bp.Instant

data class MatchData(
        val breachAt: Instant,
        val isRead: Boolean,
        val leakType: LeakType,
        val sourceTitle: String,
        val severity: Int
) {
    /**
     * Computed on each read: only severities 1 to 3 map; any other value throws
     * IllegalStateException.
     */
    val riskLevel
        get() = when (severity) {
            1 -> RiskLevel.Low
            2 -> RiskLevel.Medium
            3 -> RiskLevel.High
            else -> error("Unknown severity $severity for finding out risk level")
        }
}
