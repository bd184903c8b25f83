/*
 * Holds a parcelable snapshot of monitored email and card alerts and reduces it to an overall
 * status. Both deriving methods merge the two lists and test the same conditions in the same
 * order: empty, then any unread breach, then any unverified email, otherwise safe. Both report the
 * two list sizes as counts. One returns a NetSikkerStatus value, and the other returns a
 * NetSikkerState with separate flags for each list.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdVagtInfo(
    val alertEmails: List<AlertInfo>,
    val alertCards: List<AlertInfo>
) : Parcelable {

    fun getAllAlerts(): List<AlertInfo> = alertEmails + alertCards

    /**
     * Branch order sets priority: an unread breach wins over an unverified email. For example, one
     * unverified email with one unread breach gives HasBreach(1, 0), not NotVerifiedYet.
     * Verification is checked only on emails, never on cards.
     */
    fun getNetSikkerStatus(): NetSikkerStatus =
        when {
            getAllAlerts().isEmpty() -> NetSikkerStatus.NoAlerts()
            getAllAlerts().count { alertInfo -> alertInfo.breaches.any { breach -> breach.isRead.not() } }  > 0 -> NetSikkerStatus.HasBreach(alertEmails.size, alertCards.size)
            alertEmails.any { alert ->  alert.isVerified.not() } -> NetSikkerStatus.NotVerifiedYet(alertEmails.size, alertCards.size)
            else -> NetSikkerStatus.AllSafe(alertEmails.size, alertCards.size)
        }

    /**
     * With no alerts, returns fixed zero counts and false flags without inspecting anything.
     * Otherwise the four flags below are computed once and copied into whichever state is chosen.
     */
    fun getNetSikkerState(): NetSikkerState {
        if(getAllAlerts().isEmpty()) {
            return NetSikkerState(
                status = NetSikkerStatuses.NO_ALERTS,
                emailsAddressesCount = 0,
                paymentCardsCount = 0,
                emailsHasUnreadBreach = false,
                cardsHasUnreadBreach = false,
                emailsHasUnverifiedEmail = false,
                allEmailsAreNotVerified = true
            )
        } else {
            val hasEmailBreach = alertEmails.any { alert -> alert.breaches.any { !it.isRead } }
            val hasCardBreach = alertCards.any { alert -> alert.breaches.any { !it.isRead } }
            val hasUnverified = alertEmails.any { !it.isVerified }
            val isVerified = alertEmails.all { it.isVerified }
            // Same precedence as getNetSikkerStatus: unread breaches on either list outrank
            // unverified emails.
            return if (hasEmailBreach || hasCardBreach) {
                NetSikkerState(
                    status = NetSikkerStatuses.HAS_BREACH,
                    emailsHasUnreadBreach = hasEmailBreach,
                    cardsHasUnreadBreach = hasCardBreach,
                    emailsHasUnverifiedEmail = hasUnverified,
                    allEmailsAreNotVerified = isVerified,
                    emailsAddressesCount = alertEmails.size,
                    paymentCardsCount = alertCards.size
                )
            } else {
                if (hasUnverified)
                    NetSikkerState(
                        status = NetSikkerStatuses.NOT_VERIFIED_YET,
                        emailsHasUnreadBreach = hasEmailBreach,
                        cardsHasUnreadBreach = hasCardBreach,
                        emailsHasUnverifiedEmail = hasUnverified,
                        allEmailsAreNotVerified = isVerified,
                        emailsAddressesCount = alertEmails.size,
                        paymentCardsCount = alertCards.size
                    )
                else NetSikkerState(
                    status = NetSikkerStatuses.ALL_SAFE,
                    emailsHasUnreadBreach = hasEmailBreach,
                    cardsHasUnreadBreach = hasCardBreach,
                    emailsHasUnverifiedEmail = hasUnverified,
                    allEmailsAreNotVerified = isVerified,
                    emailsAddressesCount = alertEmails.size,
                    paymentCardsCount = alertCards.size
                )
            }
        }
    }

    /**
     * Counts unread breaches, not alerts. An email alert with two unread breaches plus a card
     * alert with one unread and one read breach gives 3, and empty lists give 0.
     */
    fun getUnreadBreachesCount(): Int = getAllAlerts().map { alert -> alert.breaches.count { !it.isRead } }.sumOf { it }
}
