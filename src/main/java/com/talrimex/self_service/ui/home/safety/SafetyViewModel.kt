/*
 * Builds the data for the home safety tab: the NetSikker card list, the NetSikker Plus/IdVagt
 * card, the NetSikker Plus prompt, SikkerSurf info and the e-mail breach checker. The card list is
 * one Rx pipeline. Global preferences gate everything, and four sources are joined with
 * combineLatest and folded by composeShowNetSikkerItemsEvent into one ShowNetSikkerItems event,
 * which is posted to the view. SikkerSurf info and e-mail checker results are pushed to the UI
 * through coroutine SharedFlows. The paymentCardsAreRefreshing subject is shared by the
 * payment-card methods and fetchIdVagtPlusItem, so toggling it rebuilds the IdVagt card. refresh()
 * tears down the card pipeline, forces a sync, then rebuilds both streams.
 */
package com.talrimex.self_service.ui.home.safety

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.castItemsTo
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.home.safety.cards_adapter.NetSikkerEntryItem
import com.talrimex.self_service.ui.home.safety.cards_adapter.NetSikkerHelpItem
import com.talrimex.self_service.ui.home.safety.cards_adapter.NetSikkerItem
import com.talrimex.self_service.ui.home.safety.cards_adapter.SafetyCardsItem
import com.talrimex.self_service.ui.home.safety.cards_adapter.NetSikkerPlusIdVagtItem
import com.talrimex.self_service.ui.view.email_checker.EmailCheckerCard
import com.talrimex.self_service.user.UserPreferences
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.util.isBoughtAfterNetSikkerLaunch
import com.talrimex.self_service.util.isBoughtBeforeNetSikkerLaunch
import com.talrimex.self_service.util.isNetSikkerAddon
import com.talrimex.self_service.util.isNetSikkerPlusAddon
import com.talrimex.self_service.util.shouldConsiderNetSikkerAsNewFeature
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.util.rx.applyIO
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.CardData
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar

class SafetyViewModel(
    private val environmentsManager: EnvironmentsManager,
    private val subscriptionManager: SubscriptionManager,
    private val targetManager: TargetManager,
    private val utils: Utils,
    private val popupManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker,
    private val userPreferences: UserPreferences,
    private val rxAndCoroutinesSyncManager: RxAndCoroutinesSyncManager
) : BaseViewModel() {
    /**
     * Holds the card-list subscription so refresh() can dispose it before bindItems replaces it.
     */
    var cardsDisposable: Disposable? = null
    /**
     * Kept apart from disposeOnDestroy. collectSikkerSurfInfo replaces it on each call, and
     * onCleared disposes it.
     */
    private var sikkerSurfInfoCollectingDisposable: Disposable? = null

    /**
     * Starts as false so combineLatest in fetchIdVagtPlusItem can emit at once. The payment-card
     * flows set it to true while a card is being stored or IdVagt info is re-synced.
     */
    private var paymentCardsAreRefreshing = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Has no replay and no buffer. States emitted while nothing collects are dropped, and emit
     * suspends until the active collectors take the value.
     */
    private val _emailCheckerState = MutableSharedFlow<EmailCheckerCard.State>()
    val emailCheckerState = _emailCheckerState.asSharedFlow()

    private val _emailCheckerBreachesAmount = MutableSharedFlow<Int>()
    val emailCheckerBreachesAmount = _emailCheckerBreachesAmount.asSharedFlow()

    /**
     * replay = 1 gives a late collector the last SikkerSurf value, or null when the feature is
     * off. DROP_OLDEST with one extra slot means emit never suspends the launching coroutine.
     */
    private val _sikkerSurfInfo: MutableSharedFlow<SikkerSurfInfo?> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val sikkerSurfInfo = _sikkerSurfInfo.asSharedFlow()


    /**
     * Guards init() so the DEFAULT checker state is emitted only the first time it is called.
     */
    var cardInitiated: Boolean = false

    /**
     * Both streams start on construction, so the view gets cards without calling anything.
     * refresh() later rebuilds them.
     */
    init {
        bindItems()
        collectSikkerSurfInfo()
    }

    /**
     * Emits true when at least one main subscription is active and owned by the user. It
     * re-evaluates on each new main subscription list.
     */
    private fun bindHasActiveSubscriptionWithOwnerRights() =
        subscriptionManager.mainSubscriptions().map { list ->
            list.any { it.isActive() && it.rights.isOwner }
        }

    /**
     * Picks the first subscription that is a NetSikker Plus add-on, active and owned. Absent means
     * the user has none of these, which is what the prompt card checks for.
     */
    private fun bindNetSikkerPlusSubscription(): Observable<Optional<Subscription>> =
        subscriptionManager.subscriptions().map { subscriptions ->
            subscriptions.firstOrNull { subscription ->
                subscription.isNetSikkerPlusAddon(environmentsManager)
                && subscription.isActive() && subscription.rights.isOwner
            }?.let { Optional.of(it) } ?: Optional.absent()
        }

    /**
     * Safe to call again: any earlier collection is disposed first, so refresh() never leaves two
     * subscriptions emitting into the flow.
     */
    private fun collectSikkerSurfInfo() {
        sikkerSurfInfoCollectingDisposable?.run {
            dispose()
            sikkerSurfInfoCollectingDisposable = null
        }

        // Reads a one-off preferences snapshot, so a later change of the SikkerSurf flag takes
        // effect only on the next call.
        if (targetManager.globalPreferencesSnapshot().sikkerSurfIsEnabled) {
            sikkerSurfInfoCollectingDisposable =
                subscriptionManager.sikkerSurfInfo
                    .applyIO()
                    .subscribe({
                        // The Rx callback is not a coroutine, so each value is handed to the flow
                        // through a launch in viewModelScope.
                        viewModelScope.launch {
                            _sikkerSurfInfo.emit(it)
                        }
                    }, {
                        // A failed stream ends this collection. No further SikkerSurf values
                        // arrive until collectSikkerSurfInfo runs again.
                        popupManager.peekLongError(
                            R.string.error_failed_request_title,
                            R.string.error_failed_request_message
                        )
                    })
        } else {
            // Emitting null replaces any replayed value, so collectors see the feature as off
            // rather than stale data.
            viewModelScope.launch {
                _sikkerSurfInfo.emit(null)
            }

        }
    }

    /**
     * Turns the selectable main subscriptions into those with a NetSikker add-on. The order is
     * kept, and the list is recomputed whenever the main list or any subscription's add-ons
     * change.
     */
    private fun bindSubscriptionsWithNetSikker(): Observable<List<Subscription>> {
        return subscriptionManager.selectableMainSubscriptions()
            .switchMap { subscriptions ->
                subscriptions.map { subscription ->
                    subscriptionManager.subscriptionAddons(subscription.identifier)
                        .map { list ->
                            val hasNetSikker =
                                list.any { it.isNetSikkerAddon(environmentsManager) }
                            // Each subscription becomes Optional.of(itself) or absent, so
                            // combineLatest can still emit one slot per subscription.
                            if (hasNetSikker) Optional.of(subscription) else Optional.absent()
                        }
                }.let { list ->
                    when {
                        // In RxJava, combineLatest over an empty source list completes without
                        // emitting. Without this branch, the outer combineLatest in bindItems
                        // would never emit for users with no subscriptions.
                        list.isEmpty() -> {
                            Observable.just(emptyList())
                        }
                        else -> {
                            // combineLatest hands back untyped array items, which castItemsTo
                            // turns into the Optional list.
                            Observable.combineLatest(list) {
                                it.castItemsTo<Optional<Subscription>>()
                            }
                        }
                    }
                }
            }
            .map { list ->
                list.mapNotNull { it.orNull }
            }
    }

    /**
     * Yields a map from subscription identifier to invoice name. composeShowNetSikkerItemsEvent
     * uses it for the invoice number on each entry card.
     */
    private fun bindInvoiceNames(): Observable<Map<String, String>> =
        subscriptionManager.mainSubscriptions()
            .map {
                subscriptionManager.changingTrigger()
            }.switchMap {
                subscriptionManager.mainSubscriptions()
            }.switchMap { list ->
                when {
                    // An empty map is emitted for the same reason as in
                    // bindSubscriptionsWithNetSikker: combineLatest of nothing would not emit.
                    list.isEmpty() -> Observable.just(emptyMap())
                    else -> {
                        // Subscriptions with an empty identifier are skipped, so they get no
                        // invoice-name request and no map key.
                        list.filter { it.identifier.isNotEmpty() }
                            .map { subscription ->
                                subscriptionManager.invoiceName(subscription)
                                    .map { invoiceName ->
                                        subscription.identifier to invoiceName
                                    }
                            }.let { invoiceNameRequests ->
                                Observable.combineLatest(invoiceNameRequests) {
                                    // A later pair with the same identifier would overwrite an
                                    // earlier one in toMap.
                                    it.castItemsTo<Pair<String, String>>().toMap()
                                }
                            }
                    }
                }
            }

    /**
     * onBound runs after every posted event and after an error. During a refresh, the callback can
     * therefore fire more than once if the sources emit again.
     */
    private fun bindItems(onBound: (() -> Unit)? = null) {
        cardsDisposable = targetManager.getGlobalPreferences()
            .switchMap { globalPreferences ->
                when {
                    // With NetSikker off, an empty event is posted without subscribing to any
                    // subscription sources.
                    globalPreferences.netSikkerIsEnabled.not() ->
                        Observable.just(HomeTabSafetyFragment.ShowNetSikkerItems(emptyList(), emptyList(), false, Optional.absent()))
                    else ->
                        Observable.combineLatest(
                            bindSubscriptionsWithNetSikker(),
                            bindInvoiceNames(),
                            subscriptionManager.hasNetSikkerPlus()
                                .switchMap { hasNetSikkerPlus ->
                                    if (hasNetSikkerPlus) {
                                        // The IdVagt card is fetched only while the user has
                                        // NetSikker Plus. switchMap drops that fetch as soon as
                                        // the flag turns false.
                                        fetchIdVagtPlusItem()
                                    } else {
                                        Observable.just(Optional.absent())
                                    }
                                },
                            bindNetSikkerPlusPromptCard()
                        ) { subscriptionsWithNetSikker, invoiceNames, netSikkerPlusItem, netSikkerPlusPromptCard ->
                            composeShowNetSikkerItemsEvent(subscriptionsWithNetSikker, invoiceNames, netSikkerPlusItem, netSikkerPlusPromptCard)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The outer combineLatest posts nothing until all four sources have emitted at
                // least once.
                postViewModelEvent(it)
                onBound?.invoke()
            }, {
                onBound?.invoke()
                // An error terminates cardsDisposable. The list stays as last posted until
                // refresh() rebinds it.
                Timber.tag("crashlytics_log").e(it)
            })
        // disposeOnDestroy registers this subscription with the base view model's teardown.
        cardsDisposable?.disposeOnDestroy()
    }

    /**
     * Builds the top-level items in a fixed order: the IdVagt card first when present, then one
     * NetSikker card. That card wraps one entry per subscription with a help item at the end.
     */
    private fun composeShowNetSikkerItemsEvent(
        subscriptionsWithNetSikker: List<Subscription>,
        invoiceNames: Map<String, String>,
        netSikkerPlusItem: Optional<NetSikkerPlusIdVagtItem>,
        netSikkerPlusPromptCard: Optional<Any>
    ): HomeTabSafetyFragment.ShowNetSikkerItems {
        val items = mutableListOf<SafetyCardsItem>()
        val netSikkerItemEntries = mutableListOf<SafetyCardsItem>()
        if (netSikkerPlusItem.isPresent) {
            // Only present when NetSikker Plus is owned and fetchIdVagtPlusItem produced a card.
            items.add(netSikkerPlusItem.get())
        }

        if (subscriptionsWithNetSikker.isNotEmpty()) {
            subscriptionsWithNetSikker
                .forEach { subscription ->
                    netSikkerItemEntries.add(
                        NetSikkerEntryItem(
                            CardData(
                                title = subscription.offer.name,
                                invoiceNo = invoiceNames[subscription.identifier]?.ifEmpty {
                                    // The invoice number falls back to the formatted identifier
                                    // when the name is missing from the map or is an empty string.
                                    // With no name for the identifier, for example, the card shows
                                    // formatSubscriptionId of that identifier.
                                    formatSubscriptionId(subscription.identifier)
                                } ?: formatSubscriptionId(subscription.identifier)
                            ), subscription
                        )
                    )
                }
            // The help item is added after the entries, so the entries list is one longer than the
            // subscription count passed to NetSikkerItem.
            netSikkerItemEntries.add(NetSikkerHelpItem(false))
            items.add(NetSikkerItem(subscriptionsWithNetSikker.size, netSikkerItemEntries))
        }

        // The highlight needs no subscription bought after launch, at least one bought before, and
        // the new-feature window as of now. For example, three NetSikker subscriptions all bought
        // before launch highlight the card; one bought after launch prevents it.
        val subscriptionsCount =
            subscriptionsWithNetSikker.count { it.isBoughtAfterNetSikkerLaunch() }
        val inactiveSubscriptionCount =
            subscriptionsWithNetSikker.count { it.isBoughtBeforeNetSikkerLaunch() }
        val shouldHighlightNetSikker =
            shouldConsiderNetSikkerAsNewFeature(utils.now()) && subscriptionsCount == 0 && inactiveSubscriptionCount > 0

        return HomeTabSafetyFragment.ShowNetSikkerItems(
            items,
            netSikkerItemEntries,
            shouldHighlightNetSikker,
            netSikkerPlusPromptCard
        )
    }

    /**
     * Re-runs whenever global preferences change or the refreshing flag toggles. The card then
     * shows a spinner state while a payment card is being added, and fresh IdVagt info afterwards.
     */
    private fun fetchIdVagtPlusItem(): Observable<Optional<NetSikkerPlusIdVagtItem>> {
        return Observable.combineLatest(targetManager.getGlobalPreferences(), paymentCardsAreRefreshing) { globalPreferences, paymentInfoRefreshing -> globalPreferences to paymentInfoRefreshing }
            .switchMap { pairResult ->
                val globalPreferences = pairResult.first
                val paymentInfoRefreshing = pairResult.second
                val idVagtIsEnabled = globalPreferences.idVagtIsEnabled

                when {
                    // With IdVagt switched off, the card is still shown, without info and without
                    // calling the server.
                    !idVagtIsEnabled -> Observable.just(Optional.of(NetSikkerPlusIdVagtItem(null, idVagtIsEnabled, paymentInfoRefreshing)))
                    else -> subscriptionManager.idVagtInfoOptional()
                        .map { maybeIdVagtInfo ->
                            when {
                                // No IdVagt info means no card at all, unlike the disabled case
                                // above.
                                maybeIdVagtInfo.isAbsent -> Optional.absent()
                                else -> Optional.of(NetSikkerPlusIdVagtItem(maybeIdVagtInfo.get(), idVagtIsEnabled, paymentInfoRefreshing))
                            }
                        }
                        .onErrorReturn {
                            // A missing IdVagt profile still shows the card, without info
                            return@onErrorReturn when {
                                // Other errors are turned into an absent card. The inner stream
                                // ends without error, so the outer bindItems pipeline survives.
                                it is NetworkException && it.code == NETWORK_RESPONSE_CODE_NOT_FOUND -> Optional.of(NetSikkerPlusIdVagtItem(null, idVagtIsEnabled, paymentInfoRefreshing))
                                else -> Optional.absent()
                            }
                        }
                }
            }
    }

    /**
     * Returns the e-mail checker card to its initial state. Like the other checker states, it
     * reaches only collectors active at the time.
     */
    fun backToDefaultState() {
        viewModelScope.launch {
            _emailCheckerState.emit(EmailCheckerCard.State.DEFAULT)
        }
    }

    /**
     * Emits a present marker object when the prompt card should be shown, and absent otherwise.
     * Only presence matters to the fragment event.
     */
    fun bindNetSikkerPlusPromptCard(): Observable<Optional<Any>> {
        return targetManager.getGlobalPreferences()
            .switchMap { globalPreferences ->
                if (globalPreferences.netSikkerPlusIsEnabled) {
                    Observable.combineLatest(
                        bindNetSikkerPlusSubscription(),
                        bindHasActiveSubscriptionWithOwnerRights()
                    ) { netSikkerPlusSubscription: Optional<Subscription>, hasSubscription: Boolean ->
                        netSikkerPlusSubscription to hasSubscription
                    }.map { (netSikkerPlusSubscription, hasActiveMainSubscriptionWithOwnerRights) ->
                        // Prompt only owners of an active main subscription who lack NetSikker Plus
                        if (netSikkerPlusSubscription.isAbsent && hasActiveMainSubscriptionWithOwnerRights) Optional.of(
                            Any()
                        ) else Optional.absent()
                    }
                } else {
                    // With NetSikker Plus turned off, the prompt is never offered and the
                    // subscription sources are not read.
                    Observable.just(Optional.absent())
                }
            }
    }

    /**
     * The timestamp is taken once and used for the daily-limit check, the minimum loading time and
     * the saved last-check time.
     */
    fun checkEmail(email: String) {
        val nowMillis = System.currentTimeMillis()

        viewModelScope.launch {
            _emailCheckerState.emit(EmailCheckerCard.State.LOADING)

            val lastCheck = Calendar.getInstance()
            lastCheck.timeInMillis = userPreferences.getLastEmailCheckTime()
            val now = Calendar.getInstance()
            now.timeInMillis = nowMillis

            // Only one check per calendar day
            val allowedToCall = now.get(Calendar.YEAR) != lastCheck.get(Calendar.YEAR) || now.get(Calendar.DAY_OF_YEAR) != lastCheck.get(Calendar.DAY_OF_YEAR)

            // Both branches wait close to EMAIL_CHECKER_LOADING_TIME, so the loading state looks
            // the same whether or not a request is made.
            val response = if (allowedToCall) {
                val checkEmailResponse = subscriptionManager.checkEmail(email)

                // Keep the loading state visible for at least EMAIL_CHECKER_LOADING_TIME
                val requestTime = System.currentTimeMillis() - nowMillis
                if (requestTime < EMAIL_CHECKER_LOADING_TIME) {
                    // For example, a request that took 400 ms waits a further 1100 ms. A request
                    // that took 2000 ms does not wait.
                    delay(EMAIL_CHECKER_LOADING_TIME - requestTime)
                }
                checkEmailResponse
            } else {
                delay(EMAIL_CHECKER_LOADING_TIME)
                _emailCheckerState.emit(EmailCheckerCard.State.NO_MORE_CHECKS)
                analyticsTracker.trackEvent(TrackingEvent.NETSIKKER_PLUS_UPSELL_NO_ATTEMPTS_AVAILABLE)
                // Returns before the result handling, so the saved check time is untouched and no
                // breach count is emitted.
                return@launch
            }

            when {
                // A failed or null response does not save the check time, so the user can try
                // again the same day.
                response == null || !response.isSuccessful -> {
                    _emailCheckerState.emit(EmailCheckerCard.State.RESULT_ERROR)
                }
                response.isSuccessful -> {
                    // Only a successful check uses up today's attempt.
                    userPreferences.saveLastEmailCheckTime(nowMillis)
                    // A missing body or result is treated as zero breaches.
                    val numOfBreaches = response.body()?.result ?: 0
                    // The count is emitted before the state, so the card has the number by the
                    // time it switches to a result state.
                    _emailCheckerBreachesAmount.emit(numOfBreaches)

                    when {
                        numOfBreaches != 0 -> {
                            _emailCheckerState.emit(EmailCheckerCard.State.RESULT_HAS_BREACHES)
                            analyticsTracker.trackEvent(TrackingEvent.NETSIKKER_PLUS_UPSELL_ONE_PLUS_BREACHES)
                        }
                        else -> {
                            _emailCheckerState.emit(EmailCheckerCard.State.RESULT_NO_BREACHES)
                            analyticsTracker.trackEvent(TrackingEvent.NETSIKKER_PLUS_UPSELL_ZERO_BREACHES)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the payment-card token as an IdVagt alert asset. On success it continues in
     * syncIdVagtInfoAfterCardAdded, which clears the refreshing flag and shows the confirmation.
     * This success path leaves the flag true.
     */
    fun onIdVagtPaymentCardAdded(token: String) {
        subscriptionManager.putNetSikkerAsset(token, AlertInfoType.CARD)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { paymentCardsAreRefreshing.onNext(true) }
            .subscribe(::syncIdVagtInfoAfterCardAdded) {
                // Clearing the flag rebuilds the IdVagt card through fetchIdVagtPlusItem.
                paymentCardsAreRefreshing.onNext(false)
                when {
                    // Only this specific server reply counts as an already-added card. It is shown
                    // to the user without being logged.
                    it is NetworkException && it.code == 400 && it.message == "DUPLICATE_ALERT" ->
                        popupManager.peekLongError(
                            titleResId = R.string.netsikker_add_payment_card_popup_already_added_title,
                            messageResId = R.string.netsikker_add_payment_card_popup_already_added_message,
                            throwable = it
                        )
                    else -> {
                        Timber.tag("crashlytics_log").e(it)
                        popupManager.peekLongError(
                            titleResId = R.string.netsikker_add_payment_card_popup_not_added_title,
                            messageResId = R.string.netsikker_add_payment_card_popup_not_added_message,
                            throwable = it
                        )
                    }
                }
            }
            .disposeOnDestroy()
    }

    /**
     * A forced sync re-reads IdVagt info so the new card appears. The flag is set to true again
     * here in case this runs on its own.
     */
    private fun syncIdVagtInfoAfterCardAdded() {
        subscriptionManager.syncIdVagtInfo(isForced = true)
            .doOnSubscribe { paymentCardsAreRefreshing.onNext(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The flag is cleared before the popup, so the card leaves its refreshing state as
                // the confirmation appears.
                paymentCardsAreRefreshing.onNext(false)
                analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.PAYMENT_CARD_SUCCESSFULLY_ADDED)
                popupManager.peekLongConfirm(R.string.netsikker_add_payment_card_popup_added_title, R.string.netsikker_add_payment_card_popup_added_message)
            }) {
                paymentCardsAreRefreshing.onNext(false)
                Timber.tag("crashlytics_log").e(it)
                popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message)
            }
            .disposeOnDestroy()
    }

    /**
     * Meant to be called by the view once it collects. The flag is set inside the coroutine, so
     * the check and the update happen on the same dispatcher.
     */
    fun init() {
        viewModelScope.launch {
            if (!cardInitiated) {
                cardInitiated = true
                _emailCheckerState.emit(EmailCheckerCard.State.DEFAULT)
            }
        }
    }

    /**
     * The old card subscription is disposed first, so a stale pipeline cannot post events during
     * the sync. Both success and error rebuild the streams and then call onRefreshed.
     */
    fun refresh(
        onRefreshed: () -> Unit
    ) {
        cardsDisposable?.dispose()

        rxAndCoroutinesSyncManager.sync(
            viewModelScope,
            isForced = true,
            onSynced = {
                collectSikkerSurfInfo()
                bindItems(onRefreshed)
            },
            onError = {
                collectSikkerSurfInfo()
                bindItems(onRefreshed)
            },
            syncAllTargetCards = true
        )
            .disposeOnDestroy()
    }

    /**
     * Only the SikkerSurf collection needs manual disposal here. The other subscriptions were
     * registered with disposeOnDestroy.
     */
    override fun onCleared() {
        super.onCleared()

        sikkerSurfInfoCollectingDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    companion object {
        /**
         * Minimum time in milliseconds that the e-mail checker shows its loading state.
         */
        const val EMAIL_CHECKER_LOADING_TIME = 1500L

        /**
         * HTTP status that fetchIdVagtPlusItem treats as a missing IdVagt profile.
         */
        const val NETWORK_RESPONSE_CODE_NOT_FOUND = 404
    }
}
