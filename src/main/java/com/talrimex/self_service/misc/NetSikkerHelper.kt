/*
 * Turns the loosely typed map values of service and resource characteristics into AlertData,
 * BreachData and MatchData. Each mapper returns null unless the value type is Object, the value is
 * a Map and every required key holds a value of the expected type. The key names and special raw
 * values are the constants declared at the bottom. Some conversions of present values can throw
 * instead of returning null.
 */
package com.talrimex.self_service.misc

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.ws.model.net_sikker.AlertData
import com.talrimex.self_service.ws.model.net_sikker.BreachData
import com.talrimex.self_service.ws.model.net_sikker.CardIssuer
import com.talrimex.self_service.ws.model.net_sikker.LeakType
import com.talrimex.self_service.ws.model.net_sikker.MatchData
import com.talrimex.self_service.ws.model.net_sikker.ResourceCharacteristic
import com.talrimex.self_service.ws.model.net_sikker.ServiceCharacteristic
import com.talrimex.self_service.ws.model.net_sikker.ServiceCharacteristicName
import com.talrimex.self_service.ws.model.net_sikker.ValueType
import java.math.BigInteger
import org.threeten.bp.Instant

/**
 * The reified type keeps the safe cast checked at run time, so a missing key or a wrong type gives
 * null.
 */
inline fun <reified T: Any> Map<*, *>.getWithType(key: Any): T? = this[key] as? T

fun ServiceCharacteristic.mapValueAsAlertData(): AlertData? {
    if (valueType == ValueType.Object &&
            name == ServiceCharacteristicName.AlertData &&
            value is Map<*, *>) {
        // An unchecked cast, so keys that are not strings simply never match a lookup.
        val values: Map<String, *> = value as Map<String, *>;
        val hasUnreadNotifications = values[HAS_UNREAD_NOTIFICATIONS] as? Boolean;
        val isVerified = values[IS_VERIFIED] as? Boolean;
        val maskedValue = values[MASKED_VALUE] as? String;
        val issuerStr = values[ISSUER] as? String
        var issuer: CardIssuer? = null;
        if (issuerStr != null) {
            // Spaces become underscores before enum names are compared, so "a b" is matched as
            // "a_b".
            val issuerTxt = issuerStr.replace(" ", "_")
            // These two raw values hold characters that an enum name cannot have, so they are
            // matched before the name lookup.
            if (issuerStr == ISSUER_BANKCARD_INACTIVE) {
                issuer = CardIssuer.BANKCARD_INACTIVE
            }
            else if (issuerStr == ISSUER_SWITCH_MAESTRO) {
                issuer = CardIssuer.SWITCH_MAESTRO
            }
            else if (CardIssuer.values().any { it.name == issuerTxt }) {
                issuer = CardIssuer.valueOf(issuerTxt);
            }
            else {
                // An unknown issuer becomes OTHER, and issuer stays null only when the key is
                // missing or is not a string.
                issuer = CardIssuer.OTHER;
            }
        }
        // issuer is optional, but the other three fields must be present.
        if (hasUnreadNotifications != null && isVerified != null && maskedValue != null) {
            return AlertData(hasUnreadNotifications, isVerified, maskedValue, issuer);
        }
    }

    return null
}

/**
 * Unlike the other two mappers, this one does not check the characteristic's name.
 */
fun ResourceCharacteristic.mapValueAsBreachData(): BreachData? {
    if (valueType == ValueType.Object &&
            value is Map<*, *>) {
        val values: Map<String, *> = value as Map<String, *>
        val breachDescription = values[BREACH_DESCRIPTION] as? String
        val imageUrl = values[IMAGE_URL] as? String
        val recommendation = values[RECOMMENDATION] as? String
        val compromisedAccountsStr = values[COMPROMISED_ACCOUNTS] as? String
        // BigInteger(String) throws NumberFormatException on text that is not a number, and
        // nothing here catches it.
        val compromisedAccounts = if (compromisedAccountsStr != null) BigInteger(compromisedAccountsStr) else null
        val risk = values[RISK] as? String
        if (breachDescription != null && recommendation != null && risk != null) {
            return BreachData(breachDescription, imageUrl, recommendation, compromisedAccounts, risk);
        }
    }
    return null
}

fun ServiceCharacteristic.mapValueAsMatchData(): MatchData? {
    if (valueType == ValueType.Object &&
            name == ServiceCharacteristicName.MatchData &&
            value is Map<*, *>) {
        val values: Map<String, *> = value as Map<String, *>;
        val breachAtStr = values[BREACH_AT] as? String
        // The value is expected as a string of epoch milliseconds, and toLong throws on anything
        // else.
        val breachAt = if (breachAtStr != null) Instant.ofEpochMilli(breachAtStr.toLong()) else null;
        val isRead = values[IS_READ] as? Boolean;
        val leakTypeStr = values[LEAK_TYPE] as? String
        // valueOf needs the exact case-sensitive enum name and throws IllegalArgumentException
        // otherwise.
        val leakType = if (leakTypeStr != null) LeakType.valueOf(leakTypeStr) else null
        val sourceTitle = values[SOURCE_TITLE] as? String
        val severityStr =  values[SEVERITY] as? String
        val severity = if (severityStr != null) severityStr.toInt() else null
        // "Untitled" is swapped for a localized string from the app-wide context, and any other
        // title passes through unchanged.
        val title: String? =  if (sourceTitle == SOURCE_TITLE_UNTITLED) App.appContext.resources.getString(R.string.netsikker_security_breach_unnamed) else sourceTitle
        if (breachAt != null && isRead != null && leakType != null && title != null && severity != null) {
            return MatchData(breachAt, isRead, leakType, title, severity);
        }
    }
    return null
}

const val HAS_UNREAD_NOTIFICATIONS = "hasUnreadNotifications"
const val IS_VERIFIED = "isVerified"
const val MASKED_VALUE = "maskedValue"
const val ISSUER = "issuer"
const val ISSUER_BANKCARD_INACTIVE = "BANKCARD(INACTIVE)"
const val ISSUER_SWITCH_MAESTRO = "SWITCH/MAESTRO"

const val BREACH_DESCRIPTION = "breachDescription"
const val IMAGE_URL = "imageUrl"
const val RECOMMENDATION = "recommendation"
const val COMPROMISED_ACCOUNTS = "compromisedAccounts"
const val RISK = "risk"

const val BREACH_AT = "breachAt"
const val IS_READ = "isRead"
const val LEAK_TYPE = "leakType"
const val SOURCE_TITLE = "sourceTitle"
const val SOURCE_TITLE_UNTITLED = "Untitled"
const val SEVERITY = "severity"
