/*
 * Builds the ordered list of usage rows for one subscription and posts it to the fragment as one
 * event. Three streams are combined and ordered by sortUsageItems: usage summaries, extra-usage
 * rows and a details row. Each limited summary then gets its available countries filled in before
 * the list is posted. The work runs on the IO scheduler, results arrive on the main thread, and
 * the subscription is disposed on destroy.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.plusDays
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.QueryCDRResponse
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.UnbilledBalance
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SubscriptionUsageViewModel(
    private val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val subscriptionManager: SubscriptionManager,
    private val targetManager: TargetManager,
    private val user: User,
    private val popupManager: PopupManager
) : BaseViewModel() {

    fun bindSubscriptionsUsageItems(subscriptionId: String) {
        // combineLatest emits only after all three streams have emitted once. It then emits a
        // newly sorted list each time any of them emits again.
        Observable.combineLatest(bindSubscriptionUsage(subscriptionId), bindExtraUsages(subscriptionId),
            bindUsageDetailsItem(subscriptionId), object : Function3<List<SubscriptionUsageWithSummary>,
                    List<SubscriptionUsageItem>, SubscriptionUsageDetailsItem, List<SubscriptionUsageItem>> {
                override fun apply(
                    usages: List<SubscriptionUsageWithSummary>, extraUsages: List<SubscriptionUsageItem>,
                    usageDetailsItem: SubscriptionUsageDetailsItem
                ): List<SubscriptionUsageItem> {
                    return sortUsageItems(usages, extraUsages, usageDetailsItem)
                }
            }).flatMap { items ->
                updateAvailableCountriesUsage(items).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An error in the chain goes to the tagged Timber logger and ends the stream, so
                // no further events are posted.
                postViewModelEvent(SubscriptionUsageFragment.SubscriptionUsageItemsEvent(it))
            }, Timber.tag("crashlytics_log")::e).disposeOnDestroy()
    }

    /**
     * Each summary is mapped through SubscriptionUsageItem.of, and the declared return type
     * requires these to be SubscriptionUsageWithSummary items.
     */
    private fun bindSubscriptionUsage(subscriptionId: String): Observable<List<SubscriptionUsageWithSummary>> =
        accountManager.subscriptionUsage(subscriptionId).map { it.getSummary().map { SubscriptionUsageItem.of(it) } }

    private fun bindExtraUsages(subscriptionId: String): Observable<List<SubscriptionUsageItem>> =
        if (user.isOTP()) {
            Observable.just(emptyList<SubscriptionUsageItem>())
        } else {
            // Any error in this chain is replaced by a single no-extra-usage row, so a failed
            // request does not stop the combined list.
            subscriptionManager.subscription(subscriptionId).flatMap { subscription ->
                if (subscription.isActive() && subscription.isGsmOrMbbMainTypes()) {
                    Observable.combineLatest(subscriptionManager.invoiceName(subscription),
                        subscriptionManager.unbilledBalance(subscription),
                        accountManager.usagesDescriptiveNames(subscription),
                        object : Function3<String, UnbilledBalance, QueryCDRResponse, List<SubscriptionUsageItem>> {
                            override fun apply(
                                name: String, balance: UnbilledBalance,
                                queryCDR: QueryCDRResponse
                            ): List<SubscriptionUsageItem> {
                                // A sync error still builds rows from the returned balance, but a
                                // long error popup is shown first.
                                if (balance.wasErrorDuringSynch) {
                                    popupManager.peekLongError(
                                        R.string.error_failed_request_title,
                                        R.string.error_failed_request_message
                                    )
                                }

                                return getExtraUsageItems(queryCDR, balance, subscription, name)
                            }
                        })
                } else Observable.just(emptyList<SubscriptionUsageItem>())
            }.onErrorReturnItem(listOf(SubscriptionNoExtraUsageItem()))
        }

    /**
     * Always returns exactly one row. With no positively priced records and a total of 0, it
     * returns the no-extra-usage row. With a total of 1500 and no priced records, it returns an
     * extra row with an empty breakdown. With records priced 200 and 300, the breakdown holds
     * their (type, price) pairs, and the total still comes from the balance.
     */
    internal fun getExtraUsageItems(
        response: QueryCDRResponse,
        usage: UnbilledBalance,
        subscription: Subscription,
        name: String
    ): List<SubscriptionUsageItem> {
        val total = usage.value
        // The extra-usage period is shown as starting the day after the billing cycle end date.
        val from = response.billingCycleEndDate.plusDays(1)
        // Records priced at zero or below are dropped from the breakdown and from the empty check.
        val nonZero = response.cdrList.filter { it.mainCdrInfo.priceLong() > 0 }

        return if (nonZero.isEmpty()) {
            if (total != 0L) {
                listOf(
                    SubscriptionExtraUsageItem(
                        ExtraUsagePresentation(
                            subscription,
                            name,
                            total, from,
                            emptyList()
                        )
                    )
                )
            } else {
                listOf(SubscriptionNoExtraUsageItem())
            }
        } else {
            val discriminator = nonZero.map { it.mainCdrInfo.type to it.mainCdrInfo.priceLong() }
            listOf(
                SubscriptionExtraUsageItem(
                    ExtraUsagePresentation(
                        subscription,
                        name,
                        total, from,
                        discriminator
                    )
                )
            )
        }
    }

    private fun bindUsageDetailsItem(subscriptionId: String): Observable<SubscriptionUsageDetailsItem> =
        subscriptionManager.subscription(subscriptionId)
            .map { SubscriptionUsageDetailsItem(it.subscriberId) }

    /**
     * Only summary-backed rows of DATA type count; any other row type never does.
     */
    private fun isDataUsage(it: SubscriptionUsageItem) =
        it is SubscriptionUsageWithSummary && it.summary.type == FreeResourceGroupType.DATA

    // Data usages come first, then extra usages, the remaining usages and finally the details item
    private fun sortUsageItems(
        usages: List<SubscriptionUsageWithSummary>,
        extraUsages: List<SubscriptionUsageItem>,
        usageDetailsItem: SubscriptionUsageDetailsItem
    ): List<SubscriptionUsageItem> {
        val sortedList = mutableListOf<SubscriptionUsageItem>()
        // Each group is ordered by interval priority and then by name before the groups are
        // concatenated.
        val dataUsages = sortByIntervalTypeAndName(usages
            .filter { isDataUsage(it) })
        val voiceAndMmsUsages = sortByIntervalTypeAndName(usages
            .filter { !isDataUsage(it) })

        sortedList.addAll(dataUsages)
        sortedList.addAll(extraUsages)
        sortedList.addAll(voiceAndMmsUsages)
        // The details row is always added exactly once, as the last element.
        sortedList.add(usageDetailsItem)

        return sortedList
    }

    /**
     * Unlimited summaries and rows without a summary pass through unchanged. Other rows get their
     * countries looked up by resourceId, and the results are collected into a Single list.
     */
    private fun updateAvailableCountriesUsage(subscriptionUsages: List<SubscriptionUsageItem>): Single<List<SubscriptionUsageItem>> =
        Observable.fromIterable(subscriptionUsages).flatMap { item: SubscriptionUsageItem ->
            if (item is SubscriptionUsageWithSummary && !item.summary.isUnlimited)
                Observable.zip(
                    Observable.just(item),
                    subscriptionManager.getAvailableCountriesForUsage(item.summary.resourceId).toObservable(),
                    BiFunction<SubscriptionUsageWithSummary, List<String>, SubscriptionUsageItem> { usage, countries ->
                        usage.apply {
                            // The country list is written onto the existing row object, not onto a
                            // copy.
                            this.countries = countries
                        }
                    })
            else
                Observable.just(item)
        }.toList()


    /**
     * Both the feature flag and the stored preference must be true for the dialog to show.
     */
    fun shouldShowRateAppDialog(): Boolean {
        return targetManager.isRateOurAppFeatureEnabled() && appPreferences.isShowRateAppDialog
    }

    /**
     * Items are sorted by interval priority and grouped by it, and groupBy keeps the ascending key
     * order. Each group is then sorted by resourceName. Example: (p2,"X"), (p1,"B"), (p1,"A")
     * becomes (p1,"A"), (p1,"B"), (p2,"X").
     */
    fun sortByIntervalTypeAndName(usages: List<SubscriptionUsageWithSummary>): List<SubscriptionUsageWithSummary> =
        usages.sortedBy { it.summary.intervalType.priority }
            .groupBy { it.summary.intervalType.priority }
            .values
            .map { it.sortedBy { it.summary.resourceName } }
            .flatten()

    /**
     * Records a view of the subscription usage screen.
     */
    fun trackView() {
        analyticsTracker.trackView(TrackingView.SUBSCRIPTION_USAGE)
    }
}
