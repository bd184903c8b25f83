/*
 * Sums up the service status, the email and card counts, and their unread-breach and verification
 * flags.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class NetSikkerState(
    val status: NetSikkerStatuses,
    val emailsAddressesCount: Int,
    val paymentCardsCount: Int,
    val emailsHasUnreadBreach: Boolean,
    val cardsHasUnreadBreach: Boolean,
    val emailsHasUnverifiedEmail: Boolean,
    val allEmailsAreNotVerified: Boolean
)
