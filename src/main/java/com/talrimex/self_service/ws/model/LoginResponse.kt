/*
 * Turns a login redirect Uri into account fields and a Customer. getRedirectUrl builds a template
 * whose "|"-separated parameters hold {name} placeholders, and convertUriToMap later splits the
 * returned Uri on the same delimiter into key/value pairs for the map constructor. isValidCustomer
 * must pass before toUser, which otherwise throws. getCodeForLoading separately pulls the raw code
 * value out of an auth-handler Uri.
 */
package com.talrimex.self_service.ws.model

import android.net.Uri
import com.talrimex.self_service.App
import com.talrimex.self_service.user.UrlHelper

class LoginResponse(
    val authToken: String?,
    val connectId: String?,
    val partyId: String?,
    val customerId: String?,
    val customerStatus: CustomerStatus?,
    val hasConnectSession: Boolean = false
) {

    /**
     * Keys missing from the map become null, and the status text goes through
     * CustomerStatus.valueOfOrNull. hasConnectSession is true only for "true" in any case; any
     * other text or a missing key gives false.
     */
    constructor(
        map: Map<String, String>
    ) : this(
        map[PARAM_AUTH_TOKEN],
        map[PARAM_CONNECT_ID],
        map[PARAM_PARTY_ID],
        map[PARAM_CUSTOMER_ID],
        CustomerStatus.valueOfOrNull(map[PARAM_CUSTOMER_STATUS]),
        map[PARAM_HAS_CONNECT_SESSION]?.toBoolean() ?: false
    )

    companion object {

        fun convertUriToMap(uri : Uri): LoginResponse {
            val uriString = uri.toString()
            val segments = uriString.split(DELIMITER_CHARACTER)

            val map = segments.map { segment ->
                segment.split("\\s*=\\s*".toRegex(), 2)
            }.filter { pair ->
                pair.size == 2
            }.map {
                Pair(it[0], it[1])
            }.toMap()

            return LoginResponse(map)
        }

        // The template from getRedirectUrl and the isUnderReview flag go to UrlHelper, and its
        // string is parsed back into a Uri.
        fun getRedirectUri(isUnderReview : Boolean): Uri {
            return Uri.parse(
                App.get(UrlHelper::class.java)
                    .buildPathForMitIdLogin(getRedirectUrl(REDIRECT_URL_SERVER) , isUnderReview)
            )
        }

        fun getRedirectUriLoginHelp(): Uri {
            return Uri.parse(
                App.get(UrlHelper::class.java)
                    .buildPathForLoginHelp(getRedirectUrl(REDIRECT_URL_SERVER))
            )
        }

        fun getRedirectUrl(redirectUrlServer: String): String {
            return redirectUrlServer + "?" +
                    "$DELIMITER_CHARACTER$PARAM_AUTH_TOKEN={$PARAM_AUTH_TOKEN}" +
                    "$DELIMITER_CHARACTER$PARAM_CUSTOMER_ID={$PARAM_CUSTOMER_ID}" +
                    "$DELIMITER_CHARACTER$PARAM_CUSTOMER_STATUS={$PARAM_CUSTOMER_STATUS}" +
                    "$DELIMITER_CHARACTER$PARAM_PARTY_ID={$PARAM_PARTY_ID}"
        }

        const val REDIRECT_URL_ERROR = "mit-telenor-login-blocked-page"

        const val REDIRECT_URL_CANCELED_PART_1= "auth-handler"

        const val REDIRECT_URL_CANCELED_PART_3="error_description=User cancelled"

        const val REDIRECT_URL_CANCELED_PART_2="error=access_denied"

        const val PARAM_CODE = "code"

        const val AUTH_HANDLER = "auth-handler"

        const val AUTH_CONNECTOR = "auth-connector"

        private const val REDIRECT_URL_SERVER = "self.service://auth-handler/"

        const val PARAM_AUTH_TOKEN = "authToken"
        const val PARAM_CONNECT_ID = "connectId"
        const val PARAM_PARTY_ID = "partyId"
        const val PARAM_CUSTOMER_ID = "customerId"
        const val PARAM_CUSTOMER_STATUS = "custStatus"
        const val PARAM_HAS_CONNECT_SESSION = "hasConnectSession"
        // Shared by getRedirectUrl and convertUriToMap, so both must use the same separator.
        private const val DELIMITER_CHARACTER = "|"
    }

    /**
     * Needs both "auth-handler" and "code=" in the text, otherwise it returns null. It keeps the
     * text from the first "code=" up to "&state", or to the end, then strips "code=", so
     * "...auth-handler/?code=xyz&state=1" gives "xyz".
     */
    fun getCodeForLoading(uri: Uri): String? {
        val uriString = uri.toString()
        var code: String? = null
        if (uriString.contains(AUTH_HANDLER) && uriString.contains("$PARAM_CODE=")) {
            val segments =
                if (uriString.contains("&state")) {
                    uriString.substring(uriString.indexOf("$PARAM_CODE="), uriString.indexOf("&state"))
                } else {
                    uriString.substring(uriString.indexOf("$PARAM_CODE="))
                }

            code = segments.replace("$PARAM_CODE=", "")
        }

        return code
    }

    /**
     * connectId and hasConnectSession are not checked.
     */
    fun isValidCustomer(): Boolean {
        return !authToken.isNullOrEmpty() && !partyId.isNullOrEmpty() &&
                !customerId.isNullOrEmpty() && customerStatus != null
    }
    /**
     * Throws IllegalStateException unless isValidCustomer holds, so the values passed to Customer
     * are non-empty.
     */
    fun toUser(): Customer {
        if (!isValidCustomer()) {
            throw IllegalStateException("Cannot convert invalid response into User.")
        }

        return Customer(
            customerId,
            partyId,
            authToken,
            hasConnectSession
        )
    }
}
