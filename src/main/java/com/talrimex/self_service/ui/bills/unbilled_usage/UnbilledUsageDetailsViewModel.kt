/*
 * Builds the unbilled usage screen as one RxJava stream that posts a list to the fragment: a total
 * item first, then one item per subscription. The total item pairs the account's total unbilled
 * balance with the billing period, and it also copies that balance into the unBilledBalance
 * StateFlow. Each active subscription that passes isGsmOrMbbMainTypes gets an item built from four
 * per-subscription sources. Items with a zero balance are then dropped, B2B items may be flagged,
 * and the rest are sorted. The chain starts from init, and reload restarts it after disposing the
 * previous one.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber

class UnbilledUsageDetailsViewModel(
    private val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val popupManager: PopupManager
) : BaseViewModel() {

    /**
     * Null means no total balance has been received yet.
     */
    private val _unBilledBalance: MutableStateFlow<Long?> = MutableStateFlow(null)
    val unBilledBalance = _unBilledBalance.asStateFlow()

    /**
     * Kept so that a new bind can dispose the running chain first; otherwise two chains would both
     * post ShowUnbilledUsages events.
     */
    private var unbilledUsageDisposable: Disposable? = null

    init {
        bindUnbilledUsageItems()
    }

    /**
     * The end is moved 86,400,000 ms (one day) later, so a cycle ending at midnight reports the
     * next midnight as its end.
     */
    private fun bindBillingPeriod(): Observable<Pair<Instant, Instant>> =
        accountManager.unbilledBalanceBillingCycle()
            .map { it.currentCycleBeginDate to it.currentCycleEndDate.plusMillis(86400000L) }
            // Falls back to the current instant for both ends when the billing cycle fails
            .onErrorReturnItem(Instant.now() to Instant.now())

    private fun bindSubscriptionInfo(subscription: Subscription): Observable<UnbilledSubscriptionUsageItem> =
        Observable.combineLatest(
            subscriptionManager.invoiceName(subscription),
            subscriptionManager.unbilledBalance(subscription),
            accountManager.usagesDescriptiveNames(subscription),
            accountManager.billingCycle(subscription.identifier)
        ) { title, unbilledBalance, cdrListDescriptiveNames, billingCycle ->
            if (unbilledBalance.wasErrorDuringSynch) {
                // This runs inside the combiner, so the popup is requested again on every combined
                // emission while the flag is set, not just once.
                popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message)
            }
            // Zero-priced usages are removed and each remaining one becomes a type-to-price pair;
            // for prices 0 and 250, only the 250 entry is kept.
            val usageList = cdrListDescriptiveNames.cdrList
                .filter { usage -> usage.mainCdrInfo.priceLong() != 0L }
                .map { it.mainCdrInfo.type to it.mainCdrInfo.priceLong() }
            // This applies the same one-day shift as bindBillingPeriod, so per-subscription expiry
            // lines up with the total item's period end.
            val expirationDate: Instant = billingCycle.currentCycleEndDate.plusMillis(86400000L)
            UnbilledSubscriptionUsageItem(
                subscription,
                title,
                unbilledBalance,
                expirationDate,
                usageList
            )
        }

    /**
     * Emits the active GSM/MBB main subscriptions, each combined with its own usage information
     * as part of the combineLatest stream.
     * Subscriptions with zero unbilledBalance are excluded.
     */
    private fun bindUnbilledSubscriptionUsageItems(): Observable<List<UnbilledSubscriptionUsageItem>> =
        subscriptionManager.mainSubscriptions()
            .flatMap { subscriptions: List<Subscription> ->
                val items = subscriptions
                    .filter { it.isActive() && it.isGsmOrMbbMainTypes() }
                    .map { bindSubscriptionInfo(it) }
                // combineLatest over an empty source list completes without emitting. The explicit
                // empty list lets the outer combineLatest in bindUnbilledUsageItems still produce
                // the total item.
                if (items.isEmpty()) Observable.just(listOf())
                else Observable.combineLatest(items) { it.castItemsTo<UnbilledSubscriptionUsageItem>() }
            }.map { list: List<UnbilledSubscriptionUsageItem> ->
                val itemsNotZeroPrice = list.filter { it.unbilledBalance.value != 0L }
                // The B2B flag is set in place on the item objects; sortedWith returns a new list
                // holding the same objects, so the flags carry over.
                checkItemsForSpecialBillingCycleEndDate(itemsNotZeroPrice)
                sortSubscriptions(itemsNotZeroPrice)
            }

    private fun bindUnbilledTotalUsageItem(): Observable<UnbilledTotalUsageItem> =
        Observable.combineLatest(
            subscriptionManager.totalUnbilledBalance().map {
                // This emission is a side effect of map: each new total starts a coroutine that
                // pushes the value into the StateFlow, and equal consecutive values are conflated.
                viewModelScope.launch {
                    _unBilledBalance.emit(it)
                }
                it
            },
            bindBillingPeriod()
        ) { unbilledSumUsage, billingPeriod ->
            UnbilledTotalUsageItem(unbilledSumUsage, billingPeriod.first, billingPeriod.second)
        }

    private fun bindUnbilledUsageItems() {
        unbilledUsageDisposable?.dispose()
        // Nothing is posted until both the total stream and the subscription list have emitted at
        // least once. After an error the chain ends and is only logged, so reload is the way to
        // resubscribe.
        unbilledUsageDisposable = (
            Observable.combineLatest(
                bindUnbilledTotalUsageItem(),
                bindUnbilledSubscriptionUsageItems()
            ) { totalItem, subscriptionItems ->
                listOf<UnbilledUsageItem>(totalItem) + subscriptionItems
            }
        ).showProgressUntilEmitted().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { subscriptionBillDetailsItems ->
                    postViewModelEvent(UnbilledUsageDetailsFragment.ShowUnbilledUsages(subscriptionBillDetailsItems))
                },
                Timber.tag("crashlytics_log")::e
            ).also { it.disposeOnDestroy() }
    }

    /**
     * When both B2B and non-B2B subscriptions are present, the B2B items are marked
     * as having a special billing cycle end date.
     */
    private fun checkItemsForSpecialBillingCycleEndDate(baseItems: List<UnbilledSubscriptionUsageItem>) {
        // Flags are set only for a mix of B2B and non-B2B items; if every item is B2B, or none is,
        // nothing is flagged.
        if (baseItems.any { it.subscription.isB2B }
            && baseItems.any { !it.subscription.isB2B }) {
            baseItems
                .filter { it.subscription.isB2B }
                .forEach { it.hasBillingCycleSpecialEndDate = true }
        }
    }

    /**
     * Sort subscriptions.
     */
    private fun sortSubscriptions(baseItems: List<UnbilledSubscriptionUsageItem>): List<UnbilledSubscriptionUsageItem> {
        // Boolean keys sort false before true, so the order is any other type, then GSM_MAIN, then
        // MBB_MAIN, then DSL_MAIN. The sort is stable, so items of the same type keep their
        // incoming order.
        return baseItems.sortedWith(
            compareBy(
                { it.subscription.offer.type == SubscriptionType.DSL_MAIN },
                { it.subscription.offer.type == SubscriptionType.MBB_MAIN },
                { it.subscription.offer.type == SubscriptionType.GSM_MAIN }
            )
        )
    }

    /**
     * Rebuilds every source stream from scratch rather than reusing the disposed chain.
     */
    fun reload() {
        bindUnbilledUsageItems()
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.UNBILLED_USAGE)
    }

}
