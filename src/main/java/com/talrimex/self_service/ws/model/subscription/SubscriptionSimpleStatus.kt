/*
 * Lists coarse subscription states with checks; UNKNOWN makes every check false.
 */
package com.talrimex.self_service.ws.model.subscription

enum class SubscriptionSimpleStatus {
    ACTIVE,
    SUSPENDED,
    CLOSED,
    UNKNOWN;

    val isActive get() = this == ACTIVE
    val isSuspended get() = this == SUSPENDED
    val isSuspendedOrClosed get() = isSuspended || isClosed
    val isClosed get() = this == CLOSED
}
