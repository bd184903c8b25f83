/*
 * Builds front-end URLs that carry an encrypted JSON payload. Each builder assembles a
 * QueryPayload, either anonymous or shaped by the session user's login type, and serializes it
 * with Gson. The JSON is then encrypted with a fixed key and IV and Base64-encoded with URL-safe
 * substitutions. The result is appended as the data query parameter to the front-end base URL plus
 * the auto-login path. Authenticated builders need a started user session and return null without
 * one or when building fails. The installed MitID app adds an app-switch hint to the MitID login
 * payload.
 */
package com.talrimex.self_service.user

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.google.gson.Gson
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.Crashlytics
import com.talrimex.self_service.util.EncryptionUtils
import com.talrimex.self_service.ws.model.Customer
import com.talrimex.self_service.ws.model.OtpCustomer
import java.util.Locale
import timber.log.Timber

class UrlHelper(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val authenticationManager: AuthenticationManager,
    private val gson: Gson
) {

    companion object {
        const val HEADER_APP_SESSION_ID = "Mobile-App-SessionId"
        const val HEADER_AUTH_TOKEN = "X-Auth-Token"

        private const val ENCRYPTED_LINK_POSTFIX = "auth/auto-login/"
    }

    /**
     * The same key and IV are shared by encryptLink and decryptLink, so a payload round-trips only
     * with both values unchanged.
     */
    private val key: ByteArray = Base64.decode("ibvRaXi1c3kvl1alKstX7oxQyrYlScNYwYueErMt9X4=", Base64.DEFAULT)
    private val iv: ByteArray = Base64.decode("cxLzP9iwRFsYeC8yMJna2A==", Base64.DEFAULT)

    /**
     * MIT_ID needs the user to be a Customer and takes the profile name as user name. OTP needs an
     * OtpCustomer and takes the stored username as phone number. Any other login type, including
     * TOUCH_ID or null, throws, as does a failed cast.
     */
    private fun buildAuthenticatedPath(user: User, link: String?, anchor: String?,
                                       parameters: Map<String, Any?>?, url: String?): String =
            when (user.loginType) {
                User.LoginType.MIT_ID -> QueryPayload.telenor(
                    user as Customer,
                    obtainUsername(),
                    link, anchor, parameters, url
                )
                    .let { gson.toJson(it) }
                    .let { encryptLink(it) }
                User.LoginType.OTP -> QueryPayload.otp(
                    user as OtpCustomer,
                    obtainPhoneNumber(),
                    link, parameters, url
                )
                    .let { gson.toJson(it) }
                    .let { encryptLink(it) }
                else -> throw IllegalStateException("Missing handling for: ${user.loginType}")
            }

    @Suppress("unused")
    @Throws(Exception::class)
    private fun decryptLink(payload: String): String {
        // This undoes the '-' and '_' substitutions made by encryptLink so the standard Base64
        // decoder accepts the text.
        val data = payload.replace('-', '+').replace('_', '/')
            .let { Base64.decode(it, Base64.DEFAULT) }
            .let {
                EncryptionUtils.decrypt(key, iv, it)
            }
            .let { String(it) }
        return data
    }

    /**
     * '+' and '/' become '-' and '_' so the value survives in a query string. Whitespace is
     * removed because Base64.DEFAULT inserts line breaks. Padding '=' is left as is.
     */
    private fun encryptLink(rawPayload: String): String {
        return try {
            EncryptionUtils.encrypt(key, iv, rawPayload.toByteArray())
                .let { Base64.encodeToString(it, Base64.DEFAULT) }
                .replace('+', '-').replace('/', '_')
                .replace("\\s".toRegex(), "")
        } catch (e: Exception) {
            // After logging, the interpolated value becomes the text null, so a URL is still
            // returned rather than an exception.
            Timber.e(e, "Unable to prepare query payload")
            null
        }
            .let { "${appPreferences.frontEndUrl}$ENCRYPTED_LINK_POSTFIX?data=$it" }
    }

    fun buildAnonymousPath(link: String, parameters: Map<String, Any>) =
            QueryPayload.anonymous(link, parameters).let(gson::toJson).let(::encryptLink)

    /**
     * The link name is the enum constant's name, whereas getAnonymousPathByWebPage uses the page's
     * key.
     */
    fun buildPathForLoginHelp(redirectUrl: String) =
            mapOf("appContext" to "Android", "returnUrl" to redirectUrl)
                    .let { buildAnonymousPath(WebPage.LoginHelp.name, parameters = it) }

    /**
     * Example: app installed, not under review, default language "da" gives {locale=da,
     * appContext=Android, login_hint=...}. Only under review are review=true and returnUrl added,
     * so redirectUrl is otherwise unused.
     */
    fun buildPathForMitIdLogin(redirectUrl: String, isUnderReview: Boolean): String {

        val isMitIdAppInstalled = isMitIdAppInstalled()
        val locale = Locale.getDefault()

        val parameters = mutableMapOf<String, Any>(
            "locale" to locale.language,
            "appContext" to "Android"
        )
        if (isMitIdAppInstalled) {
            parameters["login_hint"] =
                    "appswitch:android appswitch:resumeUrl:https://www.operator.example/auth-connector/"
        }
        if (isUnderReview) {
            parameters["review"] = isUnderReview
            parameters["returnUrl"] = redirectUrl
        }

        return buildAnonymousPath("MobileAuthProviderLogin", parameters)
    }

    /**
     * Unlike buildAnonymousPath, this can carry an anchor and takes the link name from
     * webPage.key.
     */
    fun getAnonymousPathByWebPage(webPage: WebPage, parameters: Map<String, Any?>? = null,
                                  anchor: String? = null) =
            QueryPayload(LoginType = "Anonymous", LinkName = webPage.key, Anchor = anchor, Parameters = parameters)
                    .let(gson::toJson).let(::encryptLink)

    /**
     * The User comes from the user scope. Any exception while building the payload (wrong type,
     * unhandled login type) becomes null via runCatching.
     */
    private fun getAuthenticatedPath(link: String? = null, anchor: String? = null, parameters: Map<String, Any?>? = null, url: String? = null) =
            if (authenticationManager.isUserSessionStarted()) {
                (authenticationManager.userScope().get(User::class, null, null) as User)
                        .let { runCatching { buildAuthenticatedPath(it, link, anchor, parameters, url) }.getOrNull() }
            } else {
                null
            }

    /**
     * With a non-empty url, an MIT_ID payload carries AuthToken and Url but no link, anchor or
     * parameters.
     */
    fun getAuthenticatedPathByUrl(url: String? = null) =
        getAuthenticatedPath(url = url)

    /**
     * No url is passed, so an MIT_ID payload carries link, anchor and parameters but no AuthToken.
     */
    fun getAuthenticatedPathByWebPage(webPage: WebPage, parameters: Map<String, Any?>? = null,
                                      anchor: String? = null) =
            getAuthenticatedPath(webPage.key, anchor, parameters)

    /**
     * The first character of path is dropped before it is appended: base F and path "/help" give F
     * + "help". A null path gives null, and an empty path makes substring throw.
     */
    fun getFullLinkByPath(path: String?) = path
            ?.let { "${appPreferences.frontEndUrl}${path.substring(1)}" }

    /**
     * For OTP users the stored username preference is what goes into the payload as PhoneNumber.
     */
    private fun obtainPhoneNumber() = appPreferences.username

    /**
     * On failure the error is reported to Crashlytics and null is returned, so the payload is
     * still built with no UserName.
     */
    private fun obtainUsername() =
            runCatching { (authenticationManager.userScope().get(ProfileManager::class, null, null) as ProfileManager)
                    .getUserProfileSnapshot().shortInfo.name }
                    .getOrElse {
                        Crashlytics.logException(IllegalStateException("UrlHelper: username is empty", it))
                        null
                    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is mapped to
     * false.
     */
    fun isMitIdAppInstalled() =
            try {
                context.packageManager?.getPackageInfo("dk.mitid.app.android",
                    PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

    /**
     * Gson serializes these private fields under their capitalized names as JSON keys and by
     * default leaves out null fields, so each factory sends only what it sets. Language is filled
     * from AppUtils.getLanguageString() each time a payload is constructed.
     */
    private class QueryPayload(private val CustomerId: String? = null,
                               private val UserName: String? = null,
                               private val LoginType: String? = null,
                               private val Language: String? = AppUtils.getLanguageString(),
                               private val ProfileId: String? = null,
                               private val PartyId: String? = null,
                               private val PhoneNumber: String? = null,
                               private val SubscriberId: String? = null,
                               private val LinkName: String? = null,
                               private val Anchor: String? = null,
                               private val Parameters: Map<String, Any?>? = null,
                               private val AuthToken: String? = null,
                               private val Url: String? = null
                               ) {
        companion object {
            fun anonymous(link: String, parameters: Map<String, Any?>?) = QueryPayload(
                    LoginType = "Anonymous",
                    LinkName = link,
                    Parameters = parameters
            )

            /**
             * The two branches differ only in Url, so a null or empty url is sent as no Url at
             * all.
             */
            fun otp(customer: OtpCustomer, phoneNumber: String?, link: String?, parameters: Map<String, Any?>?, url: String?) =
                if (url.isNullOrEmpty()) {
                    QueryPayload(
                        CustomerId = customer.customerId,
                        LoginType = "Otp",
                        PhoneNumber = phoneNumber,
                        SubscriberId = customer.subscriberId,
                        LinkName = link,
                        Parameters = parameters,
                        AuthToken = customer.accessToken
                    )
                } else {
                    QueryPayload(
                        CustomerId = customer.customerId,
                        LoginType = "Otp",
                        PhoneNumber = phoneNumber,
                        SubscriberId = customer.subscriberId,
                        LinkName = link,
                        Parameters = parameters,
                        AuthToken = customer.accessToken,
                        Url = url
                    )
                }

            /**
             * Without a url the payload carries link, anchor and parameters but no token. With a
             * url it carries AuthToken and Url and drops link, anchor and parameters.
             */
            fun telenor(customer: Customer, userName: String?, link: String?, anchor: String?,
                        parameters: Map<String, Any?>?, url: String?) =
                if (url.isNullOrEmpty()) {
                    QueryPayload(
                        CustomerId = customer.customerId,
                        UserName = userName,
                        LoginType = "MitId",
                        PartyId = customer.partyId,
                        LinkName = link,
                        Anchor = anchor,
                        Parameters = parameters
                    )
                } else {
                    QueryPayload(
                        CustomerId = customer.customerId,
                        UserName = userName,
                        LoginType = "MitId",
                        PartyId = customer.partyId,
                        AuthToken = customer.accessToken,
                        Url = url
                    )
                }
        }
    }

}
