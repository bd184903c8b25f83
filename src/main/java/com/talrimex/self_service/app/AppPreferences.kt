/*
 * Persists app settings and per-user state in SharedPreferences behind typed getters and setters
 * that write with apply(). The auth token and username pass through EncryptionServices on the way
 * in and out, while other values are stored plain. Per-customer flags such as configured users,
 * shown onboarding screens and previous connect users live in string sets that are copied,
 * extended and written back. Tracked breach warnings are a JSON list bound to one customer id and
 * discarded when a different customer is checked.
 */
package com.talrimex.self_service.app

import android.content.SharedPreferences
import com.google.gson.Gson
import com.talrimex.self_service.util.JsonUtils
import com.talrimex.self_service.util.security.EncryptionServices
import java.util.Calendar

class AppPreferences(
        private val preferences: SharedPreferences,
        private val encryptionServices: EncryptionServices
) {
    /**
     * One alert/breach pair; a warning counts as tracked only when both ids match a saved pair.
     */
    data class TrackedWarning(val alertId: String, val breachId: String)
    data class TrackedWarnings(val warnings: List<TrackedWarning>)

    /**
     * Decrypted on each read; an absent key yields null without calling decrypt.
     */
    val authToken: String?
        get() = preferences.getString(KEY_AUTH_TOKEN, null)?.let { encryptionServices.decrypt(it) }

    /**
     * A null token is encrypted as an empty string instead of removing the key, so the key stays
     * present; clearAuthToken is the way to remove it.
     */
    fun putAuthToken(authToken: String?) {
        preferences.edit().putString(KEY_AUTH_TOKEN, encryptionServices.encrypt(authToken
                ?: "")).apply()
    }

    /**
     * Returns the built-in default both when the key is absent and when getString yields null.
     */
    val currentVersion: String
        get() = preferences.getString(KEY_CURRENT_VERSION, "6.13.0") ?: "6.13.0"

    fun setCurrentVersion(version: String) {
        preferences.edit().putString(KEY_CURRENT_VERSION, version).apply()
    }

    val username: String?
        get() = preferences.getString(KEY_USERNAME, null)?.let { encryptionServices.decrypt(it) }

    fun putUsername(username: String?) {
        // Unlike putAuthToken, a null username is passed through as null, which SharedPreferences
        // treats as removing the key.
        preferences.edit().putString(KEY_USERNAME, username?.let { encryptionServices.encrypt(it) }).apply()
    }

    /**
     * First and last names are stored unencrypted, unlike username.
     */
    val firstName: String?
        get() = preferences.getString(KEY_FIRST_NAME, null)

    fun putFirstName(firstName: String?) {
        preferences.edit().putString(KEY_FIRST_NAME, firstName).apply()
    }

    val lastName: String?
        get() = preferences.getString(KEY_LAST_NAME, null)

    fun putLastName(lastName: String?) {
        preferences.edit().putString(KEY_LAST_NAME, lastName).apply()
    }

    fun getIsAgentLogin(): Boolean = preferences.getBoolean(KEY_IS_AGENT_LOGIN, false)

    fun putIsAgentLogin(isAgentLogin: Boolean) {
        preferences.edit().putBoolean(KEY_IS_AGENT_LOGIN, isAgentLogin).apply()
    }

    /**
     * Defaults to an empty string, not null, when no id has been saved.
     */
    val idTopBanner: String?
        get() = preferences.getString(TARGET_TOP_BANNER_ID, "")

    fun setIdTopBanner(id: String) {
        preferences.edit().putString(TARGET_TOP_BANNER_ID, id).apply()
    }

    val idFooterBanner: String?
        get() = preferences.getString(TARGET_FOOTER_BANNER_ID, "")

    fun setIdFooterBanner(id: String) {
        preferences.edit().putString(TARGET_FOOTER_BANNER_ID, id).apply()
    }

    /**
     * Stored URL, or a built-in default when none has been saved; clearUserData leaves it in
     * place.
     */
    val frontEndUrl: String
        get() = preferences.getString(KEY_FRONT_END_URL, "https://www.carrier.example/")
                ?: "https://www.carrier.example/"

    fun setFrontEndUrl(environment: String) {
        preferences.edit().putString(KEY_FRONT_END_URL, environment).apply()
    }

    val apiGatewayUrl: String
        get() {
            val value = preferences.getString(KEY_API_GATEWAY_URL, "https://apigateway.carrier.example/v1/")
            return value ?: "https://apigateway.carrier.example/v1/"
        }

    fun setApiGatewayUrl(environment: String) {
        preferences.edit().putString(KEY_API_GATEWAY_URL, environment).apply()
    }

    /** A value of the backend environment (EnvironmentsManager.getValue). */
    fun environmentValue(key: String): String? = preferences.getString("key_env_$key", null)

    fun hasAskedPermissionForReadPhoneState(): Boolean =
            preferences.getBoolean(KEY_PERMISSION_FOR_READ_PHONE, false)

    /**
     * One-way flag: nothing here sets it back to false, and clearUserData leaves it.
     */
    fun setHasAskedPermissionForReadPhoneState() {
        preferences.edit().putBoolean(KEY_PERMISSION_FOR_READ_PHONE, true).apply()
    }

    /**
     * True only for a non-null id found in the configured-users set; a null id or a missing set
     * gives null from the let chain, which is not equal to true. Example: set {"A"}, id "A" gives
     * true, id "B" false.
     */
    fun isAppConfigured(customerId: String?): Boolean = customerId?.let {
        getAppConfiguredUsers()?.contains(it)
    } == true

    /**
     * -1 means no version code has been stored yet.
     */
    val appVersionCode: Int
        get() = preferences.getInt(KEY_APP_VERSION_CODE, -1)

    fun setAppVersionCode(versionCode: Int) {
        preferences.edit().putInt(KEY_APP_VERSION_CODE, versionCode).apply()
    }

    /**
     * Null ids are ignored. The stored set is copied before adding because a set returned by
     * getStringSet must not be modified in place.
     */
    fun setAppConfigured(customerId: String?) {
        if (customerId == null) return
        val users = getAppConfiguredUsers()?.toMutableSet() ?: mutableSetOf()
        users.add(customerId)
        preferences.edit().putStringSet(KEY_APP_CONFIGURED_USERS, users).apply()
    }

    val isConfigurationCompleted: Boolean
        get() = preferences.getBoolean(KEY_CONFIGURATION_COMPLETED, false)

    fun setConfigurationCompleted(completed: Boolean) {
        preferences.edit().putBoolean(KEY_CONFIGURATION_COMPLETED, completed).apply()
    }

    val isHasOnboardingCardFirstShowTime: Boolean
        get() = preferences.contains(KEY_ONBOARDING_CARD_FIRST_SHOW_TIME)

    fun setOnboardingCardFirstShowTime() {
        preferences
                .edit()
                .putLong(KEY_ONBOARDING_CARD_FIRST_SHOW_TIME, Calendar.getInstance().timeInMillis)
                .apply()
    }

    fun isOneMonthPassedAfterFirstShowTime(): Boolean {
        val savedTimeInMillis = preferences.getLong(KEY_ONBOARDING_CARD_FIRST_SHOW_TIME, 0L)
        // Zero means never shown or cleared, so the month cannot have passed yet.
        if (savedTimeInMillis == 0L) return false
        val calendar = Calendar.getInstance().apply { timeInMillis = savedTimeInMillis }

        val timeDifference = 1
        // Adds a calendar month rather than a fixed number of days; Calendar clamps the day, so a
        // first show on 31 January becomes due on the last day of February.
        calendar.add(Calendar.MONTH, timeDifference)
        val timestampValue = calendar.timeInMillis
        val currentCalendar = Calendar.getInstance()
        // Inclusive: true from exactly one month after the saved time onward.
        return currentCalendar.timeInMillis >= timestampValue
    }

    fun getTier(userName: String): String? {
        // Tiers are keyed per user name by appending it to KEY_TIER, e.g. "bob" reads
        // "key_tier_bob"; a missing entry yields an empty string.
        return preferences.getString(KEY_TIER + userName, "")
    }

    fun setTier(userName: String, tierValue: String?) {
        // A null tierValue removes that user's tier key.
        preferences.edit().putString(KEY_TIER + userName, tierValue).apply()
    }

    /**
     * Removes eleven keys in one editor; tier, onboarding-shown sets, previous connect users,
     * URLs, versions and tracked warnings are kept.
     */
    fun clearUserData() = preferences.edit()
            .remove(KEY_AUTH_TOKEN)
            .remove(KEY_USERNAME)
            .remove(KEY_FIRST_NAME)
            .remove(KEY_LAST_NAME)
            .remove(KEY_APP_CONFIGURED_USERS)
            .remove(KEY_FINGERPRINT_CONFIGURED)
            .remove(KEY_FINGERPRINT_TURN_ON_ASKED)
            .remove(KEY_CONFIGURATION_COMPLETED)
            .remove(KEY_IS_AGENT_LOGIN)
            .remove(KEY_ONBOARDING_CARD_FIRST_SHOW_TIME)
            .remove(KEY_ONBOARDING_FLOW_PASSED)
            .apply()

    val lastReminderPushNotification: Long
        get() = preferences.getLong(KEY_PUSH_LAST_REMINDER, 0L)

    fun setLastReminderPushNotification(time: Long) {
        preferences.edit().putLong(KEY_PUSH_LAST_REMINDER, time).apply()
    }

    val isShowRateAppDialog: Boolean
        get() {
            val time = preferences.getLong(KEY_RATE_APP, 0)
            // 86,400,000 ms, which fits in Int before widening to Long.
            val day: Long = 1000 * 60 * 60 * 24
            // True once at least 182 days (15,724,800,000 ms) have passed; with nothing stored the
            // saved time is 0, so the dialog is due right away.
            return (System.currentTimeMillis() - time) >= day * 182
        }

    fun setTimeLastShowingRateAppDialog(time: Long) {
        preferences.edit().putLong(KEY_RATE_APP, time).apply()
    }

    fun hasShowedNetSikkerOnboarding(customerId: String?): Boolean {
        // A null customer reports the onboarding as already shown.
        if (customerId == null) return true
        val customerIds = getNetSikkerOnboardingCustomerIds()
        return customerIds.contains(customerId)
    }

    fun setShowedNetSikkerOnboarding(customerId: String?) {
        if (customerId == null) return
        // Copies into a fresh set rather than adding to the one getStringSet returned.
        val customerIds = mutableSetOf<String>()
        customerIds.addAll(getNetSikkerOnboardingCustomerIds())
        customerIds.add(customerId)
        preferences.edit().putStringSet(KEY_NET_SIKKER_ONBOARD, customerIds).apply()
    }

    fun hasShowedIdGuardOnboarding(customerId: String?): Boolean {
        if (customerId == null) return true
        val customerIds = getIdGuardOnboardingCustomerIds()
        return customerIds.contains(customerId)
    }

    fun setShowedIdGuardOnboarding(customerId: String?) {
        if (customerId == null) return
        val customerIds = mutableSetOf<String>()
        customerIds.addAll(getIdGuardOnboardingCustomerIds())
        customerIds.add(customerId)
        preferences.edit().putStringSet(KEY_ID_GUARD_ONBOARD, customerIds).apply()
    }

    val isFingerPrintTurnOnAsked: Boolean
        get() = preferences.getBoolean(KEY_FINGERPRINT_TURN_ON_ASKED, false)

    fun setFingerPrintTurnOnAsked() {
        preferences.edit().putBoolean(KEY_FINGERPRINT_TURN_ON_ASKED, true).apply()
    }

    val isFingerprintConfigured: Boolean
        get() = preferences.getBoolean(KEY_FINGERPRINT_CONFIGURED, false)

    fun setFingerprintConfigured(configured: Boolean) {
        preferences.edit().putBoolean(KEY_FINGERPRINT_CONFIGURED, configured).apply()
    }

    fun isNewConnectUser(connectId: String?): Boolean {
        // A null id is never stored, so it always reports as new.
        val customerIds = getPreviousConnectUsers()
        return !customerIds.contains(connectId)
    }

    fun addPreviousConnectUser(connectId: String?) {
        if (connectId == null) return
        val customerIds = mutableSetOf<String>()
        customerIds.addAll(getPreviousConnectUsers())
        customerIds.add(connectId)
        preferences.edit().putStringSet(KEY_PREVIOUS_CONNECT_USERS, customerIds).apply()
    }

    fun isOnboardingFlowPassed(): Boolean = preferences.getBoolean(KEY_ONBOARDING_FLOW_PASSED, false)

    fun setOnboardingFlowPassed() {
        preferences.edit().putBoolean(KEY_ONBOARDING_FLOW_PASSED, true).apply()
    }

    fun wasLoggedInAndTokenExpired(): Boolean {
        // True when a username remains while the token reads as null, for example after
        // clearAuthToken, which leaves the username in place.
        return username != null && authToken == null
    }

    fun clearAuthToken() {
        preferences.edit().remove(KEY_AUTH_TOKEN).apply()
    }

    private fun getPreviousConnectUsers(): Set<String> {
        return preferences.getStringSet(KEY_PREVIOUS_CONNECT_USERS, mutableSetOf()) ?: mutableSetOf()
    }

    private fun getAppConfiguredUsers(): Set<String>? {
        // Unlike the other set readers, returns null when nothing is stored; callers handle that
        // case.
        return preferences.getStringSet(KEY_APP_CONFIGURED_USERS, null)
    }

    private fun getNetSikkerOnboardingCustomerIds(): Set<String> {
        return preferences.getStringSet(KEY_NET_SIKKER_ONBOARD, mutableSetOf()) ?: mutableSetOf()
    }

    private fun getIdGuardOnboardingCustomerIds(): Set<String> {
        return preferences.getStringSet(KEY_ID_GUARD_ONBOARD, mutableSetOf()) ?: mutableSetOf()
    }

    fun breachWarningAlreadyTracked(customerId: String, alertId: String, breachId: String): Boolean {
        // Must run first: it may drop every tracked warning when the customer changed, so the
        // check below sees only the current customer's list.
        clearAllTrackedBreachWarningsAndSaveNewCustomerIdIfNeed(customerId)
        return getSavedTrackedWarnings().warnings.any { it.alertId == alertId && it.breachId == breachId }
    }

    fun saveTrackedBreachWarning(alertId: String, breachId: String) {
        val trackedWarnings = getSavedTrackedWarnings()
        // Appends without checking for an equal entry, and the list belongs to whichever customer
        // id breachWarningAlreadyTracked last recorded.
        val newList = trackedWarnings.warnings + TrackedWarning(alertId, breachId)
        val data = TrackedWarnings(newList)
        val json = JsonUtils.getStringFromObject(data)

        preferences.edit().putString(KEY_TRACKED_SEEN_BREACH_WARNING, json).apply()
    }

    private fun getSavedTrackedWarnings(): TrackedWarnings {
        val savedStrings = preferences.getString(KEY_TRACKED_SEEN_BREACH_WARNING, "")
        // Missing or empty JSON yields an empty list instead of being parsed.
        if (savedStrings.isNullOrEmpty()) {
            return TrackedWarnings(emptyList())
        }
        // The stored JSON must match the TrackedWarnings shape; a malformed value makes Gson throw
        // here.
        return Gson().fromJson(savedStrings, TrackedWarnings::class.java)
    }

    private fun clearAllTrackedBreachWarningsAndSaveNewCustomerIdIfNeed(customerId: String) {
        val customerIdForTracking = preferences.getString(KEY_CUSTOMER_ID_FOR_TRACKING, "")
        // First use: remember this customer and keep any existing list.
        if (customerIdForTracking.isNullOrEmpty()) {
            preferences.edit().putString(KEY_CUSTOMER_ID_FOR_TRACKING, customerId).apply()
        }
        // Example: stored "A", called with "B": the tracked list is removed and "B" stored in one
        // apply; called with "A" again, nothing changes.
        if (!customerIdForTracking.isNullOrEmpty() && customerIdForTracking != customerId) {
            preferences.edit()
                    .remove(KEY_TRACKED_SEEN_BREACH_WARNING)
                    .putString(KEY_CUSTOMER_ID_FOR_TRACKING, customerId)
                    .apply()
        }
    }

    fun hasShowedSikkerSurfOnboarding(customerId: String?): Boolean {
        // A null customer id falls to the elvis branch and reports the onboarding as shown.
        customerId?.let {
            return getSikkerSurfOnboardingCustomerIds().contains(customerId)
        } ?: return true
    }

    fun setShowedSikkerSurfOnboarding(customerId: String?) {
        if (customerId == null) return
        val customerIds = mutableSetOf<String>()
        customerIds.addAll(getSikkerSurfOnboardingCustomerIds())
        customerIds.add(customerId)
        preferences.edit().putStringSet(KEY_SIKKER_SURF_ONBOARD, customerIds).apply()
    }

    private fun getSikkerSurfOnboardingCustomerIds(): Set<String> {
        return preferences.getStringSet(KEY_SIKKER_SURF_ONBOARD, mutableSetOf()) ?: mutableSetOf()
    }

    /**
     * Joins non-empty names with one space after the first name, e.g. "Ana"/"Lee" gives "Ana Lee",
     * "Ana"/null gives "Ana " with a trailing space, and null/"Lee" gives "Lee".
     */
    fun formatFullName(): String =
            StringBuilder().apply {
                firstName?.let { if (it.isNotEmpty()) append(it).append(' ') }
                lastName?.let { if (it.isNotEmpty()) append(it) }
            }.toString()

    companion object {
        const val KEY_NET_SIKKER_ONBOARD = "key_net_sikker_onboard"
        private const val KEY_SIKKER_SURF_ONBOARD = "key_sikker_surf_onboard"
        const val KEY_API_GATEWAY_URL = "key_api_gateway_url"
        const val KEY_FRONT_END_URL = "key_front_end_url"
        const val KEY_CURRENT_VERSION = "key_current_version"

        private const val KEY_AUTH_TOKEN = "key_auth_token"
        private const val KEY_USERNAME = "key_username"
        private const val KEY_FIRST_NAME = "key_first_name"
        private const val KEY_LAST_NAME = "key_last_name"
        private const val KEY_APP_CONFIGURED_USERS = "key_app_configured_users"
        private const val KEY_FINGERPRINT_CONFIGURED = "key_fingerprint_configured"
        private const val KEY_FINGERPRINT_TURN_ON_ASKED = "key_fingerprint_turn_on_asked"
        private const val KEY_CONFIGURATION_COMPLETED = "key_configuration_completed"
        private const val KEY_IS_AGENT_LOGIN = "key_is_agent_login"
        private const val KEY_ONBOARDING_CARD_FIRST_SHOW_TIME = "key_onboarding_card_first_show_time"
        private const val KEY_ON_BOARD_CARD = "key_on_board_card"
        private const val KEY_PERMISSION_FOR_READ_PHONE = "key_permission_read_phone"
        private const val KEY_APP_VERSION_CODE = "key_app_version_code"
        // A prefix: getTier and setTier append the user name to it.
        private const val KEY_TIER = "key_tier_"
        private const val KEY_PUSH_LAST_REMINDER = "key_push_last_reminder"
        private const val KEY_RATE_APP = "key_rate_app"
        private const val KEY_ONBOARDING_FLOW_PASSED = "key_onboarding_flow_passed"
        private const val KEY_PREVIOUS_LOGIN_VIA_TELENOR_ID = "key_previous_login_via_telenor_id"
        private const val KEY_PREVIOUS_CONNECT_USERS = "key_previous_connect_users"
        private const val KEY_ID_GUARD_ONBOARD = "key_id_guard_onboard"
        private const val KEY_TRACKED_SEEN_BREACH_WARNING = "key_tracked_seen_breach_warning"
        private const val KEY_CUSTOMER_ID_FOR_TRACKING = "key_customer_id_for_tracking"
        private const val TARGET_FOOTER_BANNER_ID = "key_target_footer_banner_id"
        private const val TARGET_TOP_BANNER_ID = "key_target_top_banner_id"
    }
}
