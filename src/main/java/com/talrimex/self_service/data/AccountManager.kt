/*
 * Manages an account's data: the account list, billing cycles, instalments, device images and
 * names, payment methods, resource usage and call-record names. Each kind of data sits in an
 * ObservableDataHolder, and holders are created on first request and kept in synchronized maps
 * keyed by account, subscriber or device offer id. Public streams come from a holder's data(), and
 * sync methods come from its syncData(isForced). Usage and call-record holders first read the
 * subscription's billing-cycle holder to get the date range they request. Failed requests show an
 * error popup through PopupManager or are replaced with empty or flagged fallback values.
 */
package com.talrimex.self_service.data

import android.util.ArrayMap
import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.R
import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.util.InstantTypeAdapter
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.TelenorServiceApiNew
import com.talrimex.self_service.ws.model.Account
import com.talrimex.self_service.ws.model.AccountsResponse
import com.talrimex.self_service.ws.model.BillingCycle
import com.talrimex.self_service.ws.model.CdrItem
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.DeviceNameResponse
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.InstalmentsResponse
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.QueryCDRBody
import com.talrimex.self_service.ws.model.QueryCDRBusinessInfo
import com.talrimex.self_service.ws.model.QueryCDRResponse
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.UnbilledBalance
import com.talrimex.self_service.ws.model.Usage
import com.talrimex.self_service.ws.model.bill.Invoice
import com.talrimex.self_service.ws.model.net_sikker.upsell.NetSikkerProductOfferingResponse
import com.talrimex.self_service.ws.model.subscription.Rights
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Collections
import org.threeten.bp.Instant

class AccountManager(
    private val billingManager: BillingManager,
    private val dataCache: EncryptedDiskObjectCache,
    private val imageHelper: ImageHelper,
    private val serviceApi: TelenorServiceApi,
    private val serviceApiNew: TelenorServiceApiNew,
    private val subscriptionManager: SubscriptionManager,
    private val user: User,
    private val popupManager: PopupManager
) {
    /**
     * There is a single holder for the customer's account list. Every account lookup and
     * installment-account filter in this class reads it.
     */
    private val accountsDataHolder = ObservableDataHolder("accounts",
        object : TypeToken<List<Account>>() {}.type, CacheDuration.ONCE_A_DAY, dataCache, {
            serviceApi.getAccounts(user.customerId).map(AccountsResponse::accounts)
        })

    /**
     * Each map holds one lazily built holder per key, so later calls reuse the same holder. The
     * billing-cycle map is keyed by SubscriptionInfo.getKey without the "billing-cycle-" prefix
     * used as the holder's own key.
     */
    private val billingCycleDataHolders = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<BillingCycle>>())
    private val deviceImagesDataHolders = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<DeviceImage>>())
    private val instalmentsDataHolders = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<List<Instalment>>>())
    private val paymentMethodDataHolders = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<PaymentMethod>>())
    private val usagesDataHolders = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<Usage>>())
    private val usageDescriptiveNames = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<QueryCDRResponse>>())
    private val deviceNameDataHolder = Collections.synchronizedMap(ArrayMap<String, ObservableDataHolder<DeviceNameResponse>>())
    private fun accounts(): Observable<List<Account>> = accountsDataHolder.data()

    private fun billingCycle(info: SubscriptionInfo): Observable<BillingCycle> = getBillingCycleDataHolder(info).data()

    /**
     * The holder key depends on permission. With account permission, every subscription of an
     * account shares the cycle stored under the account id. Without it, each subscriber gets its
     * own cycle. Either way, the request uses only the account id.
     */
    private fun buildBillingCycleDataHolder(info: SubscriptionInfo): ObservableDataHolder<BillingCycle> {
        val key = "billing-cycle-${info.getKey(hasAccountPermission(info))}"
        return ObservableDataHolder(key, object : TypeToken<BillingCycle>() {}.type,
            CacheDuration.ONCE_PER_SESSION, dataCache, { serviceApi.getBillingCycle(info.accountId, 1) })
    }

    /**
     * The fetch keeps only the first image returned. An empty list makes first() throw, and that
     * error, like a request failure, is turned into DeviceImage.Empty, so this holder's fetch
     * never fails. The icon is cached only for a non-empty image.
     */
    private fun buildDeviceImageDataHolder(deviceOfferId: String): ObservableDataHolder<DeviceImage> {
        return ObservableDataHolder("device-image-$deviceOfferId", DeviceImage::class.java,
            CacheDuration.ONCE_A_DAY, dataCache,
            {
                serviceApi.getInstalmentDeviceImage(deviceOfferId)
                    .map { images -> images.first() }
                    .doOnSuccess { image ->
                        if (!image.isEmpty()) {
                            imageHelper.cacheDeviceIcon(image.url)
                        }
                    }
                    .onErrorReturnItem(DeviceImage.Empty)
            })
    }

    private fun buildDeviceNameDataHolder(deviceOfferId: String) : ObservableDataHolder<DeviceNameResponse> {
        return ObservableDataHolder(
            "device-name-$deviceOfferId", DeviceNameResponse::class.java,
            CacheDuration.THIRTY_MINUTES, dataCache,
            { serviceApi.getDeviceName(deviceOfferId) })
    }

    /**
     * When the instalments request fails, an error popup is shown and an empty list is emitted
     * instead of an error. Callers therefore cannot tell a failure from an account with no
     * instalments.
     */
    private fun buildInstalmentsDataHolder(accountId: String): ObservableDataHolder<List<Instalment>> {
        val key = "instalments-$accountId"
        return ObservableDataHolder(key,
            object : TypeToken<List<Instalment>>() {}.type, CacheDuration.ONCE_PER_SESSION,
            dataCache, {
                serviceApi.getInstalments(accountId)
                    .map(InstalmentsResponse::instalments)
                    .onErrorReturn {
                        popupManager.peekLongError(R.string.error_failed_request_title,
                            R.string.error_failed_request_message)
                        emptyList()
                    }
            })
    }

    private fun buildPaymentMethodDataHolder(accountId: String): ObservableDataHolder<PaymentMethod> = ObservableDataHolder(
            "payment-method-$accountId",
            object : TypeToken<PaymentMethod>() {}.type, CacheDuration.ONCE_PER_SESSION,
            dataCache, { serviceApi.getPaymentMethod(accountId) })

    /**
     * The usage request needs the current cycle's date range, so it first takes one billing cycle
     * from the matching billing-cycle holder. It formats both dates with InstantTypeAdapter. The
     * fallback below covers only the usage request; an error while getting the billing cycle is
     * not replaced.
     */
    private fun buildResourceUsagesDataHolder(info: SubscriptionInfo): ObservableDataHolder<Usage> {
        return ObservableDataHolder("usage-${info.subscriberId}",
            object : TypeToken<Usage>() {}.type, CacheDuration.TWO_MINUTES, dataCache, {
                billingCycle(info).firstOrError().flatMap { billingCycle ->
                    val startDate = InstantTypeAdapter.toString(billingCycle.currentCycleBeginDate)
                    val endDate = InstantTypeAdapter.toString(billingCycle.currentCycleEndDate)

                    val result = serviceApi.getResourceUsages(info.subscriberId, startDate, endDate)
                    // on failure fall back to an empty usage flagged as a sync error
                    result.onErrorReturnItem(Usage(0, 0, 0, emptyList()).apply {
                        wasErrorDuringSynch = true
                    })
                }
            })
    }

    /**
     * The call-record query covers the current billing cycle. Both cycle bounds are turned into
     * local dates and formatted with the service's DATE_FORMATTER, and the query is limited to
     * this subscription's identifier. The error fallback wraps the whole chain, so a billing-cycle
     * failure also yields an empty response, stamped with the current time.
     */
    private fun buildUsageDescriptiveNamesDataHolder(subscription: Subscription) : ObservableDataHolder<QueryCDRResponse> {
        return ObservableDataHolder("usage-names-${subscription.subscriberId}",
            object : TypeToken<QueryCDRResponse>() {}.type, CacheDuration.TWO_MINUTES, dataCache, {
                billingCycle(SubscriptionInfo.from(subscription)).firstOrError().flatMap { billingCycle ->
                    val beginDate = billingCycle.currentCycleBeginDate.toLocalDateTime().toLocalDate()
                    val endDate = billingCycle.currentCycleEndDate.toLocalDateTime().toLocalDate()
                    val body = QueryCDRBody(businessInfo = QueryCDRBusinessInfo(
                        accountId = subscription.accountId,
                        startDate = TelenorServiceApi.DATE_FORMATTER.format(beginDate),
                        endDate = TelenorServiceApi.DATE_FORMATTER.format(endDate),
                        phoneIdList = arrayOf(subscription.identifier)
                        )
                    )
                    // The response is tagged with the subscriber id and the cycle end date used
                    // for the query, so cached results carry the range they belong to.
                    serviceApi.queryCDR(body).map {
                        it.subscriberId = subscription.subscriberId
                        it.billingCycleEndDate = billingCycle.currentCycleEndDate

                        return@map it
                    }
                }.onErrorReturnItem(QueryCDRResponse(emptyArray<CdrItem>(), subscription.subscriberId,
                    Instant.now()))
            })
    }
    /**
     * The check and the insert are two separate map calls. On a miss, a new holder is built and
     * stored under the same key that buildBillingCycleDataHolder used to derive its key.
     */
    private fun getBillingCycleDataHolder(info: SubscriptionInfo): ObservableDataHolder<BillingCycle> {
        val key = info.getKey(hasAccountPermission(info))
        return billingCycleDataHolders[key] ?: buildBillingCycleDataHolder(info).also {
            billingCycleDataHolders[key] = it
        }
    }

    private fun getDeviceImageDataHolder(deviceOfferId: String): ObservableDataHolder<DeviceImage> {
        return deviceImagesDataHolders[deviceOfferId] ?: buildDeviceImageDataHolder(deviceOfferId).also {
            deviceImagesDataHolders[deviceOfferId] = it
        }
    }

    private fun getDeviceNameDataHolder(deviceOfferId: String) : ObservableDataHolder<DeviceNameResponse> {
        return deviceNameDataHolder[deviceOfferId] ?: buildDeviceNameDataHolder(deviceOfferId).also {
            deviceNameDataHolder[deviceOfferId] = it
        }
    }

    private fun getInstalmentDataHolder(accountId: String): ObservableDataHolder<List<Instalment>> {
        return instalmentsDataHolders[accountId] ?: buildInstalmentsDataHolder(accountId).also {
            instalmentsDataHolders[accountId] = it
        }
    }

    private fun getPaymentMethodDataHolder(accountId: String): ObservableDataHolder<PaymentMethod> {
        return paymentMethodDataHolders[accountId] ?: buildPaymentMethodDataHolder(accountId).also {
            paymentMethodDataHolders[accountId] = it
        }
    }

    /**
     * The key is only the subscriber id. Whatever SubscriptionInfo builds the holder first is kept
     * in its fetch lambda for later calls with the same subscriber.
     */
    private fun getResourceUsagesDataHolder(info: SubscriptionInfo): ObservableDataHolder<Usage> {
        val key = info.subscriberId
        return usagesDataHolders[key] ?: buildResourceUsagesDataHolder(info).also {
            usagesDataHolders[key] = it
        }
    }

    private fun getUsageDescriptiveNamesDataHolder(subscription: Subscription) : ObservableDataHolder<QueryCDRResponse> {
        val key = subscription.subscriberId
        return usageDescriptiveNames[key] ?: buildUsageDescriptiveNamesDataHolder(subscription).also {
            usageDescriptiveNames[key] = it
        }
    }

    /**
     * Account-level access is granted to OTP users, or to any subscription whose rights are
     * anything other than Rights.USER.
     */
    private fun hasAccountPermission(info: SubscriptionInfo) = user.isOTP() || info.rights != Rights.USER

    private fun syncInstallments(accountId: String, isForced: Boolean): Completable {
        return getInstalmentDataHolder(accountId).syncData(isForced)
    }

    /**
     * Picks the account with the given id from each emitted list. A missing id ends the stream
     * with DataNotFoundException. Equal consecutive matches are dropped, so unrelated changes to
     * other accounts do not re-emit.
     */
    fun account(id: String): Observable<Account> {
        return accounts()
            .map { accounts -> accounts.firstOrNull { it.id == id } ?: throw DataNotFoundException(id) }
            .distinctUntilChanged()
    }

    fun deviceName(deviceOfferId: String): Observable<DeviceNameResponse> = getDeviceNameDataHolder(deviceOfferId).data()

    fun freeUsage(subscription: Subscription) = freeUsage(SubscriptionInfo.from(subscription))

    suspend fun getNetSikkerUpsellPrices(): NetSikkerProductOfferingResponse{
        val response = serviceApiNew.getNetSikkerPlusProductOfferingList()
        return response.body()!!
    }

    fun instalmentDeviceImage(deviceOfferId: String): Observable<DeviceImage> = getDeviceImageDataHolder(deviceOfferId).data()

    fun instalmentDeviceImageSnapshot(deviceOfferId: String) = getDeviceImageDataHolder(deviceOfferId).snapshot() as DeviceImage

    fun instalments(accountId: String): Observable<List<Instalment>> = getInstalmentDataHolder(accountId).data()

    /**
     * Builds a map from account id to account type for every account that has an invoice. For
     * example, invoices for A, A and B give the set {A, B}, which produces {A→typeA, B→typeB} once
     * both accounts have emitted. The empty case is handled separately because combineLatest over
     * no sources completes without emitting. switchMap drops the previous combination whenever the
     * id set changes.
     */
    fun invoicesAccountTypes(): Observable<Map<String, Account.Type>> {
        return billingManager.invoices()
            .map { invoices -> invoices.map(Invoice::accountId).toSet() }
            .distinctUntilChanged()
            .switchMap { accountIds: Set<String> ->
                if (accountIds.isEmpty()) {
                    Observable.just(emptyMap<String, Account.Type>())
                } else {
                    val accountObservables = accountIds.map { accountId ->
                        account(accountId).map { accountId to it.type }
                    }
                    Observable.combineLatest(accountObservables) { pairs ->
                        pairs.map { pair -> pair as Pair<String, Account.Type> }.toMap()
                    }
                }
            }
    }

    /**
     * Works like invoicesAccountTypes but maps each invoiced account id to its payment method.
     * combineLatest waits until every account's payment-method stream has emitted once.
     */
    fun invoicesPaymentMethods(): Observable<Map<String, PaymentMethod>> {
        return billingManager.invoices()
            .map { invoices -> invoices.map(Invoice::accountId).toSet() }
            .distinctUntilChanged()
            .switchMap { accountIds: Set<String> ->
                if (accountIds.isEmpty()) {
                    Observable.just(emptyMap<String, PaymentMethod>())
                } else {
                    Observable.combineLatest(
                            accountIds.map { accountId ->
                                paymentMethod(accountId).map { accountId to it }
                            }) { pairs -> pairs.map { it as Pair<String, PaymentMethod> }.toMap() }
                }
            }
    }

    /**
     * Each main-subscriptions list is flattened into single subscriptions. switchMap moves to
     * every new subscription in turn, so after a list is processed only its last subscription's
     * usage stays subscribed.
     */
    fun mainSubscriptionUsage(): Observable<Usage> {
        return subscriptionManager.mainSubscriptions()
            .flatMapIterable { it }
            .distinctUntilChanged()
            .switchMap(::freeUsage)
    }

    fun paymentMethod(accountId: String): Observable<PaymentMethod> = getPaymentMethodDataHolder(accountId).data()

    /**
     * Mapping to SubscriptionInfo before distinctUntilChanged means only changes to account id,
     * subscriber id or rights restart the usage stream.
     */
    fun subscriptionUsage(subscriptionId: String): Observable<Usage> {
        return subscriptionManager.subscription(subscriptionId)
            .map(SubscriptionInfo::from)
            .distinctUntilChanged()
            .switchMap(::freeUsage)
            .doOnError { throw DataNotFoundException(subscriptionId) }
    }

    fun syncAccounts(isForced: Boolean): Completable = accountsDataHolder.syncData(isForced)

    /**
     * Reads the current snapshot of the account list rather than subscribing to it. Only
     * INSTALLMENT accounts are synced, and all syncs run merged. With no such accounts, the
     * Completable finishes at once.
     */
    fun syncAllAccountsInstallments(isForced: Boolean): Completable {
        val syncers = accountsDataHolder.snapshot()
            .filter { it.type == Account.Type.INSTALLMENT }
            .map { syncInstallments(it.id, isForced) }
        return Completable.merge(syncers)
    }

    /**
     * Covers only instalment holders that already exist in the map. For each one, it walks the
     * cached instalments, then their devices, then the device offer ids, and syncs each device
     * image.
     */
    fun syncAllInstallmentsDeviceImages(isForced: Boolean): Completable {
        val syncers = instalmentsDataHolders.values.map { it.snapshot() as List<Instalment> }
            .flatten()
            .map { it.devices }
            .flatten()
            .map { getDeviceImageDataHolder(it.oseOfferId).syncData(isForced) }
        return Completable.merge(syncers)
    }

    fun syncBillingCycle(subscriptionInfo: SubscriptionInfo, isForced: Boolean): Completable {
        return getBillingCycleDataHolder(subscriptionInfo).syncData(isForced)
    }

    fun syncDeviceName(deviceOfferId: String, isForced: Boolean): Completable = getDeviceNameDataHolder(deviceOfferId).syncData(isForced)

    fun syncInstalmentDeviceImage(deviceOfferId: String, isForced: Boolean): Completable = getDeviceImageDataHolder(deviceOfferId).syncData(isForced)

    /**
     * Equal SubscriptionInfo values from different main subscriptions collapse in toSet, so each
     * distinct account, subscriber and rights combination is synced once.
     */
    fun syncMainSubscriptionsUsages(isForced: Boolean): Completable {
        val syncers = subscriptionManager.subscriptionsSnapshot.filter { it.isMainType() }
            .map(SubscriptionInfo::from)
            .toSet()
            .map { syncResourceUsage(it, isForced) }
        return Completable.merge(syncers)
    }

    /**
     * For OTP users the payment method is never fetched, and the sync completes immediately.
     */
    fun syncPaymentMethod(accountId: String, isForced: Boolean): Completable {
        return when {
            user.isOTP() -> Completable.complete()
            else -> getPaymentMethodDataHolder(accountId).syncData(isForced)
        }
    }

    fun syncResourceUsage(subscriptionInfo: SubscriptionInfo, isForced: Boolean): Completable = getResourceUsagesDataHolder(subscriptionInfo).syncData(isForced)

    fun syncUsagesDescriptiveNames(subscription: Subscription, isForced: Boolean): Completable = getUsageDescriptiveNamesDataHolder(subscription).syncData(isForced)

    /**
     * Picks one billing cycle for the main subscriptions that have a non-zero unbilled balance.
     * For example, X at 0, Y at 120 (B2B) and Z at 50 (not B2B) leave Y and Z. Z is preferred as
     * non-B2B, and its cycle with the earliest end date is emitted. An error popup is shown
     * whenever any balance was flagged as a sync error.
     */
    fun unbilledBalanceBillingCycle(): Observable<BillingCycle> {
        return subscriptionManager.mainSubscriptions()
            .flatMap { subscriptions ->
                val zipSources = subscriptions.map { subscription ->
                    subscriptionManager.unbilledBalance(subscription)
                        .map { unbilledBalance -> subscription to unbilledBalance }
                }
                Observable.combineLatest(zipSources)
                { it.castItemsTo<Pair<Subscription, UnbilledBalance>>() }
            }
            .map { it ->
                if(it.any { pair ->
                        pair.second.wasErrorDuringSynch})
                    popupManager.peekLongError(R.string.error_failed_request_title,
                        R.string.error_failed_request_message)
                it.filter{ unbilled -> unbilled.second.value != 0L }.map(Pair<Subscription, UnbilledBalance>::first)  }
            .flatMap { it ->
                // prefer non-B2B subscriptions, fall back to the B2B ones
                val (b2b, b2c) = it.partition { subscription -> subscription.isB2B }
                val finalList = b2c.ifEmpty { b2b }

                // Each subscription's identifier is passed to billingCycle(subscriptionId), which
                // looks the subscription up through SubscriptionManager.
                val zipSources = finalList.map { billingCycle(it.identifier) }
                Observable.combineLatest(zipSources) { it.castItemsTo<BillingCycle>() }
            }
            .map { it.minByOrNull { billingCycle -> billingCycle.currentCycleEndDate  } ?:
            it.first() }
    }
    fun usagesDescriptiveNames(subscription: Subscription): Observable<QueryCDRResponse> = getUsageDescriptiveNamesDataHolder(subscription).data()

    /**
     * Looks up the subscription and, for each emission, waits on the calling thread for the first
     * value of its billing-cycle holder with blockingFirst.
     */
    fun billingCycle(subscriptionId: String): Observable<BillingCycle> {
        return subscriptionManager.subscription(subscriptionId)
            .map { billingCycle(SubscriptionInfo.from(it)).blockingFirst() }
    }

    /**
     * Passes each usage through unchanged. A usage flagged as a sync error still reaches
     * subscribers, but it also shows an error popup each time it is emitted.
     */
    fun freeUsage(info: SubscriptionInfo): Observable<Usage> {
        return getResourceUsagesDataHolder(info)
            .data()
            .map {
                if (it.wasErrorDuringSynch)
                    popupManager.peekLongError(
                        R.string.error_failed_request_title,
                        R.string.error_failed_request_message)
                 it}
    }

    /**
     * Collects the instalments of all INSTALLMENT accounts into one flat list. Zero accounts emit
     * an empty list directly, since combineLatest over no sources would not emit. Each new account
     * list restarts the combination through switchMap.
     */
    fun instalments(): Observable<List<Instalment>> {
        return accounts()
            .map { it.filter { it.type == Account.Type.INSTALLMENT }.map { instalments(it.id) } }
            .switchMap { inputs ->
                if (inputs.isEmpty()) {
                    Observable.just(emptyList<Instalment>())
                } else {
                    Observable.combineLatest(inputs) { values ->
                        return@combineLatest values.flatMap { it as List<Instalment> }
                    }
                }
            }
    }

    /**
     * Follows the billing cycle of the first main subscription. An empty subscription list makes
     * first() throw and ends the stream with an error. Both distinctUntilChanged calls stop
     * unchanged subscription info or unchanged cycles from re-emitting.
     */
    fun billingCycle(): Observable<BillingCycle> {
        return subscriptionManager.mainSubscriptions()
            .map { SubscriptionInfo.from(it.first()) }
            .distinctUntilChanged()
            .switchMap(::billingCycle)
            .distinctUntilChanged()
    }


    /**
     * Reduces a Subscription to the fields the holders need. Because it is a data class, equality
     * is by these three fields, which is what distinctUntilChanged and toSet in this class rely
     * on.
     */
    data class SubscriptionInfo(
        val accountId: String,
        val subscriberId: String,
        val rights: Rights
    ) {
        companion object {
            @JvmStatic
            fun from(subscription: Subscription): SubscriptionInfo {
                return SubscriptionInfo(
                    accountId = subscription.accountId,
                    subscriberId = subscription.subscriberId,
                    rights = subscription.rights
                )
            }
        }

        /**
         * Builds the billing-cycle key. For account "A1" and subscriber "S9", permission gives
         * "A1", shared by the whole account; otherwise it gives "A1-S9".
         */
        fun getKey(hasAccountPermission: Boolean): String {
            return when {
                hasAccountPermission -> accountId
                else -> "$accountId-$subscriberId"
            }
        }
    }
}
