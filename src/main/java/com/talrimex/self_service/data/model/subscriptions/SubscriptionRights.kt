/*
 * Lists the rights held on a subscription, with equality predicates. isPayerOrOwner accepts
 * PAYER_B2C and OWNER, but not PAYER_B2B.
 */
package com.talrimex.self_service.data.model.subscriptions

enum class SubscriptionRights {
    OWNER,
    USER,
    PAYER_B2C,
    PAYER_B2B;

    fun isOwner() = this == OWNER

    fun isPayerOrOwner() = this == PAYER_B2C || this == OWNER

    fun isUser() = this == USER

    fun isNotOwner() = this != OWNER

    fun isNotUser() = this != USER
}
