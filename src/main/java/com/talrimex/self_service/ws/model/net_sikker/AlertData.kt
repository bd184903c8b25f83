/*
 * Holds an alert's unread and verified flags, masked value and optional issuer.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class AlertData (
    val hasUnreadNotifications: Boolean,
    val isVerified: Boolean,
    val maskedValue: String,
    val issuer: CardIssuer?,
)
