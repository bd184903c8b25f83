/*
 * Wraps the service API calls for a customer's subscriptions, orders, addons, invoice names,
 * unbilled balances, discounts and breach-alert data, and caches most results in
 * ObservableDataHolder instances backed by the encrypted disk cache. Each cached resource is read
 * through a data() stream or a snapshot, and a matching sync method taking isForced fills it.
 * Snapshot reads therefore fail or come back empty until that sync has run. Per-key holders live
 * in synchronized maps and are created on first read or first sync, so both share one holder.
 * One-shot actions such as adding or removing addons, suspending or registering alert assets call
 * the API directly, and several paths check user.isOTP() to skip calls and return empty results.
 */
package com.talrimex.self_service.data

import android.annotation.SuppressLint
import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.CacheDuration.FIVE_MINUTES
import com.talrimex.self_service.data.CacheDuration.ONCE_PER_SESSION
import com.talrimex.self_service.data.CacheDuration.ONE_MINUTE
import com.talrimex.self_service.data.CacheDuration.THIRTY_MINUTES
import com.talrimex.self_service.data.CacheDuration.TWO_MINUTES
import com.talrimex.self_service.data.model.orders.Order
import com.talrimex.self_service.data.model.orders.OrderState
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.OrdersResponseMapper
import com.talrimex.self_service.data.rx_coroutines_data_sync.mappers.SubscriptionsResponseMapper
import com.talrimex.self_service.misc.AddOnsHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.user.SikkerSurfLocalProgress
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.UserPreferences
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.formatIdVagtAlertServiceOrderDate
import com.talrimex.self_service.util.hasOneOrMoreMatch
import com.talrimex.self_service.util.canRename
import com.talrimex.self_service.util.isNetSikkerAddon
import com.talrimex.self_service.util.isNetSikkerPlusAddon
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.TelenorServiceApiNew
import com.talrimex.self_service.ws.dto.AvailableAddonsResponse
import com.talrimex.self_service.ws.dto.BusinessFeeRequest
import com.talrimex.self_service.ws.dto.BusinessFeeResponse
import com.talrimex.self_service.ws.dto.CheckAddonCanBeChangedRequest
import com.talrimex.self_service.ws.dto.CheckAddonCanBeChangedResponse
import com.talrimex.self_service.ws.dto.GetSubscriptionsResponse
import com.talrimex.self_service.ws.dto.OrdersListResponse
import com.talrimex.self_service.ws.dto.SubscribeAddonRequest
import com.talrimex.self_service.ws.dto.SubscribeAddonResponse
import com.talrimex.self_service.ws.dto.UnsubscribeAddonRequest
import com.talrimex.self_service.ws.dto.UnsubscribeAddonResponse
import com.talrimex.self_service.ws.mappers.InvoiceNameMapper
import com.talrimex.self_service.ws.mappers.OrdersMapper
import com.talrimex.self_service.ws.mappers.SubscriptionsMapper
import com.talrimex.self_service.ws.model.CheckEmailRequest
import com.talrimex.self_service.ws.model.CheckEmailResponse
import com.talrimex.self_service.ws.model.DeviceInsuranceResponse
import com.talrimex.self_service.ws.model.OtpCustomer
import com.talrimex.self_service.ws.model.PrivateFlag
import com.talrimex.self_service.ws.model.ProductOfferResponse
import com.talrimex.self_service.ws.model.Subscriber
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionReasonCode
import com.talrimex.self_service.ws.model.SubscriptionReasonResponse
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.SuspendOrResumeResponse
import com.talrimex.self_service.ws.model.SuspensionReasonResponse
import com.talrimex.self_service.ws.model.UnbilledBalance
import com.talrimex.self_service.ws.model.UserBusinessCheckItem
import com.talrimex.self_service.ws.model.UserBusinessCheckRequest
import com.talrimex.self_service.ws.model.ValidateSubscription
import com.talrimex.self_service.ws.model.discount.DiscountsInfo
import com.talrimex.self_service.ws.model.discount.FmcDiscounts
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.BreachInfo
import com.talrimex.self_service.ws.model.net_sikker.CheckIdVagtAlertBodyRequest
import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerBodyRequest
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerPlusResponse
import com.talrimex.self_service.ws.model.net_sikker.ParametersForBreachDataRequest
import com.talrimex.self_service.ws.model.net_sikker.RecommendationResponse
import com.talrimex.self_service.ws.model.net_sikker.ServiceType
import com.talrimex.self_service.ws.model.net_sikker.SupportingService
import com.talrimex.self_service.ws.model.net_sikker.parseBreachInfoHrefToDataForRequest
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.sim.BakSimCardInfo
import com.talrimex.self_service.ws.model.sim.UserSimCardInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.Instant
import retrofit2.Response
import io.reactivex.functions.Function3

/**
 * Manages subscription and order data from the API
 */
class SubscriptionManager(
    private val analyticsTracker: AnalyticsTracker,
    private val dataCache: EncryptedDiskObjectCache,
    private val serviceApi: TelenorServiceApi,
    private val serviceApiNew: TelenorServiceApiNew,
    private val user: User,
    private val userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val environmentsManager: EnvironmentsManager,
    private val popupManager: PopupManager,
    private val getSubscriptionsMapper: SubscriptionsMapper,
    private val subscriptionsResponseMapper: SubscriptionsResponseMapper,
    private val orderResponseMapper: OrdersResponseMapper,
    private val ordersMapper: OrdersMapper,
    private val invoiceNameMapper: InvoiceNameMapper,
    private val addOnsHelper: AddOnsHelper
) {

    /**
     * Combines three sources: the subscriptions paired with a SikkerSurf offer id, the mapped
     * orders, and the local in-progress map from SikkerSurfLocalProgress. combineLatest emits
     * nothing until each source has emitted once, and then emits again whenever any of them
     * changes. Each combination is turned into one SikkerSurfInfo by collectSikkerSurfInfo.
     */
    val sikkerSurfInfo: Observable<SikkerSurfInfo>
        get() = Observable.combineLatest(
            getSubscriptionsDataNew().map { allSubscriptions ->
                val subscriptionsWithUpcOfferId =
                    mutableListOf<Pair<com.talrimex.self_service.data.model.subscriptions.Subscription, String>>()
                // Only subscriptions that are owned, active and voice, MBB or DSL are considered.
                // Their available addons come from the cached holder snapshot, not a fresh fetch.
                // A subscription whose addons have not been synced yet (see syncAddons) therefore
                // gets an empty list, finds no offer id and is left out of this emission.
                for (subscription in allSubscriptions) {
                    if (subscription.isOwner && subscription.isActive && subscription.isVoiceOrMBBOrDsl) {
                        val addons = getAvailableAddons(subscription.offerId, subscription.offerType.isDSL())
                        val upcOfferId = findOfferId(addons)
                        // A subscription whose available addons carry none of the offer ids that
                        // findOfferId looks for is dropped here.
                        if (upcOfferId != null) {
                            subscriptionsWithUpcOfferId.add(Pair(subscription, upcOfferId))
                        }
                    }
                }
                subscriptionsWithUpcOfferId
            }.flatMap { subscriptionsWithUpcOfferId ->
                // Remember the current activation state of the SikkerSurf addon per subscription
                val addonStates = subscriptionsWithUpcOfferId.map { pair ->
                    val addon = pair.first.addons.firstOrNull { it.isSikkerSurfAddon(addOnsHelper) }
                    // A subscription whose addon list has no SikkerSurf addon is recorded as
                    // inactive (false), not left out of the map.
                    Pair(pair.first.id, addon?.isActive ?: false)
                }
                // andThen subscribes to the list only after the log Completable finishes, so the
                // states are recorded before the combined stream sees this list.
                SikkerSurfLocalProgress.logSubscription(addonStates.toMap())
                    .andThen(Observable.just(subscriptionsWithUpcOfferId))
            },
            getOrdersDataNew(),
            SikkerSurfLocalProgress.getInProgressMap(),
            Function3 { subscriptionsWithUpcOfferId: List<Pair<com.talrimex.self_service.data.model.subscriptions.Subscription, String>>,
                        orders: List<Order>,
                        progress: Map<String, Boolean> ->
                val subscriptions = subscriptionsWithUpcOfferId.map { pair ->
                    val subscription = pair.first
                    // The invoice name is read with snapshot() from the shared invoice-name holder
                    // for this identifier. invoiceNameDataHolder creates that holder when none
                    // exists, and the canRename value given here is used only when it does.
                    SikkerSurfInfo.SikkerSurfSubscriptionDto(
                        subscription,
                        invoiceNameDataHolder(subscription.identifier, subscription.canRename(user)).snapshot(),
                        pair.second
                    )
                }
                // Builds subscriptionId -> true for every IN_PROGRESS order whose offer ids share
                // at least one id with the SikkerSurf addon ids. Orders that are not in progress,
                // or that have no matching id, map to null and are dropped. Duplicate subscription
                // ids collapse in toMap, which is harmless because every value is true.
                val sikkerSurfAddonIds = addOnsHelper.sikkerSurfAddonIds
                val ordersInProgress = orders.mapNotNull { order ->
                    if (order.offersIds.hasOneOrMoreMatch(sikkerSurfAddonIds) && order.state == OrderState.IN_PROGRESS)
                        Pair(order.subscriptionId, true)
                    else
                        null
                }.toMap()
                // The three inputs come together here, and the local progress map is passed
                // through unchanged.
                SikkerSurfInfo.collectSikkerSurfInfo(subscriptions, ordersInProgress, addOnsHelper, progress)
            }
        )

    /**
     * OTP users fetch one subscription by their subscriberId, and the cast relies on isOTP()
     * meaning the user is an OtpCustomer. Other users fetch every subscription under their
     * customerId. Both paths return the same response type, so subscriptionsDataHolder caches
     * either one.
     */
    private fun subscriptionsFetcher(user: User): Single<GetSubscriptionsResponse> =
        if (user.isOTP())
            serviceApi.getSubscription((user as OtpCustomer).subscriberId)
        else
            serviceApi.getSubscriptions(user.customerId)

    /**
     * Synchronous form of hasNetSikker(). It reads subscriptionsSnapshot, so subscriptions must
     * have been synced first.
     */
    val hasNetSikker: Boolean
        get() {
            val subscriptions = subscriptionsSnapshot

            // Only main subscriptions with an active simple status and a GSM, MBB or DSL main
            // offer type can own the addon.
            val mainSubscriptions = subscriptions.filter { it.simpleStatus.isActive }.filter {
                it.offer.type == SubscriptionType.GSM_MAIN ||
                        it.offer.type == SubscriptionType.MBB_MAIN ||
                        it.offer.type == SubscriptionType.DSL_MAIN
            }

            // For each qualifying main subscription, the method checks the non-main subscriptions
            // that share its subscriberId. Example: main subscriptions A and B, with a NetSikker
            // addon only under B's subscriberId, map to [false, true], and the final any gives
            // true. The addon entries themselves are not filtered by status.
            return mainSubscriptions.map { mainSubscription ->
                subscriptions.filter { !it.isMainType() && it.subscriberId == mainSubscription.subscriberId }
                    .any { it.isNetSikkerAddon(environmentsManager) }
            }.any { it }
        }

    /**
     * Unlike hasNetSikker, this does not link the addon to a main subscription. Any snapshot entry
     * counts if isNetSikkerPlusAddon is true, it is active and the user owns it.
     */
    val hasNetSikkerPlus: Boolean
        get() = subscriptionsSnapshot.any {
            it.isNetSikkerPlusAddon(environmentsManager) && it.isActive() && it.rights.isOwner
        }

    /**
     * Includes main subscriptions of every status; selectableMainSubscriptions adds the active
     * check.
     */
    val mainSubscriptionsSnapshot: List<Subscription>
        get() = subscriptionsSnapshot.filter { it.isMainType() }

    /**
     * User business check holders keyed by subscriberId; see getUserBusinessCheckDataHolder. The
     * synchronized wrapper makes each single get or put atomic.
     */
    private val userBusinessCheck: MutableMap<String, ObservableDataHolder<UserBusinessCheckItem>> =
        Collections.synchronizedMap(ArrayMap())
    /**
     * Cached once per session under key fmc-offering. OTP users get an empty list without any
     * call. Other users request the FMC offering for DEFAULT_GROUP_ID and keep only its infos
     * list.
     */
    private val discountsDataHolder: ObservableDataHolder<List<DiscountsInfo>> = ObservableDataHolder(
        "fmc-offering",
        object : TypeToken<List<DiscountsInfo>>() {}.type,
        ONCE_PER_SESSION,
        dataCache,
        {
            if (user.isOTP()) Single.just(emptyList())
            else serviceApi.getFmcOffering(user.customerId, DEFAULT_GROUP_ID).map(FmcDiscounts::infos)
        }
    )
    /**
     * Orders are cached for one minute. OTP users receive an OrdersListResponse with an empty list
     * instead of a network call, so order-based streams still emit for them.
     */
    private val ordersDataHolder: ObservableDataHolder<OrdersListResponse> =
        ObservableDataHolder(
            "orders",
            object : TypeToken<OrdersListResponse>() {}.type,
            ONE_MINUTE,
            dataCache,
            {
                if (user.isOTP()) Single.just(
                    OrdersListResponse(
                        emptyList()
                    )
                )
                else serviceApi.getOrders(user.customerId)
            },
            false,
            false
        )

    /**
     * Subscriptions are cached for five minutes and fetched through subscriptionsFetcher for the
     * current user. Both the old Subscription model (getSubscriptionsDataOld) and the new one
     * (getSubscriptionsDataNew) are mapped from this one cached response, so a single sync
     * refreshes both.
     */
    private val subscriptionsDataHolder: ObservableDataHolder<GetSubscriptionsResponse> =
        ObservableDataHolder(
            "subscriptions",
            object : TypeToken<GetSubscriptionsResponse>() {}.type, FIVE_MINUTES, dataCache,
            {
                subscriptionsFetcher(user).onErrorReturn { t ->
                    throw t
                }
            }
        )

    /**
     * Private flag holders keyed by subscriberId and customerId joined with an underscore.
     */
    private val subscriberPrivateFlagDataHolders: MutableMap<String, ObservableDataHolder<PrivateFlag>> =
        Collections.synchronizedMap(ArrayMap())
    /**
     * Unbilled balance holders keyed by subscriberId, shared by unbilledBalance and
     * syncUnbilledBalance.
     */
    private val unbilledBalanceDataHolders: MutableMap<String, ObservableDataHolder<UnbilledBalance>> =
        Collections.synchronizedMap(ArrayMap())
    /**
     * Invoice name holders keyed by the subscription identifier and shared by both builder
     * overloads. Whichever call creates the holder for an identifier first fixes its canRename
     * decision for the rest of the session.
     */
    private val invoiceNameDataHolders: MutableMap<String, ObservableDataHolder<String>> =
        Collections.synchronizedMap(ArrayMap())
    /**
     * Product offering holders keyed by oseOfferId, shared by getProductOfferingObservable and
     * syncProductOffering.
     */
    private val productOfferingDataHolders: MutableMap<String, ObservableDataHolder<ProductOfferResponse>> =
        Collections.synchronizedMap(ArrayMap())
    /**
     * Available addon holders keyed by the subscription offer id alone. Subscriptions with the
     * same offer share one holder, and the isDsl value of the first caller fixes which endpoint it
     * uses.
     */
    private val availableAddonsDataHolderHelpers: MutableMap<String, ObservableDataHolder<List<AvailableAddonsResponse>>> =
        Collections.synchronizedMap(ArrayMap())

    /**
     * Cached once per session. Its source is serviceInventoryManagement, which turns API errors
     * into Optional.absent(), so a failed fetch stores an absent value instead of failing the
     * sync. idVagtInfo and idVagtInfoOptional both read this holder.
     */
    private val netSikkerPlusResponseDataHolder: ObservableDataHolder<Optional<NetSikkerPlusResponse>> = ObservableDataHolder(
        "netsikker-plus-response",
        object : TypeToken<Optional<NetSikkerPlusResponse>>() {}.type,
        ONCE_PER_SESSION,
        dataCache,
        {
            serviceInventoryManagement
        },
        false,
        false
    )

    /**
     * Breach recommendation holders keyed by "idvagt-recommendation-" plus the matchId parsed from
     * the breach url.
     */
    private val idVagtBreachRecommendation: MutableMap<String, ObservableDataHolder<RecommendationResponse>> =
        Collections.synchronizedMap(ArrayMap())

    /**
     * Emits true each time any invoice-name holder that exists at call time emits, but only after
     * all of them have emitted once. Holders created later are not part of the stream. With no
     * holders, combineLatest over an empty list completes without emitting.
     */
    fun changingTrigger(): Observable<Boolean> {
        return Observable.combineLatest(
            invoiceNameDataHolders.values.map { it.data() }
        ) { true }
    }

    @SuppressLint("SimpleDateFormat")
    suspend fun checkEmail(email: String?): Response<CheckEmailResponse>? {
        return try {
            val date = Calendar.getInstance(TimeZone.getTimeZone("Europe/Copenhagen")).time

            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            val currentDate = dateFormat.format(date)

            // The formatted current time goes into the request together with the email, which may
            // be null.
            val request = CheckEmailRequest.buildRequest(email, currentDate)

            serviceApiNew.checkEmail(request)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The timestamp is UTC with second precision, formatted with Locale.US so the digits stay
     * ASCII whatever the device locale is.
     */
    fun checkIdVagtAlert(breachId: String): Completable {
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        // A null customerId is sent as an empty string, as in the other request builders of this
        // class.
        val request = CheckIdVagtAlertBodyRequest.getRemoveIdVagtAlertServiceBody(
            user.customerId ?: "", breachId, currentDate
        )

        return serviceApi.checkIdVagtAlert(request)
    }

    /**
     * Cached for one minute under a key that contains the offer id. DSL offers are fetched from a
     * separate endpoint, and both paths unwrap the Retrofit response body.
     */
    private fun buildAvailableAddonsDataHolder(
        subscriptionOfferId: String,
        isDsl: Boolean
    ): ObservableDataHolder<List<AvailableAddonsResponse>> =
        ObservableDataHolder(
            "subscription-available-addons-$subscriptionOfferId",
            object : TypeToken<List<AvailableAddonsResponse>>() {}.type,
            ONE_MINUTE,
            dataCache,
            {
                if (isDsl) serviceApi.getAvailableAddonsDsl(subscriptionOfferId)
                    .map { it.body()!! }
                else serviceApi.getAvailableAddons(subscriptionOfferId).map { it.body()!! }
            }
        )

    /**
     * canRename is evaluated once when the holder is built, not on each refresh. A subscription
     * that can't be renamed and a failed lookup both give an empty string, so an empty name can
     * mean either case.
     */
    private fun buildInvoiceNameDataHolder(subscription: Subscription): ObservableDataHolder<String> {
        val serviceNumber = subscription.identifier
        val canRename = subscription.canRename(user)

        return ObservableDataHolder(
            "invoice-name-$serviceNumber",
            object : TypeToken<String>() {}.type,
            ONCE_PER_SESSION,
            dataCache,
            {
                if (canRename)
                    serviceApi.getInvoiceName(serviceNumber).map { it.invoiceName }
                        .onErrorReturnItem("")
                else Single.just("")
            }
        )
    }

    /**
     * Here a null canRename counts as allowed, and only an explicit false skips the network call.
     * Lookup errors become an empty string, just as in the Subscription overload.
     */
    private fun buildInvoiceNameDataHolder(
        identifier: String,
        canRename: Boolean?
    ): ObservableDataHolder<String> =
        ObservableDataHolder(
            "invoice-name-${identifier}",
            object : TypeToken<String>() {}.type,
            ONCE_PER_SESSION,
            dataCache,
            {
                if (canRename != false)
                    serviceApi.getInvoiceName(identifier).map { it.invoiceName }
                        .onErrorReturnItem("")
                else Single.just("")
            }
        )

    /**
     * Cached once per session. Errors from getProductOffering reach the holder unchanged, because
     * no fallback is applied here.
     */
    private fun buildProductOfferingDataHolder(oseOfferId: String): ObservableDataHolder<ProductOfferResponse> =
        ObservableDataHolder(
            "product-offer-$oseOfferId",
            object : TypeToken<ProductOfferResponse>() {}.type,
            ONCE_PER_SESSION,
            dataCache,
            { serviceApi.getProductOffering(oseOfferId) }
        )

    /**
     * A failed lookup yields PrivateFlag.EMPTY instead of an error, so subscribers always receive
     * a value.
     */
    private fun buildSubscriberPrivateFlagDataHolder(
        subscriberId: String,
        customerId: String
    ): ObservableDataHolder<PrivateFlag> =
        ObservableDataHolder(
            "private-key-$subscriberId-$customerId",
            object : TypeToken<PrivateFlag>() {}.type,
            ONCE_PER_SESSION,
            dataCache,
            { serviceApi.getPrivateFlag(customerId, subscriberId).onErrorReturnItem(PrivateFlag.EMPTY) })

    /**
     * Cached for thirty minutes. OTP users get UnbilledBalance.Empty without a call. API errors
     * become UnbilledBalance.EmptyWasError instead of failing the stream, which lets
     * unbilledBalances keep combining the other balances.
     */
    private fun buildUnbilledBalanceDataHolder(subscriberId: String): ObservableDataHolder<UnbilledBalance> =
        ObservableDataHolder(
            "unbilled-balance-$subscriberId",
            object : TypeToken<UnbilledBalance>() {}.type, THIRTY_MINUTES, dataCache,
            {
                if (user.isOTP()) Single.just(UnbilledBalance.Empty)
                else serviceApi.getUnbilledBalance(subscriberId).onErrorReturn { UnbilledBalance.EmptyWasError }
            }
        )

    /**
     * The request is built once, when the holder is created, with the action "SuspendResume", the
     * customer id (empty if null) and one ValidateSubscription. A later offer change for the same
     * subscriberId therefore reuses the old request.
     */
    private fun buildUserBusinessCheck(
        subscriberId: String,
        mainOfferId: String
    ): ObservableDataHolder<UserBusinessCheckItem> {
        val customerId = user.customerId ?: ""
        val subscription = ValidateSubscription(mainOfferId, subscriberId)
        val request = UserBusinessCheckRequest("SuspendResume", customerId, listOf(subscription))

        val dataHolder: ObservableDataHolder<UserBusinessCheckItem> =
            ObservableDataHolder(
                "user-business-check-$subscriberId",
                UserBusinessCheckItem::class.java,
                TWO_MINUTES, dataCache, {
                    // Only the first item of the response list is kept. An empty list makes
                    // first() throw NoSuchElementException, which onErrorReturnItem turns into
                    // EMPTY along with every API error.
                    serviceApi.userBusinessCheck(request).map { it.first() }
                        .onErrorReturnItem(UserBusinessCheckItem.EMPTY)
                },
                true
            )

        return dataHolder
    }

    /**
     * The caller supplies the cache key, so it must match the key used for the holder map.
     */
    private fun buildVagtBreachRecommendationDataHolder(
        params: ParametersForBreachDataRequest,
        key: String
    ): ObservableDataHolder<RecommendationResponse> {
        // da_DK when AppUtils.isDanish accepts the default locale, otherwise en_US. The value is
        // fixed when the holder is built, so a later locale change doesn't alter cached requests.
        val locale = if (AppUtils.isDanish(Locale.getDefault())) "da_DK" else "en_US"

        return ObservableDataHolder(
            key,
            object : TypeToken<RecommendationResponse>() {}.type, ONCE_PER_SESSION, dataCache, {
                serviceApi.getResourceInventoryManagement(
                    params.matchId, params.severity, params.type, params.relatedPartyId, locale
                )
            }
        )
    }

    /**
     * Used by modifySikkerSurf, which treats an empty response body as permission to change the
     * addon.
     */
    private fun checkAddonCanBeChanged(
        subscriptionId: String,
        subscriptionOfferId: String
    ): Single<Response<List<CheckAddonCanBeChangedResponse>>> =
        serviceApi.checkAddonCanBeChanged(
            CheckAddonCanBeChangedRequest(user.customerId ?: "", subscriptionId, subscriptionOfferId)
        )

    /**
     * Scans every offer of every available-addons response. A match from the first group of ids
     * always wins over the second group, and within one group the last matching offer seen wins.
     * Example: offers listed as [an id from the second group, an id from the first group] return
     * the first-group id. With no match at all the result is null.
     */
    private fun findOfferId(addons: List<AvailableAddonsResponse>): String? {
        var activatedSikkerSurfOfferId: String? = null
        var regularSikkerSurfOfferId: String? = null

        addons.map { it.offerInfoList }.flatten().forEach {
            when (it.offerId) {
                "90263225", "90263227" -> activatedSikkerSurfOfferId =
                    it.offerId
                "90241814", "90251835", "90263229" -> regularSikkerSurfOfferId = it.offerId
            }
        }

        //We Prefer Activated SikkerSurf On Ordering
        return activatedSikkerSurfOfferId ?: regularSikkerSurfOfferId
    }

    /**
     * Each read builds a new Single for the current customer id (empty if null). Errors are turned
     * into Optional.absent(), so subscribers never see a failure from this call.
     */
    val serviceInventoryManagement: Single<Optional<NetSikkerPlusResponse>>
        get() = serviceApi.getServiceInventoryManagement(user.customerId ?: "")
            .map { Optional.of(it) }.onErrorReturn { Optional.absent() }

    /**
     * Reads the cached addons synchronously. If nothing is cached yet it returns an empty list
     * instead of waiting for a fetch, so callers rely on syncAddons having run.
     */
    private fun getAvailableAddons(
        subscriptionOfferId: String,
        isDsl: Boolean
    ): List<AvailableAddonsResponse> =
        getAvailableAddonsDataHolder(subscriptionOfferId, isDsl).snapshotOrNull() ?: emptyList()

    /**
     * The holder is looked up by offer id only. isDsl matters only when the holder is first built.
     */
    private fun getAvailableAddonsDataHolder(
        subscriptionOfferId: String,
        isDsl: Boolean
    ): ObservableDataHolder<List<AvailableAddonsResponse>> {
        var holder = availableAddonsDataHolderHelpers[subscriptionOfferId]

        if (holder == null) {
            holder = buildAvailableAddonsDataHolder(subscriptionOfferId, isDsl)
            availableAddonsDataHolderHelpers[subscriptionOfferId] = holder
        }

        return holder
    }

    /**
     * Collects the (id, value) pair of every attribute across all given subscriptions and counts
     * the pairs that equal both literals. Duplicates count separately: two subscriptions that each
     * carry the pair give 2. An empty list, or subscriptions without attributes, give 0.
     */
    private fun getAvailableFmcGroups(list: List<Subscription>): Int {
        var listOfFMCGroups: List<Pair<String, String>> = emptyList()
        var numOfGroups = 0
        list.forEach { row ->
            row.attributes.forEach {
                listOfFMCGroups += Pair(it.id, it.value)
            }
        }

        listOfFMCGroups.forEach {
            if (it.first == "151400000302" && it.second == "1000") {
                numOfGroups++
            }
        }

        return numOfGroups
    }

    private fun getBusinessFeeFromApi(subscriberId: String, offerId: String): Single<BusinessFeeResponse> =
        serviceApi.getBusinessFeeInfo(BusinessFeeRequest(subscriberId, offerId))

    /**
     * Absent responses are filtered out, so a failed fetch produces no emission at all rather than
     * an error. A null supportingService gives empty email and card lists. distinctUntilChanged
     * relies on IdVagtInfo equality to suppress repeated identical results.
     */
    internal val idVagtInfo: Observable<IdVagtInfo>
        get() = netSikkerPlusResponseDataHolder.data()
            .filter { !it.isAbsent }
            .map { it.get() }
            .map { netSikkerPlusResponse ->
                val alertEmailServices = netSikkerPlusResponse.supportingService
                    ?.filter { it.serviceType == ServiceType.AlertEmail } ?: emptyList()

                val alertCardServices = netSikkerPlusResponse.supportingService
                    ?.filter { it.serviceType == ServiceType.AlertCard } ?: emptyList()

                val emailAlerts = mapListOfServicesToAlerts(
                    AlertInfoType.EMAIL,
                    alertEmailServices,
                    netSikkerPlusResponse
                )

                val paymentCardAlerts = mapListOfServicesToAlerts(
                    AlertInfoType.CARD,
                    alertCardServices,
                    netSikkerPlusResponse
                )

                // Runs inside map, before distinctUntilChanged, so every emission and every
                // subscriber triggers the tracking check. Repeats are held back only by the
                // per-breach stored flag in trackBreachesInAlertsSeen.
                trackBreachesInAlertsSeen(emailAlerts + paymentCardAlerts)

                IdVagtInfo(emailAlerts, paymentCardAlerts)
            }
            .distinctUntilChanged()

    /**
     * The branch is chosen once, when the property is read. If no response is cached yet, or the
     * cached one is absent, a single absent value is emitted and later syncs are not observed.
     * Otherwise it maps the holder exactly like idVagtInfo and wraps each result in Optional.
     */
    private val idVagtInfoOptional: Observable<Optional<IdVagtInfo>>
        get() = if (netSikkerPlusResponseDataHolder.snapshotOrNull() != null &&
            !netSikkerPlusResponseDataHolder.snapshot().isAbsent
        )
            netSikkerPlusResponseDataHolder.data()
                .filter { !it.isAbsent }
                .map { it.get() }
                .map { netSikkerPlusResponse ->
                    val alertEmailServices = netSikkerPlusResponse.supportingService
                        ?.filter { it.serviceType == ServiceType.AlertEmail } ?: emptyList()

                    val alertCardServices = netSikkerPlusResponse.supportingService
                        ?.filter { it.serviceType == ServiceType.AlertCard } ?: emptyList()

                    val emailAlerts = mapListOfServicesToAlerts(
                        AlertInfoType.EMAIL,
                        alertEmailServices,
                        netSikkerPlusResponse
                    )

                    val paymentCardAlerts = mapListOfServicesToAlerts(
                        AlertInfoType.CARD,
                        alertCardServices,
                        netSikkerPlusResponse
                    )

                    trackBreachesInAlertsSeen(emailAlerts + paymentCardAlerts)

                    Optional.of(IdVagtInfo(emailAlerts, paymentCardAlerts))
                }
                .distinctUntilChanged()
        else
            Observable.just(Optional.absent())

    /**
     * Maps the cached orders into the new Order model on each emission.
     */
    private fun getOrdersDataNew(): Observable<List<Order>> {
        return ordersDataHolder.data().map { ordersMapper.map(it) }
    }

    /**
     * Maps the same cached orders into the old OrderInfo list, which orders() and ordersData()
     * expose.
     */
    private fun getOrdersDataOld(): Observable<List<OrderInfo>> {
        return ordersDataHolder.data().map { orderResponseMapper.mapToOld(it).dataList }
    }

    /**
     * Returns null when no orders are cached yet; ordersSnapshot depends on this value.
     */
    private fun getOrdersDataOldSnapshot(): List<OrderInfo>? {
        val data = ordersDataHolder.snapshotOrNull()
        return data?.let { orderResponseMapper.mapToOld(it).dataList }
    }

    /**
     * Flattens every subscriber's subscriptions into one list and writes each subscriber's
     * relation into subscriberRight on the mapped objects. Returns null when nothing is cached
     * yet.
     */
    private fun getSubscriptionsDataHolderOldSnapshot(): List<Subscription>? {
        val respond = subscriptionsDataHolder.snapshotOrNull()
        return respond?.let {
            val response = subscriptionsResponseMapper.mapToOld(it).subscribers
            ArrayList<Subscription>().apply {
                response.forEach { subscriber: Subscriber ->
                    addAll(subscriber.subscriptions.map { subscription: Subscription ->
                        subscription.subscriberRight = subscriber.relation
                        subscription
                    })
                }
            }
        }
    }

    /**
     * Maps the cached subscription response into the new model on each emission; sikkerSurfInfo
     * and modifySikkerSurf read this stream.
     */
    private fun getSubscriptionsDataNew(): Observable<List<com.talrimex.self_service.data.model.subscriptions.Subscription>> {
        return this.subscriptionsDataHolder.data().map { getSubscriptionsMapper.map(it) }
    }

    /**
     * Synchronous form of the new-model mapping. Returns null before the first subscriptions sync,
     * which syncAddons treats as no subscriptions.
     */
    private fun getSubscriptionsDataNewSnapshot(): List<com.talrimex.self_service.data.model.subscriptions.Subscription>? {
        val respond = subscriptionsDataHolder.snapshotOrNull()
        return respond?.let { getSubscriptionsMapper.map(it) }
    }

    /**
     * Stream form of getSubscriptionsDataHolderOldSnapshot. Every emission maps the cached
     * response again and sets subscriberRight from the owning subscriber's relation.
     */
    private fun getSubscriptionsDataOld(): Observable<List<Subscription>> {
        return this.subscriptionsDataHolder.data().map {
            val subscribers = subscriptionsResponseMapper.mapToOld(it).subscribers
            ArrayList<Subscription>().apply {
                subscribers.forEach { subscriber: Subscriber ->
                    addAll(subscriber.subscriptions.map { subscription: Subscription ->
                        subscription.subscriberRight = subscriber.relation
                        subscription
                    })
                }
            }
        }
    }

    /**
     * Keyed by subscriberId. The offer id is taken only when the holder is first built.
     */
    private fun getUserBusinessCheckDataHolder(subscription: Subscription): ObservableDataHolder<UserBusinessCheckItem> {
        var userBusinessCheckDataHolder = userBusinessCheck[subscription.subscriberId]
        if (userBusinessCheckDataHolder == null) {
            userBusinessCheckDataHolder =
                buildUserBusinessCheck(subscription.subscriberId, subscription.offer.id)
            userBusinessCheck[subscription.subscriberId] = userBusinessCheckDataHolder
        }

        return userBusinessCheckDataHolder
    }

    /**
     * Builds one AlertInfo per supporting service, together with its breaches, for the given alert
     * type.
     */
    private fun mapListOfServicesToAlerts(
        alertInfoType: AlertInfoType,
        alertsServices: List<SupportingService>,
        netSikkerPlusResponse: NetSikkerPlusResponse
    ): List<AlertInfo> {
        return ArrayList<AlertInfo>().apply {
            alertsServices.forEach {
                // Each match supporting service becomes one BreachInfo carrying the service id,
                // its match data and its supporting resource href.
                val matchSupportingServices = it.getMatchSupportingServices()
                val breaches = ArrayList<BreachInfo>().apply {
                    matchSupportingServices.forEach { service ->
                        val supportingResourceHref = service.getSupportingResourceHref()
                        // Returns from this lambda only, so a match service without match data is
                        // skipped and the loop moves on to the next one.
                        val matchData = service.getMatchData() ?: return@forEach

                        add(
                            BreachInfo(
                                service.id, matchData.breachAt, matchData.isRead,
                                matchData.leakType, matchData.sourceTitle, matchData.severity, matchData.riskLevel,
                                null, supportingResourceHref
                            )
                        )
                    }
                }
                // A service without alert data is skipped entirely, and the breaches built above
                // for it are discarded.
                val alertData = it.getAlertData() ?: return@forEach

                // Email alerts get null. A card alert reuses the background stored for its id, or
                // takes the next type from userPreferences and stores it, so each card keeps the
                // same background across emissions.
                val cardBackgroundType = if (alertInfoType == AlertInfoType.CARD) {
                    userPreferences.getBackgroundTypeOfPaymentCard(it.id) ?: userPreferences
                        .getAndSaveNextIdVagtPaymentCardBackgroundType().also { nextBackgroundType ->
                            userPreferences.putBackgroundTypeOfPaymentCard(it.id, nextBackgroundType)
                        }
                } else
                    null

                add(
                    AlertInfo(
                        it.id, netSikkerPlusResponse.relatedParty.id, alertData.hasUnreadNotifications,
                        alertData.isVerified, alertData.maskedValue, breaches, alertInfoType, alertData.issuer,
                        cardBackgroundType
                    )
                )
            }
        }
    }

    /**
     * The action is subscribed only when the check response body is an empty list and no order for
     * this subscription is IN_PROGRESS. In that case it returns the action's result; otherwise it
     * fails with CantChangeAddonError without calling it.
     */
    private fun modifySikkerSurf(id: String, action: Single<Boolean>): Single<Boolean> = Single.zip(
        getSubscriptionsDataNew().firstOrError()
            .flatMap { subscriptions ->
                val paidSubscription =
                    subscriptions.firstOrNull { subscription -> subscription.id == id }

                /**
                 * If subscription not found in subscription list - return null to break flow
                 * without notification to user
                 */
                paidSubscription?.let {
                    // The Boolean in the pair is true only when the check response body is an
                    // empty list. If no subscription matches the id, the let yields null instead
                    // of calling the check.
                    checkAddonCanBeChanged(paidSubscription.id, paidSubscription.offerId)
                        .map { response -> Pair(paidSubscription, response.body()!!.isEmpty()) }
                }
            },
        getOrdersDataNew().firstOrError().onErrorReturnItem(emptyList()),
        ModifySikkerSurfZipper
    )
        .flatMap(ModifySikkerSurfGuard(action))
        .onErrorResumeNext { error: Throwable -> Single.error<Boolean>(error) }

    private fun subscribeAddonOnApi(
        subscriberId: String,
        offerId: String
    ): Single<Response<List<SubscribeAddonResponse>>> =
        serviceApi.subscribeAddon(SubscribeAddonRequest(subscriberId, offerId))

    /**
     * Only unread breaches are considered. Each (alert, breach) pair is tracked at most once,
     * because the stored flag is checked before the event is sent and saved afterwards.
     */
    private fun trackBreachesInAlertsSeen(alerts: List<AlertInfo>) {
        val breachesAlreadyActionable =
            alerts.flatMap { alertInfo ->
                alertInfo.breaches.filter { !it.isRead }.map { breach ->
                    Pair(alertInfo, breach)
                }
            }

        breachesAlreadyActionable.forEach {
            val alertInfo = it.first
            val breach = it.second

            // The lookup uses the customer id (empty if null), the alert id and the breach id.
            if (!appPreferences.breachWarningAlreadyTracked(
                    user.customerId ?: "", alertInfo.alertId, breach.breachId
                )
            ) {
                // Alert types other than EMAIL and CARD send no event but are still saved as
                // tracked below.
                when (alertInfo.alertType) {
                    AlertInfoType.EMAIL -> analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.BREACH_WARNING_HAS_SEEN)
                    AlertInfoType.CARD -> analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.PAYMENT_CARD_BREACH_SEEN)
                    else -> {
                        //Do Nothing
                    }
                }

                // Saved after the event, so later emissions of the same unread breach don't send
                // it again.
                appPreferences.saveTrackedBreachWarning(alertInfo.alertId, breach.breachId)
            }
        }
    }

    /**
     * Sends a fixed OfferInfo value of "0", and copies measureId, totalBusiFee and subjectFees
     * from the fee response fetched beforehand (see deactivateSikkerSurf).
     */
    internal fun unSubscribeAddonOnApi(
        subscriberId: String,
        offerId: String,
        feeData: BusinessFeeResponse
    ): Single<UnsubscribeAddonResponse> = serviceApi.unSubscribeAddon(
        subscriberId, offerId,
        UnsubscribeAddonRequest(
            UnsubscribeAddonRequest.OfferInfo("0"),
            UnsubscribeAddonRequest.BusiFee(
                measureId = feeData.measureId,
                totalBusiFee = feeData.totalBusiFee,
                subjectFees = feeData.subjectFees
            )
        )
    )

    /**
     * Covers active GSM/MBB main subscriptions only. switchMap drops the previous combination
     * whenever the list changes. With no such subscriptions an empty list is emitted, since
     * combineLatest over no sources would complete without emitting.
     */
    private fun unbilledBalances(): Observable<List<UnbilledBalance>> =
        mainSubscriptions()
            .map {
                // Only active main subscriptions are kept; the next step narrows them to GSM or
                // MBB main types.
                it.filter { subscription -> subscription.isActive() }
            }
            .map { it.filter { subscription -> subscription.isGsmOrMbbMainTypes() } }
            .map { it.map(::unbilledBalance) }
            .switchMap { balances ->
                if (balances.isEmpty()) Observable.just(emptyList<UnbilledBalance>())
                else Observable.combineLatest(balances) { values -> values.map { value -> value as UnbilledBalance } }
            }
            .map {
                // If any balance has wasErrorDuringSynch set, an error popup is shown. This
                // happens on every emission that contains such a balance, and the list is passed
                // on unchanged either way.
                val anyError = it.any { balance -> balance.wasErrorDuringSynch }

                if (anyError) {
                    popupManager.peekLongError(
                        R.string.error_failed_request_title,
                        R.string.error_failed_request_message
                    )
                }

                it
            }

    /**
     * Uses item.id as the subscriberId. The action maps the HTTP success flag to the result, so a
     * non-2xx reply yields false instead of an error. The action is subscribed only if
     * modifySikkerSurf lets it through.
     */
    fun activateSikkerSurf(item: SikkerSurfInfo.SubscriptionInfo): Single<Boolean> {
        return modifySikkerSurf(
            item.id, subscribeAddonOnApi(item.id, item.upcOfferId)
                .flatMap { response -> Single.just(response.isSuccessful) }
        )
    }

    /**
     * Fetches the business fee for this subscription and offer first, then unsubscribes using that
     * fee data. Success yields true, and a failure of either call reaches the caller as an error.
     */
    fun deactivateSikkerSurf(item: SikkerSurfInfo.SubscriptionInfo): Single<Boolean> {
        return modifySikkerSurf(
            item.id, getBusinessFeeFromApi(item.id, item.upcOfferId)
                .flatMap { feeData ->
                    unSubscribeAddonOnApi(item.id, item.upcOfferId, feeData).map { true }
                }
        )
    }

    /**
     * Repeated equal discount lists are suppressed.
     */
    fun discounts(): Observable<List<DiscountsInfo>> = discountsDataHolder.data().distinctUntilChanged()

    /**
     * The locale defaults to the device language code, for example "da" or "en".
     */
    fun getAvailableCountriesForUsage(
        resourceId: String,
        locale: String = Locale.getDefault().language
    ): Single<List<String>> =
        serviceApi.getAvailableCountriesForUsage(resourceId, locale)

    /**
     * Re-counts the FMC groups on every subscriptions emission, using all subscriptions of any
     * type and status.
     */
    fun getAvailableFmcGroup(): Observable<Int> {
        return subscriptions().map {
            getAvailableFmcGroups(it)
        }
    }

    fun getBakCard(serviceNumber: String): Single<BakSimCardInfo> =
        serviceApi.getBakCard(serviceNumber)

    /**
     * Returns the customerId from ownerInfo in the relation lookup for the phone number.
     */
    fun getCustomerIdByPhoneNumber(phoneNumber: String): Single<String> =
        serviceApi.getSubscriptionRelation(phoneNumber)
            .map { it.ownerInfo.customerId }

    fun getDeviceInsurance(
        deviceId: String, customerId: String?, imei: String?, subscriberId: String?,
        insuranceType: String?, mainOfferId: String?, devicePrice: String?
    ): Single<DeviceInsuranceResponse> =
        serviceApi.getDeviceInsurance(
            deviceId, customerId, imei, subscriberId, insuranceType, mainOfferId, devicePrice
        )

    /**
     * Creates and stores the holder on first use. hide() keeps callers from casting the stream
     * back to the holder's own type.
     */
    fun getProductOfferingObservable(oseOfferId: String): Observable<ProductOfferResponse> {
        var dataHolder = productOfferingDataHolders[oseOfferId]

        if (dataHolder == null) {
            dataHolder = buildProductOfferingDataHolder(oseOfferId)
            productOfferingDataHolders[oseOfferId] = dataHolder
        }

        return dataHolder.data().hide()
    }

    fun getProductOfferingSingle(oseOfferId: String): Single<ProductOfferResponse> =
        serviceApi.getProductOffering(oseOfferId)

    /**
     * Always passes the fixed "Y" argument between type and subscriberId.
     */
    fun getSubscriptionReason(
        offerId: String, type: String, subscriberId: String
    ): Single<SubscriptionReasonResponse> =
        serviceApi.getSubscriptionReason(offerId, type, "Y", subscriberId)

    fun getSuspensionReason(subscriberId: String): Single<SuspensionReasonResponse> =
        serviceApi.getSuspensionReason(subscriberId)

    fun getUserCard(serviceNumber: String): Single<UserSimCardInfo> =
        serviceApi.getUserCard(serviceNumber)

    /**
     * Stream form of the hasNetSikker property. Filtering the main types one at a time only orders
     * them GSM, MBB and then DSL, which does not change the result of any.
     */
    fun hasNetSikker(): Observable<Boolean> = subscriptions().map { subscriptions ->
        val mainSubscriptions = subscriptions.filter { it.simpleStatus.isActive }
            .run {
                ArrayList<Subscription>().apply {
                    addAll(filter { it.offer.type == SubscriptionType.GSM_MAIN })
                    addAll(filter { it.offer.type == SubscriptionType.MBB_MAIN })
                    addAll(filter { it.offer.type == SubscriptionType.DSL_MAIN })
                }
            }

        mainSubscriptions.map { mainSubscription ->
            subscriptions.filter { !it.isMainType() && it.subscriberId == mainSubscription.subscriberId }
                .any { it.isNetSikkerAddon(environmentsManager) }
        }.any { it }
    }

    /**
     * True if any subscription is an active, owned NetSikkerPlus addon, re-evaluated on every
     * subscriptions emission.
     */
    fun hasNetSikkerPlus(): Observable<Boolean> = subscriptions().map { subscriptions ->
        subscriptions.any { it.isNetSikkerPlusAddon(environmentsManager) && it.isActive() && it.rights.isOwner }
    }

    /**
     * The holder is keyed by matchId only, so the other parsed url parameters take effect only
     * when the holder is first built. syncIdVagtBreachRecommendation uses the same key and shares
     * this holder.
     */
    fun idVagtBreachRecommendation(url: String): Observable<RecommendationResponse> {
        val params = url.parseBreachInfoHrefToDataForRequest()
        val key = "idvagt-recommendation-${params.matchId}"
        var dataHolder = idVagtBreachRecommendation[key]

        if (dataHolder == null) {
            dataHolder = buildVagtBreachRecommendationDataHolder(params, key)
            idVagtBreachRecommendation[key] = dataHolder
        }

        return dataHolder.data()
    }

    /**
     * With forceSyncFirst, the forced sync must complete before the stream is subscribed, and a
     * failed forced sync errors the stream instead of emitting (see syncIdVagtInfo).
     */
    fun idVagtInfo(forceSyncFirst: Boolean = false): Observable<IdVagtInfo> =
        if (forceSyncFirst) syncIdVagtInfo(true).andThen(idVagtInfo) else idVagtInfo

    fun idVagtInfoOptional(forceSyncFirst: Boolean = false): Observable<Optional<IdVagtInfo>> =
        if (forceSyncFirst) syncIdVagtInfo(true).andThen(idVagtInfoOptional) else idVagtInfoOptional

    /**
     * Shares the holder map with the identifier overload, so either call may have created the
     * holder.
     */
    fun invoiceName(subscription: Subscription): Observable<String> {
        var dataHolder = invoiceNameDataHolders[subscription.identifier]

        if (dataHolder == null) {
            dataHolder = buildInvoiceNameDataHolder(subscription)
            invoiceNameDataHolders[subscription.identifier] = dataHolder
        }

        return dataHolder.data().hide()
    }

    /**
     * canRename defaults to null, which permits the lookup if this call creates the holder.
     */
    fun invoiceName(
        identifier: String, canRename: Boolean? = null
    ): Observable<String> {
        val dataHolder = invoiceNameDataHolder(identifier, canRename)

        return dataHolder.data().hide()
    }

    /**
     * Public so that callers such as sikkerSurfInfo can read the holder's snapshot directly.
     */
    fun invoiceNameDataHolder(
        identifier: String, canRename: Boolean?
    ): ObservableDataHolder<String> {
        var dataHolder = invoiceNameDataHolders[identifier]

        if (dataHolder == null) {
            dataHolder = buildInvoiceNameDataHolder(identifier, canRename)
            invoiceNameDataHolders[identifier] = dataHolder
        }
        return dataHolder
    }

    /**
     * Get just the main subscriptions
     * @return Stream of current main subscription data in one list
     */
    fun mainSubscriptions(): Observable<List<Subscription>> =
        subscriptions().map { it.filter { subscription -> subscription.isMainType() } }
            .distinctUntilChanged()

    /**
     * Suppresses repeated equal order lists; ordersData emits every refresh unfiltered.
     */
    fun orders(): Observable<List<OrderInfo>> = getOrdersDataOld().distinctUntilChanged()

    fun ordersData(): Observable<List<OrderInfo>> = getOrdersDataOld()

    /**
     * Fails when no orders have been cached yet, so syncOrders must have completed first.
     */
    fun ordersSnapshot(): List<OrderInfo> =
        getOrdersDataOldSnapshot()!!

    /**
     * Emits the first owned GSM main subscription, or absent, and suppresses repeats.
     */
    fun ownedGsmSubscription(): Observable<Optional<Subscription>> =
        subscriptions().map<Optional<Subscription>> { subscriptions ->
            val ownedGsmSubscription = subscriptions.firstOrNull {
                it.offer.type == SubscriptionType.GSM_MAIN && it.rights.isOwner
            }
            if (ownedGsmSubscription != null) Optional.of(ownedGsmSubscription) else Optional.absent()
        }.distinctUntilChanged()

    /**
     * The order date is the current UTC time with second precision, and a null customerId is sent
     * as an empty string.
     */
    fun putNetSikkerAsset(assetValue: String, alertInfoType: AlertInfoType): Completable {
        val currentUtcDatePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val currentUtcDate =
            SimpleDateFormat(currentUtcDatePattern, Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        val request = NetSikkerBodyRequest
            .Builder()
            .orderDate(currentUtcDate)
            .serviceOrderItemForAdding(
                assetValue, user.customerId ?: "", alertInfoType
            )
            .build()

        return serviceApi.putNetSikkerAsset(request)
    }

    /**
     * The order date comes from formatIdVagtAlertServiceOrderDate, not from the SimpleDateFormat
     * pattern used in putNetSikkerAsset.
     */
    fun removeIdVagtAlertService(serviceId: String, alertInfoType: AlertInfoType): Completable {
        val request = NetSikkerBodyRequest
            .Builder()
            .orderDate(Instant.now().formatIdVagtAlertServiceOrderDate())
            .serviceOrderItemForRemoving(serviceId, user.customerId ?: "", alertInfoType)
            .build()

        return serviceApi.removeIdVagtAlertService(request)
    }

    /**
     * One request holds both a removing item for serviceId and an adding item for assetValue,
     * added in that order to the builder.
     */
    fun resendNetSikkerAsset(serviceId: String, assetValue: String, alertInfoType: AlertInfoType): Completable =
        serviceApi.resendNetSikkerAsset(
            NetSikkerBodyRequest.Builder().orderDate(Instant.now().formatIdVagtAlertServiceOrderDate())
                .serviceOrderItemForRemoving(serviceId, user.customerId ?: "", alertInfoType)
                .serviceOrderItemForAdding(
                    assetValue, user.customerId ?: "", alertInfoType
                )
                .build()
        )

    /**
     * Get the main subscriptions that the user can choose from.
     * @return Stream of current main subscription that the user can select from.
     */
    fun selectableMainSubscriptions(): Observable<List<Subscription>> =
        subscriptions().map { subscriptions ->
            val result = subscriptions.filter { it.isMainType() && it.simpleStatus.isActive }
            result
        }

    /**
     * Uses only the first subscriptions emission. It checks the cached addons of each active main
     * subscription for any id in sikkerSurfAddonIdUpc. Addons that were never synced count as
     * none, so the result can be false until syncAddons has run.
     */
    fun sikkerSurfIsAvailable(): Single<Boolean> = subscriptions().firstOrError()
        .map { subscriptions ->
            subscriptions.filter { it.isMainType() && it.isActive() }
                .map { Pair(it.offer.id, it.offer.type == SubscriptionType.DSL_MAIN) }
        }
        .map {
            val sikkerSurfOffersIds = addOnsHelper.sikkerSurfAddonIdUpc

            it.any { pair ->
                // pair is (offer id, isDsl); look in the cached available addons for a SikkerSurf offer
                getAvailableAddons(pair.first, pair.second).any {
                    it.offerInfoList.any { offer: AvailableAddonsResponse.AvailableAddonOffer ->
                        sikkerSurfOffersIds.contains(offer.offerId)
                    }
                }
            }
        }

    /**
     * The key joins subscriberId and customerId with an underscore, the same key
     * syncSubscriberPrivateFlag uses.
     */
    fun subscriberPrivateFlag(subscriberId: String, customerId: String): Observable<PrivateFlag> {
        var dataHolder: ObservableDataHolder<PrivateFlag>? =
            subscriberPrivateFlagDataHolders[subscriberId + "_" + customerId]

        if (dataHolder == null) {
            dataHolder = buildSubscriberPrivateFlagDataHolder(subscriberId, customerId)
            subscriberPrivateFlagDataHolders[subscriberId + "_" + customerId] = dataHolder
        }

        return dataHolder.data().hide()
    }

    /**
     * first throws NoSuchElementException when no subscription has this identifier, which errors
     * the returned stream.
     */
    fun subscription(subscriptionId: String): Observable<Subscription> =
        subscriptions().map { subscriptions ->
            subscriptions.first { it.identifier == subscriptionId }
        }.distinctUntilChanged()

    /**
     * The inner stream restarts only when the main subscription's subscriberId changes. It emits
     * the non-main subscriptions that share that subscriberId.
     */
    fun subscriptionAddons(subscriptionId: String): Observable<List<Subscription>> =
        subscription(subscriptionId).distinctUntilChanged { subscription: Subscription -> subscription.subscriberId }
            .switchMap { mainSubscription: Subscription ->
                subscriptions().map { subscriptions ->
                    subscriptions.filter {
                        !it.isMainType() && it.subscriberId == mainSubscription.subscriberId
                    }
                }
            }

    /**
     * Old-model list of all subscriptions, emitted on every refresh without de-duplication.
     */
    fun subscriptions(): Observable<List<Subscription>> = getSubscriptionsDataOld()
    fun subscriptionsNew(): Observable<List<com.talrimex.self_service.data.model.subscriptions.Subscription>> =
        getSubscriptionsDataNew()

    /**
     * Emits the offer id of every subscription, of any type or status, in list order.
     */
    fun subscriptionsOfferIds(): Observable<List<String>> = subscriptions().map {
        it.map { subscription -> subscription.offer.id }
    }

    /**
     * Get all cached subscriptions, including those that do not have active statuses.
     *
     * @return All subscriptions from the last synchronization
     */
    val subscriptionsSnapshot: List<Subscription>
        /**
         * Fails when subscriptions have not been synced yet, because the snapshot is null then.
         */
        @Throws(IllegalStateException::class)
        get() = getSubscriptionsDataHolderOldSnapshot()!!

    fun suspendOrResume(subscriberId: String, reasonCode: SubscriptionReasonCode): Single<SuspendOrResumeResponse> =
        serviceApi.suspendOrResume(subscriberId, reasonCode)

    /**
     * Synchronize addons data for all of the user's active owned voice, MBB and DSL subscriptions
     */
    fun syncAddons(isForced: Boolean): Completable =
        Completable.merge(
            getSubscriptionsDataNewSnapshot()?.filter { it.isOwner && it.isActive && it.isVoiceOrMBBOrDsl }
                ?.map {
                    // With no cached new-model subscriptions it merges an empty list and completes
                    // at once. Subscriptions that share an offer id sync the same holder more than
                    // once.
                    getAvailableAddonsDataHolder(
                        it.offerId, it.offerType.isDSL()
                    ).syncData(isForced)
                } ?: mutableListOf()
        )

    /**
     * Synchronize discounts data
     */
    fun syncDiscount(isForced: Boolean): Completable = discountsDataHolder.syncData(isForced)

    /**
     * Uses the same key format as idVagtBreachRecommendation, so syncing here fills the holder
     * that stream reads.
     */
    fun syncIdVagtBreachRecommendation(url: String, isForced: Boolean): Completable =
        url.parseBreachInfoHrefToDataForRequest()
            .let {
                val key = "idvagt-recommendation-${it.matchId}"

                var dataHolder = idVagtBreachRecommendation[key]

                if (dataHolder == null) {
                    dataHolder = buildVagtBreachRecommendationDataHolder(it, key)
                    idVagtBreachRecommendation[key] = dataHolder
                }

                dataHolder.syncData(isForced)
            }

    /**
     * A non-forced sync swallows failures and completes. A forced sync passes the error on, which
     * is what lets idVagtInfo(true) fail.
     */
    fun syncIdVagtInfo(isForced: Boolean): Completable =
        netSikkerPlusResponseDataHolder.syncData(isForced)
            .onErrorResumeNext { error ->
                if (isForced) {
                    Completable.error(error)
                } else {
                    Completable.complete()
                }
            }

    /**
     * When the holder is missing it is built through the Subscription overload, so that overload's
     * canRename rule applies.
     */
    fun syncInvoiceName(subscription: Subscription, isForced: Boolean): Completable {
        var dataHolder = invoiceNameDataHolders[subscription.identifier]

        if (dataHolder == null) {
            dataHolder = buildInvoiceNameDataHolder(subscription)
            invoiceNameDataHolders[subscription.identifier] = dataHolder
        }

        return dataHolder.syncData(isForced)
    }

    /**
     * Refreshes the orders cache shared by every order stream and snapshot.
     */
    fun syncOrders(isForced: Boolean): Completable = ordersDataHolder.syncData(isForced)

    fun syncProductOffering(oseOfferId: String, isForced: Boolean): Completable {
        var dataHolder = productOfferingDataHolders[oseOfferId]

        if (dataHolder == null) {
            dataHolder = buildProductOfferingDataHolder(oseOfferId)
            productOfferingDataHolders[oseOfferId] = dataHolder
        }

        return dataHolder.syncData(isForced)
    }

    fun syncSubscriberPrivateFlag(
        subscriberId: String, customerId: String, isForced: Boolean
    ): Completable {
        var dataHolder: ObservableDataHolder<PrivateFlag>? =
            subscriberPrivateFlagDataHolders[subscriberId + "_" + customerId]

        if (dataHolder == null) {
            dataHolder = buildSubscriberPrivateFlagDataHolder(subscriberId, customerId)
            subscriberPrivateFlagDataHolders[subscriberId + "_" + customerId] = dataHolder
        }

        return dataHolder.syncData(isForced)
    }

    /**
     * Both syncs run concurrently, and the Completable errors if either of them fails.
     */
    fun syncSubscriptionWithOrders(isForced: Boolean): Completable = Completable.mergeArray(
        subscriptionsDataHolder.syncData(isForced),
        ordersDataHolder.syncData(isForced)
    )

    fun syncSubscriptions(isForced: Boolean): Completable = subscriptionsDataHolder.syncData(isForced)

    /**
     * OTP users complete immediately without creating a holder, matching the Empty value the
     * holder would give them.
     */
    fun syncUnbilledBalance(subscriberId: String, isForced: Boolean): Completable {
        if (user.isOTP()) return Completable.complete()

        var dataHolder = unbilledBalanceDataHolders[subscriberId]

        if (dataHolder == null) {
            dataHolder = buildUnbilledBalanceDataHolder(subscriberId)
            unbilledBalanceDataHolders[subscriberId] = dataHolder
        }

        return dataHolder.syncData(isForced)
    }

    fun syncUserBusinessCheck(subscription: Subscription, isForced: Boolean): Completable =
        getUserBusinessCheckDataHolder(subscription).syncData(isForced)

    /**
     * Sums the values as Long. With no matching subscriptions the sum is 0.
     */
    fun totalUnbilledBalance(): Observable<Long> =
        unbilledBalances().map { it.sumOf(UnbilledBalance::value) }

    /**
     * A null subscription emits UnbilledBalance.Empty once and then completes.
     */
    fun unbilledBalance(subscription: Subscription?): Observable<UnbilledBalance> {
        return if (subscription == null)
            Observable.just<UnbilledBalance>(UnbilledBalance.Empty)
        else {
            var unbilledBalanceDataHolder =
                unbilledBalanceDataHolders[subscription.subscriberId]

            if (unbilledBalanceDataHolder == null) {
                unbilledBalanceDataHolder = buildUnbilledBalanceDataHolder(subscription.subscriberId)
                unbilledBalanceDataHolders[subscription.subscriberId] = unbilledBalanceDataHolder
            }

            unbilledBalanceDataHolder.data().hide()
        }
    }

    fun updateInvoiceName(serviceNumber: String, invoiceName: String): Completable =
        serviceApi.updateInvoiceName(serviceNumber, invoiceName)

    /**
     * Non-main subscriptions get EMPTY without a call or a holder being created.
     */
    fun userBusinessCheck(subscription: Subscription): Observable<UserBusinessCheckItem> =
        if (subscription.isMainType()) getUserBusinessCheckDataHolder(subscription).data()
        else Observable.just(UserBusinessCheckItem.EMPTY)

    companion object {
        // The group id sent with the FMC offering request in discountsDataHolder.
        const val DEFAULT_GROUP_ID = "1000"
    }

}
