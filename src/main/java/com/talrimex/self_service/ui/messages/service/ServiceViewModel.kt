/*
 * Builds the list of cards for the service messages screen by combining several Rx streams into
 * one ordered list: a breach warning, a bills summary, target banners, a sales card and a discount
 * card. The list is posted to the UI as a view-model event, and data-binding flags are exposed for
 * the empty screen, push permission and first-load progress. bindCards runs from init and again
 * after every forced sync in syncFullData, which first disposes the subscription kept in
 * disposable. Target card clicks are forwarded to the analytics tracker.
 */
package com.talrimex.self_service.ui.messages.service

import com.talrimex.self_service.BR

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.BillingManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.messages.service.adapter.ServiceBannerTargetFooterItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceBannerTargetTopItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardBillsItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardBreachWarningItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardTargetItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceCardsItem
import com.talrimex.self_service.ui.messages.service.adapter.ServiceDiscountItem
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.computePaymentStatus
import com.talrimex.self_service.util.isQuality
import com.talrimex.self_service.util.isTrin
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.PaymentType
import com.talrimex.self_service.ws.model.bill.Invoice
import com.talrimex.self_service.ws.model.bill.InvoicePaymentMethod
import com.talrimex.self_service.ws.model.bill.PaymentStatus
import com.talrimex.self_service.ws.model.targets.TargetCardType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.HashSet
import java.util.Locale

class ServiceViewModel(private val pushNotificationsManager: PushNotificationsManager,
                       private val analyticsTracker: AnalyticsTracker,
                       private val user: User,
                       private val accountManager: AccountManager,
                       private val billingManager: BillingManager,
                       private val subscriptionManager: SubscriptionManager,
                       private val targetManager: TargetManager,
                       private val rxAndCoroutinesSyncManager: RxAndCoroutinesSyncManager) : BaseViewModel() {

    /**
     * Recomputed from the latest card set in updateCardsListWith; the setter notifies binding
     * under the id showEmptyScreen.
     */
    @get:Bindable
    var isShowEmptyScreen: Boolean = false
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showEmptyScreen)
        }
    /**
     * Starts true and only changes when checkSoftAskPushPermission asks the notifications manager.
     */
    @get:Bindable
    var hasPermission: Boolean = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.hasPermission)
        }
    /**
     * Cleared on the first emission or error of the combined stream; nothing in this class sets it
     * back to true, so rebinds after syncFullData do not show it again.
     */
    @get:Bindable
    var showFirstLoadProgress: Boolean = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showFirstLoadProgress)
        }

    /**
     * Holds the latest cards; being a HashSet, equal items are kept once and iteration order is
     * set by hashing.
     */
    private val setOfCards = HashSet<ServiceCardsItem>()
    /**
     * Subscription from the most recent bindCards call, kept so syncFullData can drop it before
     * rebinding.
     */
    private var disposable: Disposable? = null

    init {
        // Cards start loading as soon as the view model is created.
        bindCards()
    }

    private fun bindCards() {
        // Each flag/preferences pair yields an inner stream, and switchMap follows only the latest
        // of those as one stream of optional card arrays.
        val breachCard: Observable<Optional<Array<ServiceCardsItem>>> = Observable.combineLatest(
                subscriptionManager.hasNetSikkerPlus(),
                targetManager.getGlobalPreferences(),
                BiFunction<Boolean, GlobalPreferences, Observable<Optional<Array<ServiceCardsItem>>>> { hasNetSikkerPlus, globalPrefs ->
                    if (hasNetSikkerPlus && globalPrefs.idVagtIsEnabled) {
                        // Present with one warning item when unread breaches exceed zero,
                        // otherwise present but empty; for example, 2 unread gives a one-element
                        // array and 0 gives an empty one.
                        return@BiFunction subscriptionManager.idVagtInfo().map {
                            val list = ArrayList<ServiceCardsItem>()
                            if (it.getUnreadBreachesCount() > 0) {
                                list.add(ServiceCardBreachWarningItem(it))
                            }
                            return@map Optional.of(list.toTypedArray())
                        }.onErrorReturn {
                            return@onErrorReturn Optional.absent<Array<ServiceCardsItem>>()
                        }
                    }
                    // With either the flag or the preference off, a single absent value is emitted
                    // and no breach info is requested.
                    return@BiFunction Observable.just(Optional.absent<Array<ServiceCardsItem>>())
                }
        ).switchMap {
            // Each new flag/preferences pair unsubscribes from the previous idVagtInfo stream and
            // follows the new one.
            it
        }
        // combineLatest emits only after all six sources have emitted once, then again on every
        // later emission; cards are added in the order breach, bills, footer, top, sales,
        // discount.
        Observable.combineLatest(
                breachCard,
                getBillCard().map {
                    val list = ArrayList<ServiceCardsItem>()
                    // A bill card with null data (OTP user, no invoices, nothing due, or an error)
                    // contributes nothing.
                    if (it.cardBillsData != null) {
                        list.add(it)
                    }
                    return@map list
                },
                targetManager.getRequestServiceFooterBanner().map {
                    return@map with(it) {
                        // A banner is kept only when present and it has content for the device's
                        // default locale; the same rule applies to the top banner and sales card
                        // below.
                        if (this.isPresent && this.get().isNotEmptyContent(Locale.getDefault())) {
                            return@with Optional.of(ServiceBannerTargetFooterItem(it.get()))
                        }
                        return@with Optional.absent<ServiceBannerTargetFooterItem>()
                    }
                },
                targetManager.getRequestServiceTopBanner().map {
                    return@map with(it) {
                        if (this.isPresent && this.get().isNotEmptyContent(Locale.getDefault())) {
                            return@with Optional.of(ServiceBannerTargetTopItem(it.get()))
                        }
                        return@with Optional.absent<ServiceBannerTargetTopItem>()
                    }
                },
                targetManager.getRequestServiceSalesCard().map {
                    return@map with(it) {
                        if (this.isPresent && this.get().isNotEmptyContent(Locale.getDefault())) {
                            return@with Optional.of(ServiceCardTargetItem(it.get()))
                        }
                        return@with Optional.absent<ServiceCardTargetItem>()
                    }
                },
                getDiscountCard(),
                Function6<Optional<Array<ServiceCardsItem>>, List<ServiceCardsItem>, Optional<ServiceBannerTargetFooterItem>, Optional<ServiceBannerTargetTopItem>, Optional<ServiceCardTargetItem>, ServiceDiscountItem, List<ServiceCardsItem>> { breachItem, billsItem, footerItem, topItem, salesItem, discountItem ->
                    val list = ArrayList<ServiceCardsItem>()
                    // An absent breach value falls back to an empty array, so nothing is added.
                    list.addAll(breachItem.getOrDefault(emptyArray()))
                    list.addAll(billsItem)
                    if (footerItem.isPresent) {
                        list.add(footerItem.get())
                    }
                    if (topItem.isPresent) {
                        list.add(topItem.get())
                    }
                    if (salesItem.isPresent) {
                        list.add(salesItem.get())
                    }
                    if (discountItem.isAvailableForShowing) {
                        list.add(discountItem)
                    }
                    return@Function6 list
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The spread operator passes the combined list as the vararg.
                    showFirstLoadProgress = false
                    updateCardsListWith(*it.toTypedArray())
                }, { error ->
                    showFirstLoadProgress = false
                    // An error ends this subscription; cards are not reloaded until syncFullData
                    // calls bindCards again.
                    Timber.tag("crashlytics_log").e(error)
                }).also {
                    // disposeOnDestroy also ties the subscription to the view model's lifetime.
                    disposable = it
                    it.disposeOnDestroy()
                }
    }

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    private fun getBillCard(): Observable<ServiceCardBillsItem> {
        // Null data marks the no-card case that bindCards filters out.
        val emptyCard = ServiceCardBillsItem(null)
        // OTP users get no bill card, and neither accounts nor billing are queried.
        if (user.isOTP()) {
            return Observable.just(emptyCard)
        }

        return Observable.combineLatest(
                accountManager.invoicesPaymentMethods(),
                billingManager.invoices(),
                BiFunction { paymentMethods: Map<String, PaymentMethod>, invoices: List<Invoice> ->
                    if (invoices.isEmpty()) {
                        return@BiFunction emptyCard
                    }
                    val today = Instant.now()
                    var overdueInvoices = 0
                    var unpaidInvoices = 0

                    // Example: an OVERDUE invoice whose period ended yesterday with amount 100 and
                    // a DUE cash invoice give overdue 1 and unpaid 1. For DUE or IN_GRACE, &&
                    // binds before ||, so cash invoices count whatever the account method is,
                    // while invoices without their own method count only when the account uses
                    // manual payment.
                    invoices.forEach {
                        // A null status skips the invoice, since return@forEach acts as continue;
                        // getValue throws when the account has no entry in the map, which
                        // onErrorReturnItem turns into the empty card.
                        when (it.computePaymentStatus(paymentMethods[it.accountId]) ?: return@forEach) {
                            // Overdue is counted only when the billing period ended before now and
                            // the amount is not negative.
                            PaymentStatus.OVERDUE -> if (it.billingPeriod.endDate.isBefore(today) && it.amount >= 0) overdueInvoices++
                            PaymentStatus.IN_GRACE, PaymentStatus.DUE -> if (it.paymentMethod == null && paymentMethods.getValue(it.accountId) == PaymentMethod(PaymentType.MANUAL_PAYMENT) || it.paymentMethod == InvoicePaymentMethod.CASH) unpaidInvoices++
                            else -> {}
                        }
                    }

                    // The total passed is invoices.size, which includes invoices counted in
                    // neither group.
                    if (overdueInvoices > 0 || unpaidInvoices > 0) {
                        return@BiFunction ServiceCardBillsItem(ServiceCardBillsItem.CardBillsData(unpaidInvoices, overdueInvoices, invoices.size))
                    } else {
                        return@BiFunction emptyCard
                    }
                }
        ).onErrorReturnItem(emptyCard)
    }

    /**
     * OTP users get a discount item built with false, without querying subscriptions.
     */
    private fun getDiscountCard(): Observable<ServiceDiscountItem> {
        if (user.isOTP()) {
            return Observable.just(ServiceDiscountItem(false))
        }

        return subscriptionManager.subscriptions().map {
            // The flag passed is true only when there is at least one Trin subscription and at
            // least one Quality subscription.
            val isTrinActived = it.count { it.isTrin() } >= 1
            val isQualityActivated = it.count { it.isQuality() } >= 1

            return@map ServiceDiscountItem(isTrinActived && isQualityActivated)
        }
    }

    /**
     * Builds the event data map, leaving out the targetID and pageKey keys when those values are
     * null.
     */
    private fun trackTargetCard(event: TrackingEvent,
                                cardId: String? = null,
                                pageKey: String?,
                                trackingName: String,
                                cardType: TargetCardType) {
        with(mutableMapOf<String, String>()) {
            if (cardId != null) {
                put("targetID", cardId)
            }
            if (pageKey != null) {
                put("pageKey", pageKey)
            }
            put("type", cardType.trackingName)
            put("trackingName", trackingName)
            analyticsTracker.trackEvent(event, this)
        }
    }

    fun isOTP(): Boolean = user.isOTP()

    fun checkSoftAskPushPermission() {
        // Inverts the manager's result, so a not-allowed answer sets hasPermission to false.
        hasPermission = !pushNotificationsManager.isNotAllowedShowNotification()
    }

    fun enablePermission() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.ENABLE_NOTIFICATIONS_BUTTON_TAPPED)
        // The fragment receives this event and opens the settings dialogue.
        postViewModelEvent(ServiceFragment.OpenSettingsDialogue())
    }

    /**
     * Replaces the shown cards with [cards], posts them to the UI and updates the empty screen state.
     * @param cards: Array of [ServiceCardsItem] to show
     */
    private fun updateCardsListWith(vararg cards: ServiceCardsItem) {
        // Clearing first means each emission replaces the whole set rather than adding to it.
        setOfCards.clear()
        setOfCards.addAll(cards)
        setOfCards.apply {
            postViewModelEvent(ServiceFragment.ServiceCardsItemsEvent(this.toList()))
            // The empty screen shows when the latest emission held no cards.
            isShowEmptyScreen = this.isEmpty()
        }
    }

    fun syncFullData() {
        // Disposing first stops the old stream from posting cards alongside the new subscription.
        disposable?.dispose()
        // Both callbacks rebind the cards and hide the refresh spinner, so a failed sync still
        // reloads whatever the managers hold.
        rxAndCoroutinesSyncManager.sync(
                viewModelScope,
                isForced = true,
                onSynced = {
                    bindCards()
                    postViewModelEvent(ServiceFragment.HideRefreshSpinnerEvent())
                },
                onError = {
                    bindCards()
                    postViewModelEvent(ServiceFragment.HideRefreshSpinnerEvent())
                    it.printStackTrace()
                },
                syncAllTargetCards = true
        ).also { it.disposeOnDestroy() }
    }

    /**
     * Public entry point that fixes the event to TARGET_CARD_CLICKED.
     */
    fun trackTargetCardClicked(cardId: String? = null,
                               pageKey: String?,
                               trackingName: String,
                               cardType: TargetCardType) =
            trackTargetCard(TrackingEvent.TARGET_CARD_CLICKED, cardId, pageKey, trackingName, cardType)
}
