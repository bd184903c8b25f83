/*
 * Enumerates three risk levels. Declaration order gives Low ordinal 0 and High ordinal 2.
 */
package com.talrimex.self_service.ws.model.net_sikker

enum class RiskLevel {
    Low, Medium, High
}
