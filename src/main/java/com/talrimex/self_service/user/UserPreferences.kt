/*
 * Declares storage for user settings: a terms-accepted flag, a last email-check timestamp, card
 * background types keyed by card id, a method returning the next such type, and a call that clears
 * everything.
 */
package com.talrimex.self_service.user

import com.talrimex.self_service.ws.model.net_sikker.CardBackgroundType

interface UserPreferences {
    fun getAndSaveNextIdVagtPaymentCardBackgroundType(): CardBackgroundType
    fun clearAll()
    fun getTermsAndConditions(): Boolean
    fun setTermsAndConditions(value: Boolean)
    fun getLastEmailCheckTime(): Long
    fun saveLastEmailCheckTime(lastEmailCheckTime: Long)
    fun putBackgroundTypeOfPaymentCard(cardId: String, type: CardBackgroundType)
    fun getBackgroundTypeOfPaymentCard(cardId: String): CardBackgroundType?
}
