/*
 * Keeps user settings in SharedPreferences, with each value encrypted on write and decrypted on
 * read through two private helpers that every read and write passes through. Booleans, timestamps
 * and card background names are stored as strings and parsed back, and an empty result stands for
 * "never set". Card backgrounds rotate from a stored last-used type, and each card's chosen type
 * is saved under a key built from its id.
 */
package com.talrimex.self_service.user

import android.content.SharedPreferences
import com.talrimex.self_service.util.security.EncryptionServices
import com.talrimex.self_service.ws.model.net_sikker.CardBackgroundType

class AccountUserPreferences(
    private val encryptionServices: EncryptionServices,
    private val preferences: SharedPreferences
) : UserPreferences {

    companion object {
        private const val KEY_TERMS_AND_CONDITIONS = "key_terms_and_conditions"
        private const val KEY_PREFS_LAST_CHECK_EMAIL_TIME = "last_check_email_time"
        private const val KEY_PREFS_LAST_BACKGROUND_TYPE = "last_background_type"
        private const val KEY_PREFS_BACKGROUND_TYPE_OF = "background_type_of_"
    }

    /**
     * A missing or empty stored string comes back as empty without calling decrypt, so callers can
     * treat empty as unset.
     */
    private fun getEncryptedPreference(key: String): String =
        preferences.getString(key, null)?.takeIf { it.isNotEmpty() }
            ?.let { encryptionServices.decrypt(it) }.orEmpty()

    /**
     * Null or empty values are skipped, which leaves any earlier stored value in place; apply
     * writes asynchronously.
     */
    private fun putEncryptedPreference(key: String, value: String?) {
        value?.takeIf { it.isNotEmpty() }?.let {
            preferences.edit().putString(key, encryptionServices.encrypt(it)).apply()
        }
    }

    /**
     * Any decrypted text other than "true", including an unset key, reads as false.
     */
    override fun getTermsAndConditions(): Boolean =
        getEncryptedPreference(KEY_TERMS_AND_CONDITIONS) == "true"

    override fun setTermsAndConditions(value: Boolean) =
        putEncryptedPreference(KEY_TERMS_AND_CONDITIONS, value.toString())

    override fun saveLastEmailCheckTime(time: Long) {
        putEncryptedPreference(KEY_PREFS_LAST_CHECK_EMAIL_TIME, time.toString())
    }

    override fun getLastEmailCheckTime(): Long {
        // An unset key yields 0L, and a stored "1500" parses to 1500L.
        return getEncryptedPreference(KEY_PREFS_LAST_CHECK_EMAIL_TIME).takeIf { it.isNotEmpty() }?.toLong() ?: 0L
    }

    /**
     * Advances the stored rotation and returns the new type: the first call stores and returns
     * TYPE_1, and a stored TYPE_5 yields TYPE_1.
     */
    override fun getAndSaveNextIdVagtPaymentCardBackgroundType(): CardBackgroundType {
        val recent = getEncryptedPreference(KEY_PREFS_LAST_BACKGROUND_TYPE)
        if(recent.isEmpty()) {
            val defaultValue = CardBackgroundType.TYPE_1
            putEncryptedPreference(KEY_PREFS_LAST_BACKGROUND_TYPE, defaultValue.name)
            return defaultValue
        }
        else {
            // valueOf throws IllegalArgumentException if the decrypted text matches no entry name.
            val backgroundType = CardBackgroundType.valueOf(recent)

            // Cycle through the background types, wrapping around after the last one
            val nextValue = when(backgroundType) {
                CardBackgroundType.TYPE_1 -> CardBackgroundType.TYPE_2
                CardBackgroundType.TYPE_2 -> CardBackgroundType.TYPE_3
                CardBackgroundType.TYPE_3 -> CardBackgroundType.TYPE_4
                CardBackgroundType.TYPE_4 -> CardBackgroundType.TYPE_5
                CardBackgroundType.TYPE_5 -> CardBackgroundType.TYPE_1
            }

            putEncryptedPreference(KEY_PREFS_LAST_BACKGROUND_TYPE, nextValue.name)

            return nextValue
        }
    }

    override fun putBackgroundTypeOfPaymentCard(cardId: String, type: CardBackgroundType) {
        // The key is the prefix plus the card id, so card "42" uses "background_type_of_42".
        putEncryptedPreference("${KEY_PREFS_BACKGROUND_TYPE_OF}${cardId}", type.name)
    }

    override fun getBackgroundTypeOfPaymentCard(cardId: String): CardBackgroundType? {
        val result = getEncryptedPreference("${KEY_PREFS_BACKGROUND_TYPE_OF}${cardId}")
        if(result.isEmpty())
            return null

        return CardBackgroundType.valueOf(result)
    }

    /**
     * Removes every key in this preferences file, including the rotation state and all per-card
     * types.
     */
    override fun clearAll() {
        preferences.edit().clear().apply()
    }
}
