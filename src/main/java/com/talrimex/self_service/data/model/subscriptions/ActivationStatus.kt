/*
 * Lists a subscription's activation states, and each check compares against one value, so UNKNOWN
 * passes none of them.
 */
package com.talrimex.self_service.data.model.subscriptions

enum class ActivationStatus {
    ACTIVE,
    SUSPENDED,
    CLOSED,
    UNKNOWN;

    fun isActive(): Boolean {
        return this == ACTIVE
    }

    fun isClosed(): Boolean {
        return this == CLOSED
    }

    fun isSuspended(): Boolean {
        return this == SUSPENDED
    }

    /**
     * True for SUSPENDED or CLOSED, and false for ACTIVE and UNKNOWN.
     */
    val isSuspendedOrClosed: Boolean
        get() = isSuspended() || isClosed()
}
