/*
 * Gives the app a customer profile, marketing permission, consent decisions and per-customer type,
 * each kept in its own ObservableDataHolder with a disk cache key, a cache duration and a fetcher
 * that turns network errors into an empty or fallback value. Readers subscribe through the stream
 * methods or read a snapshot. The sync methods ask a holder to refresh, and the update methods
 * send a change to the service and then force a sync of the data that changed. The profile stream
 * also reports a few customer properties to analytics.
 */
package com.talrimex.self_service.data

import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.App
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.settings.consent.SetConsentModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.model.ContactType
import com.talrimex.self_service.ws.model.CustomerContactInfo
import com.talrimex.self_service.ws.model.CustomerInfo
import com.talrimex.self_service.ws.model.CustomerInfoRequest
import com.talrimex.self_service.ws.model.CustomerInfoResponse
import com.talrimex.self_service.ws.model.UpdateCustomerContactsRequest
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import com.talrimex.self_service.ws.model.customer.CustomerShortInfo
import com.talrimex.self_service.ws.model.customer.CustomerType
import com.talrimex.self_service.ws.model.marketing_permission.ConsentDecisionAttempt
import com.talrimex.self_service.ws.model.marketing_permission.MarketingPermission
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem
import com.talrimex.self_service.ws.model.marketing_permission.UpdateConsentDecision
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Collections

class ProfileManager(
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val dataCache: EncryptedDiskObjectCache,
    private val serviceApi: TelenorServiceApi,
    private val user: User
) {

    /**
     * The fetcher uses an empty id when the user has none. Both requests recover from their own
     * errors, with short info falling back to CustomerShortInfo.EMPTY and full info to
     * CustomerInfo.EMPTY, so a failed request gives a partial profile rather than failing the zip.
     */
    private val customerInfoDataHolder: ObservableDataHolder<CustomerProfile> = ObservableDataHolder(
        dataKey = PROFILE_CACHE_FILE_NAME,
        dataType = object : TypeToken<CustomerProfile>() {}.type,
        cacheDuration = CacheDuration.ONCE_PER_SESSION,
        dataCache = dataCache,
        dataFetcherSupplier = {
            val customerId = user.customerId ?: ""

            Single.zip(
                getCustomerShortInfo(customerId).onErrorReturn { CustomerShortInfo.EMPTY },
                getCustomerInfo(customerId),
                BiFunction { customerShortInfo, customerInfo ->
                    combineCustomerInfo(customerShortInfo, customerInfo)
                }
            )
        }
    )

    private fun combineCustomerInfo(
        customerShortInfo: CustomerShortInfo,
        customerInfo: CustomerInfo
    ): CustomerProfile {
        // When the short info came back empty, for example after its request failed, a short info
        // built from the full info takes its place.
        return CustomerProfile(
            when (customerShortInfo.isEmpty()) {
                true -> CustomerShortInfo(customerInfo)
                else -> customerShortInfo
            },
            customerInfo
        )
    }

    private val marketingPermissionDataHolder: ObservableDataHolder<MarketingPermission> = ObservableDataHolder(
        dataKey = MARKETING_PERMISSION_CACHE_FILE_NAME,
        dataType = object : TypeToken<MarketingPermission>() {}.type,
        cacheDuration = CacheDuration.ONCE_PER_SESSION,
        dataCache = dataCache,
        dataFetcherSupplier = {
            when (user.isOTP()) {
                // OTP users get the empty permission without a network call. For other users a
                // failed request also yields the empty permission.
                true -> Single.just(MarketingPermission.EMPTY)
                else -> serviceApi.getMarketingPermission(user.customerId, "MOBILE_APP_ANDROID")
                    .onErrorReturnItem(MarketingPermission.EMPTY)
            }
        }
    )

    /**
     * Holds one holder per customer id, created on first request and reused, so each customer's
     * type keeps its own cache.
     */
    private val customerTypeDataHolders: MutableMap<String, ObservableDataHolder<CustomerType>> =
        Collections.synchronizedMap(ArrayMap())

    /**
     * A failed request caches and emits an empty list instead of an error.
     */
    private val consentDecisionsDataHolder: ObservableDataHolder<List<PrivacyItem>> = ObservableDataHolder(
        dataKey = CONSENT_DECISIONS_CACHE_FILE_NAME,
        dataType = object : TypeToken<List<PrivacyItem>>() {}.type,
        cacheDuration = CacheDuration.ONCE_PER_SESSION,
        dataCache = dataCache,
        dataFetcherSupplier = {
            serviceApi.getConsentDecisions(customerId = user.customerId ?: "")
                .onErrorReturn { emptyList() }
        }
    )

    /**
     * The key includes the customer id, so each customer's type is cached under its own entry. The
     * cache duration is one day rather than one session, and a failed request maps to
     * CustomerType.NONE.
     */
    private fun buildCustomerTypeDataHolder(customerId: String): ObservableDataHolder<CustomerType> =
        ObservableDataHolder(
            dataKey = "customer-type-$customerId",
            dataType = object : TypeToken<CustomerType>() {}.type,
            cacheDuration = CacheDuration.ONCE_A_DAY,
            dataCache = dataCache,
            dataFetcherSupplier = {
                serviceApi.getCustomerType(customerId = customerId)
                    .map { it.customerType }
                    .onErrorReturn { CustomerType.NONE }
            }
        )

    /**
     * Has no error handling of its own; the profile fetcher adds the fallback.
     */
    internal fun getCustomerShortInfo(customerId: String): Single<CustomerShortInfo> =
        serviceApi.getCustomerShortInfo(customerId)

    // Also stores the customer's name in the app preferences
    internal fun getCustomerInfo(customerId: String): Single<CustomerInfo> =
        serviceApi.getCustomerProfile(CustomerInfoRequest(customerId))
            .map(CustomerInfoResponse::customerInfo)
            .doOnSuccess {
                // The safe call skips the preference writes when the response carries no customer
                // info.
                it?.run {
                    appPreferences.putFirstName(firstName)
                    appPreferences.putLastName(lastName)
                    // The username is the first and last name joined by a single space.
                    appPreferences.putUsername("$firstName $lastName")
                }
            }
            // The fallback comes after the hook, so a failed request leaves the stored name as it is.
            .onErrorReturnItem(CustomerInfo.EMPTY)

    private fun getCustomerTypeDataHolder(customerId: String): ObservableDataHolder<CustomerType> {
        // Checks the map first and builds and stores a new holder only when the id has no entry
        // yet.
        return customerTypeDataHolders[customerId] ?: buildCustomerTypeDataHolder(customerId).apply {
            customerTypeDataHolders[customerId] = this
        }
    }

    private fun trackAnonymousCustomerData(customerProfile: CustomerProfile) {
        // Any exception, such as a missing field on an empty profile, is logged and swallowed, so
        // tracking can never break the profile stream.
        try {
            // The customer id is flagged as sensitive, unlike the status and type that follow.
            analyticsTracker.trackUserProperty(
                key = "customerId",
                value = customerProfile.shortInfo.id,
                sensitive = true
            )
            analyticsTracker.trackUserProperty(
                key = "CustomerStatus",
                value = customerProfile.info.customerStatus.name
            )
            analyticsTracker.trackUserProperty(
                key = "CustomerType",
                value = customerProfile.shortInfo.type.name
            )
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * Callers must catch IllegalStateException when the holder has no snapshot to give, as
     * needToShowMarketingPermission does for its own holder.
     */
    @Throws(IllegalStateException::class)
    fun getUserProfileSnapshot(): CustomerProfile =
        customerInfoDataHolder.snapshot()

    /**
     * hide() keeps callers from seeing or casting to the holder's own observable type.
     */
    fun marketingPermission(): Observable<MarketingPermission> = marketingPermissionDataHolder.data().hide()

    fun needToShowMarketingPermission(): Boolean {
        // The UI-test flag forces the permission prompt on, whatever the cached data says.
        return if (App.turnOnMarketingPermissionForUiTests) true else {
            try {
                // The prompt is due only when a permission exists and the customer has not yet
                // agreed or refused, which is when isAgreed is null.
                return marketingPermissionDataHolder.snapshot().let {
                    !it.isEmpty() && it.isAgreed == null
                }
            } catch (e: IllegalStateException) {
                // When no snapshot is available yet, the prompt is not shown.
                false
            }
        }
    }

    fun getCustomerType(customerId: String): Observable<CustomerType> {
        // Gets the cached holder for this id, or builds one, before subscribing.
        val customerTypeDataHolder = getCustomerTypeDataHolder(customerId)
        return customerTypeDataHolder.data()
    }

    /**
     * Every emitted profile is tracked, once for each subscriber that receives it.
     */
    fun userProfile(): Observable<CustomerProfile> =
        customerInfoDataHolder.data()
            .doOnNext { trackAnonymousCustomerData(it) }
            .hide()

    fun registerConsentDecisionAttempt(consentExpressionId: Int): Completable {
        // Without a customer id, no request is sent and the call completes at once.
        return user.customerId?.let {
            val consentDecisionAttempt = ConsentDecisionAttempt(consentExpressionId, it)
            serviceApi.registerConsentDecisionAttempt("MOBILE_APP_ANDROID", consentDecisionAttempt)
        } ?: Completable.complete()
    }

    fun setConsentDecisions(setConsentModel: SetConsentModel): Completable {
        // Passes the model straight to the service without refreshing any cached data.
        return serviceApi.setConsentDecisions(setConsentModel)
    }

    fun consentDecisions(): Observable<List<PrivacyItem>> {
        return consentDecisionsDataHolder.data()
    }

    /**
     * isForced is passed unchanged to the holder's sync.
     */
    fun synchConsentDecisions(isForced: Boolean): Completable = consentDecisionsDataHolder.syncData(isForced)

    fun syncMarketingPermission(isForced: Boolean): Completable = marketingPermissionDataHolder.syncData(isForced)

    fun syncUserProfile(isForced: Boolean): Completable = customerInfoDataHolder.syncData(isForced)

    fun updateConsentDecision(consentExpressionId: Int, isAllowed: Boolean): Completable {
        // Without a customer id, no request is sent and the call completes at once.
        return user.customerId?.let {
            val consentDecision = UpdateConsentDecision(consentExpressionId, it, isAllowed)
            // The forced marketing permission sync runs only after the update succeeds; defer
            // builds it at that point, and a failed update skips it.
            serviceApi.updateConsentDecision("MOBILE_APP_ANDROID", consentDecision)
                .andThen(Completable.defer { syncMarketingPermission(true) })
        } ?: Completable.complete()
    }

    fun updateContactInformation(newContactEmail: String?, newContactPhone: String?): Completable {
        val contacts = mutableListOf<CustomerContactInfo>()
        // Null or empty values are left out, so passing neither sends a request with an empty
        // contact list.
        if (newContactEmail != null && newContactEmail.isNotEmpty())
            contacts.add(CustomerContactInfo(ContactType.EMAIL, newContactEmail))
        if (newContactPhone != null && newContactPhone.isNotEmpty())
            contacts.add(CustomerContactInfo(ContactType.PHONE_NUMBER, newContactPhone))

        val customerId = user.customerId
        val request = UpdateCustomerContactsRequest(contacts)
        // The customer id goes to the service as is, even when null. On success the profile is
        // re-fetched with a forced sync so the cache shows the new contacts.
        return serviceApi.updateUserProfile(customerId, request)
            .andThen(Completable.defer { syncUserProfile(true) })
    }

    /**
     * Disk cache keys for the three single-instance holders; customer types use keys built from
     * the customer id.
     */
    companion object {
        private const val PROFILE_CACHE_FILE_NAME = "profile"
        private const val MARKETING_PERMISSION_CACHE_FILE_NAME = "marketing-permission"
        private const val CONSENT_DECISIONS_CACHE_FILE_NAME = "consent-decisions"
    }
}
