/*
 * Builds the Home subscriptions card list, and the items behind subscription detail cards, from Rx
 * streams of the subscription, account and profile managers. At construction bindCards picks one
 * of two paths by isOTP: a single-subscription path for OTP users, or a path that combines the
 * onboarding, subscription, order and instalments streams. Each resulting list is posted on the
 * main thread as a SubscriptionsCardsItemsEvent. cardsDisposable holds the current card binding so
 * refresh can drop it before a forced sync rebinds the cards. The internal bind and add methods
 * build detail items (account, actions, info, data usage, private flag, SIM order) that callers
 * gather into their own lists.
 */
package com.talrimex.self_service.ui.home.subscriptions

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.differenceInDays
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.GetSubscriptionPromptItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsAccountItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsActionsItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsInfoItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionDetailsOrderSimItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionUsageItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardExtraUsageItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardInstallmentsItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardOnboardingItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardOrderItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItem
import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItemType
import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.ui.orders.OrderItem
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.util.filterNotAllowed
import com.talrimex.self_service.util.isBusinessAll
import com.talrimex.self_service.util.isBusinessFirst
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.PrivateFlag
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.UnbilledBalance
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import com.talrimex.self_service.ws.model.customer.isB2B
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.order.OrderInfo
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import timber.log.Timber

class SubscriptionsViewModel(
    internal val subscriptionManager: SubscriptionManager,
    private val accountManager: AccountManager,
    private val user: User,
    private val stringResources: StringResources,
    internal val targetManager: TargetManager,
    internal val profileManager: ProfileManager,
    private val appPreferences: AppPreferences,
    private val utils: Utils,
    private val rxAndCoroutinesSyncManager: RxAndCoroutinesSyncManager
) : BaseViewModel() {
    /**
     * The current card binding, replaced on each bindCards call. refresh disposes it first so an
     * old binding does not keep posting next to the new one; it is also registered with
     * disposeOnDestroy.
     */
    var cardsDisposable: Disposable? = null
    /**
     * Seeded with false so getOnboardingCard's combineLatest can emit as soon as the profile
     * emits. Pushing any value makes the onboarding condition run again against the latest
     * profile; the value itself is ignored.
     */
    var recheckOnboardingCardTrigger: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    init {
        // Cards start loading as soon as the view model is created, on the path chosen by isOTP at
        // that moment.
        bindCards()
    }

    private fun bindSubscriptions(): Observable<List<Subscription>> = subscriptionManager
        .mainSubscriptions()
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

    /**
     * Maps each GSM_MAIN or MBB_MAIN subscription identifier to its unbilled balance value.
     * switchMap drops the per-subscription balance streams whenever a new subscription list
     * arrives. A failing balance request yields UnbilledBalance.Empty's value, so one failure does
     * not hold back the whole map. If identifiers repeat, toMap keeps the last pair.
     */
    private fun bindSubscriptionsUnbilledBalanceValues(): Observable<Map<String, Long>> = bindSubscriptions()
        .switchMap { allSubscriptions ->
            allSubscriptions
                .filter { it.offer.type == SubscriptionType.GSM_MAIN || it.offer.type == SubscriptionType.MBB_MAIN }
                .map { subscription ->
                    subscriptionManager.unbilledBalance(subscription)
                        .onErrorReturnItem(UnbilledBalance.Empty)
                        .map { balance -> subscription.identifier to balance.value }
                }
                .let { unbilledBalances ->
                    if (unbilledBalances.isEmpty()) {
                        // RxJava's combineLatest over an empty source list completes without
                        // emitting, so an empty map is emitted explicitly; otherwise
                        // getSubscriptions would never emit for an account without these
                        // subscription types.
                        Observable.just(emptyMap<String, Long>())
                    } else {
                        // The combiner receives the latest values as an array in source order, and
                        // each value is a Pair built above, so the cast holds. The map is first
                        // emitted once every balance stream has emitted.
                        Observable.combineLatest(unbilledBalances) { values ->
                            @Suppress("UNCHECKED_CAST")
                            values.map { it as Pair<String, Long> }.toMap()
                        }
                    }
                }
        }

    /**
     * Maps subscription identifiers to invoice names. The map is rebuilt from a fresh
     * mainSubscriptions stream each time the outer stream emits.
     */
    private fun bindInvoiceNames(): Observable<Map<String, String>> = subscriptionManager.mainSubscriptions()
        .map { subscriptionManager.changingTrigger() }
        .switchMap { subscriptionManager.mainSubscriptions() }
        .switchMap { subscriptions ->
            if (subscriptions.isEmpty()) {
                // Same empty-source guard as for unbilled balances, so the invoice-name map still
                // emits for an empty list.
                Observable.just(emptyMap<String, String>())
            } else {
                // Subscriptions with a blank identifier are left out here. They later get an empty
                // invoice name through the ?: "" lookups in the compose methods.
                subscriptions
                    .filter { it.identifier.isNotEmpty() }
                    .map { subscription ->
                        subscriptionManager.invoiceName(subscription)
                            .map { invoiceName -> subscription.identifier to invoiceName }
                    }
                    .let { combineLatestSources ->
                        Observable.combineLatest(combineLatestSources) { values ->
                            @Suppress("UNCHECKED_CAST")
                            values.map { it as Pair<String, String> }.toMap()
                        }
                    }
            }
        }

    /**
     * The path is chosen from isOTP at call time. onBound is passed through so it runs after each
     * emitted list or after an error.
     */
    private fun bindCards(onBound: (() -> Unit)? = null) = if (!isOTP()) {
        bindUserIsNotOtpCards(onBound)
    } else {
        bindUserIsOtpCards(onBound)
    }

    private fun bindUserIsOtpCards(onBound: (() -> Unit)? = null) {
        // Takes the first selectable main subscription and flat-maps it through OtpCardsMapper,
        // which receives this view model. The cards are then sorted by the items' own ordering
        // before they are posted.
        cardsDisposable = getOtpSubscription()
            .flatMap(OtpCardsMapper(this))
            .map { cards -> cards.sorted() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards: List<SubscriptionsCardsItem> ->
                postViewModelEvent(HomeTabSubscriptionsFragment.SubscriptionsCardsItemsEvent(cards))
                onBound?.invoke()
            }, {
                // An error ends the stream, so no further cards arrive until bindCards runs again.
                // onBound is still invoked so a pending refresh callback fires on failure too.
                it.printStackTrace()
                onBound?.invoke()
            }).also { disposeOnDestroy(it) }
    }

    private fun bindUserIsNotOtpCards(onBound: (() -> Unit)? = null) {
        // Nothing is posted until the onboarding, subscriptions, order and instalments sources
        // have each emitted once.
        cardsDisposable = Observable.combineLatest(
            getOnboardingCard(),
            getSubscriptions(),
            getOrderCard(),
            getInstallmentsCard(),
            Function4 { onboardingCard: Optional<SubscriptionsCardOnboardingItem>,
                        subscriptionsCards: List<SubscriptionsCardsItem>,
                        orderCard: Optional<SubscriptionsCardOrderItem>,
                        installmentsCard: Optional<SubscriptionsCardInstallmentsItem> ->
                val items = mutableListOf<SubscriptionsCardsItem>()
                // Onboarding and order cards go into separate lists so that the final
                // concatenation, not the order of the checks, sets their positions.
                val onBoardingCardItems = mutableListOf<SubscriptionsCardsItem>()
                val orderCardItems = mutableListOf<SubscriptionsCardsItem>()

                if (onboardingCard.isPresent) {
                    onBoardingCardItems.add(onboardingCard.get())
                    // The first show time is recorded only the first time the card is present.
                    // getOnboardingCard later reads it through isHasOnboardingCardFirstShowTime
                    // and isOneMonthPassedAfterFirstShowTime.
                    if (!appPreferences.isHasOnboardingCardFirstShowTime) {
                        appPreferences.setOnboardingCardFirstShowTime()
                    }
                }

                if (orderCard.isPresent) {
                    orderCardItems.add(orderCard.get())
                }

                // Here items only ever holds the instalments card.
                if (installmentsCard.isPresent) {
                    items.add(installmentsCard.get())
                }

                // Display order is onboarding card, then subscription cards, then order card, then
                // the instalments card.
                return@Function4 onBoardingCardItems + subscriptionsCards + orderCardItems + items
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards ->
                postViewModelEvent(HomeTabSubscriptionsFragment.SubscriptionsCardsItemsEvent(cards))
                onBound?.invoke()
            }, {
                it.printStackTrace()
                onBound?.invoke()
            })
            .also { disposeOnDestroy(it) }
    }

    /**
     * first() throws NoSuchElementException when the selectable list is empty. That error reaches
     * the error handler in bindUserIsOtpCards.
     */
    fun getOtpSubscription(): Observable<Subscription> = subscriptionManager.selectableMainSubscriptions()
        .map { it.first() }

    /**
     * Yields a card with data only for non-OTP users with a nonzero total. A zero total, or any
     * negative or positive nonzero total under OTP, yields a card with null data, which
     * composeSubscriptionItemsList leaves out. Errors map to the null card so getSubscriptions can
     * still emit.
     */
    private fun getExtraUsageCard(): Observable<SubscriptionsCardExtraUsageItem> {
        return subscriptionManager.totalUnbilledBalance()
            .map { totalUnbilledBalance ->
                if (!isOTP() && totalUnbilledBalance != 0L) {
                    SubscriptionsCardExtraUsageItem(
                        cardExtraUsageData = SubscriptionsCardExtraUsageItem.CardExtraUsageData(
                            extraUsage = totalUnbilledBalance
                        )
                    )
                } else {
                    SubscriptionsCardExtraUsageItem(null)
                }
            }
            .onErrorReturnItem(SubscriptionsCardExtraUsageItem(null))
    }

    /**
     * The install age, the first-show flag and the one-month check are read once, when this method
     * is called. Only the profile and isOnboardingFlowPassed are evaluated again on each trigger
     * or profile emission.
     */
    private fun getOnboardingCard(): Observable<Optional<SubscriptionsCardOnboardingItem>> {
        val firstShowTime: Instant = Instant.ofEpochMilli(utils.appInstallTime)
        val appInstallTimeInDays: Int = firstShowTime.differenceInDays().toInt()

        // The limit is inclusive: a day difference of 30 counts as newly installed, while 31 does
        // not.
        val isNewlyInstalled: Boolean = appInstallTimeInDays <= DURATION_FOR_ONBOARDING_CARD
        val isOneMonthPassedAfterFirstShowTime =
            appPreferences.isOneMonthPassedAfterFirstShowTime()
        val isShowedOnboardingCard = appPreferences.isHasOnboardingCardFirstShowTime

        // The card is present only when none of the four conditions holds. That means a non-B2B
        // profile, an onboarding flow not yet passed, and either a new install, or a card already
        // shown less than a month ago. Example: difference 40 days, card shown before, month not
        // passed gives a present card; the same with the month passed gives absent.
        return Observable.combineLatest(
            recheckOnboardingCardTrigger,
            profileManager.userProfile(),
            BiFunction { _: Boolean, customerProfile: CustomerProfile ->
                (customerProfile.isB2B ||
                        appPreferences.isOnboardingFlowPassed() ||
                        (!isNewlyInstalled && !isShowedOnboardingCard) ||
                        (!isNewlyInstalled && isShowedOnboardingCard && isOneMonthPassedAfterFirstShowTime))
                    .not()
                    .takeIf { it }
                    ?.let { Optional.of(SubscriptionsCardOnboardingItem()) }
                    ?: Optional.absent()
            }
        )
    }

    /**
     * Orders pass through RelevantOrdersMapper and OrderCardSelector into an optional pair of
     * statuses and order info, and a present pair becomes an order card with device images.
     */
    private fun getOrderCard(): Observable<Optional<SubscriptionsCardOrderItem>> = getOrders()
        .map(RelevantOrdersMapper)
        .map(OrderCardSelector)
        .flatMap { optional ->
            if (optional.isAbsent) {
                Observable.just(Optional.absent<OrderItem>())
            } else {
                val statuses = optional.get().first
                // The second element is asserted non-null whenever the selector's optional is
                // present.
                val orderInfo = optional.get().second!!

                // Only offers that need a device image are requested, each offer id once
                val offerIds = orderInfo.offers
                    .filter { it.deviceImageShouldBeRequested() }
                    .map { it.oseOfferId }
                    .toSet()

                // No image requests are made when no offer needs one, and an empty map is emitted
                // directly because combineLatest over no sources would never emit.
                val observableDeviceImage: Observable<Map<String, DeviceImage>> = if (offerIds.isEmpty()) {
                    Observable.just(emptyMap())
                } else {
                    // The latest images of all requested offers are combined through
                    // DeviceImageCaster and turned by DeviceImageMapper into the map given to
                    // OrderItem.
                    Observable.combineLatest(offerIds.map { accountManager.instalmentDeviceImage(it) }, DeviceImageCaster)
                        .map(DeviceImageMapper)
                }

                // Because the order side is a single just, a new OrderItem is built each time any
                // device image stream emits again.
                Observable.combineLatest(
                    observableDeviceImage,
                    Observable.just(orderInfo),
                    BiFunction { deviceImages: Map<String, DeviceImage>, order: OrderInfoEx ->
                        Optional.of(OrderItem(order, statuses, deviceImages))
                    }
                )
            }
        }
        .map { orderItem ->
            if (orderItem.isPresent) {
                Optional.of(SubscriptionsCardOrderItem(orderItem.get()))
            } else {
                Optional.absent()
            }
        }

    /**
     * The customer's active instalments, read as InstalmentsOverviewViewModel reads them. The card
     * shows only when the overview has two or more devices to list, as it goes back to Home with
     * fewer. It starts absent so the combined card stream does not wait on the instalments request.
     */
    private fun getInstallmentsCard(): Observable<Optional<SubscriptionsCardInstallmentsItem>> = accountManager.instalments()
        .map { instalments -> instalments.filterNotAllowed().filter { it.devices.isNotEmpty() } }
        .map { instalments ->
            if (instalments.sumOf { it.devices.size } > 1) {
                // The card carries the number of instalments, while the threshold counts devices.
                // Two instalments with one device each gives a sum of 2 and a card with count 2.
                // One instalment with three devices gives a card with count 1. A single device
                // gives absent.
                Optional.of(SubscriptionsCardInstallmentsItem(instalments.size))
            } else {
                Optional.absent()
            }
        }
        .startWith(Optional.absent<SubscriptionsCardInstallmentsItem>())

    /**
     * Starts with an empty list so getOrderCard emits an absent card at once and the combined card
     * stream does not wait on the orders request. Errors are only logged, and the subject keeps
     * its last list. This subscription is released when the card stream ends or is disposed, or
     * by disposeOnDestroy.
     */
    private fun getOrders(): Observable<List<OrderInfo>> = BehaviorSubject.createDefault(emptyList<OrderInfo>())
        .let { subject ->
            val ordersDisposable = subscriptionManager.orders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject::onNext, Timber.tag("crashlytics_log")::e)
                .also { disposeOnDestroy(it) }
            // The orders request is subscribed when getOrders is called, before anyone subscribes
            // to the returned subject, so each call starts its own request.
            subject.doFinally { ordersDisposable.dispose() }
        }

    /**
     * Puts the extra-usage card first when it has data, then the mobile, mobile-internet and
     * internet items, and sorts the result by the items' own ordering. Insertion order therefore
     * does not fix the final order.
     */
    private fun composeSubscriptionItemsList(
        subscriptions: List<Subscription>,
        unbilledBalanceValues: Map<String, Long>,
        invoiceNames: Map<String, String>,
        extraUsageCard: SubscriptionsCardExtraUsageItem
    ): List<SubscriptionsCardsItem> {
        val baseList: MutableList<SubscriptionsCardsItem> = mutableListOf()

        if (extraUsageCard.cardExtraUsageData != null) {
            baseList.add(extraUsageCard)
        }

        // With no subscriptions, only the extra-usage card (if any) is returned, so no
        // get-subscription prompts appear.
        if (subscriptions.isEmpty()) return baseList

        baseList.apply {
            addAll(composeMobileSubscriptionItems(subscriptions, unbilledBalanceValues, invoiceNames))
            addAll(composeMobileInternetSubscriptionItems(subscriptions, unbilledBalanceValues, invoiceNames))
            addAll(composeInternetSubscriptionItems(subscriptions, unbilledBalanceValues, invoiceNames))
            sort()
        }

        return baseList
    }

    /**
     * GSM_MAIN subscriptions become items, and a missing invoice name becomes an empty string.
     */
    private fun composeMobileSubscriptionItems(
        subscriptions: List<Subscription>,
        unbilledBalanceValues: Map<String, Long>,
        invoiceNames: Map<String, String>
    ): List<SubscriptionsCardsItem> = subscriptions
        .asSequence()
        .filter { it.offer.type == SubscriptionType.GSM_MAIN }
        .map { subscription ->
            createSubscriptionItem(subscription, unbilledBalanceValues, invoiceNames[subscription.identifier] ?: "")
        }
        .toList()

    private fun composeMobileInternetSubscriptionItems(
        subscriptions: List<Subscription>,
        unbilledBalanceValues: Map<String, Long>,
        invoiceNames: Map<String, String>
    ): List<SubscriptionsCardsItem> {
        val items = subscriptions.asSequence()
            .filter { it.offer.type == SubscriptionType.MBB_MAIN }
            .map { subscription ->
                createSubscriptionItem(subscription, unbilledBalanceValues, invoiceNames[subscription.identifier] ?: "")
            }
            .toList()

        // A prompt to get a mobile internet subscription replaces the empty list, but only for
        // non-OTP users.
        return if (items.isEmpty() && !isOTP()) {
            listOf(GetSubscriptionPromptItem(SubscriptionsCardsItemType.GET_MOBILE_INTERNET_SUBSCRIPTION_PROMPT))
        } else {
            items
        }
    }

    private fun composeInternetSubscriptionItems(
        subscriptions: List<Subscription>,
        unbilledBalanceValues: Map<String, Long>,
        invoiceNames: Map<String, String>
    ): List<SubscriptionsCardsItem> {
        val items = subscriptions
            .asSequence()
            .filter { it.offer.type == SubscriptionType.DSL_MAIN }
            .map { subscription ->
                createSubscriptionItem(subscription, unbilledBalanceValues, invoiceNames[subscription.identifier] ?: "")
            }
            .toList()

        // Same rule for DSL_MAIN: non-OTP users with no internet subscription get the internet
        // prompt instead of an empty list.
        return if (items.isEmpty() && !isOTP()) listOf(GetSubscriptionPromptItem(SubscriptionsCardsItemType.GET_INTERNET_SUBSCRIPTION_PROMPT)) else items
    }

    /**
     * A subscription without an entry in the balance map gets a balance of 0.
     */
    private fun createSubscriptionItem(
        subscription: Subscription,
        unbilledBalanceValues: Map<String, Long>,
        invoiceName: String
    ): SubscriptionItem = SubscriptionItem.of(
        subscription,
        unbilledBalanceValues[subscription.identifier] ?: 0L,
        invoiceName
    )

    /**
     * Emits after each of the four sources has emitted once, and rebuilds the whole list whenever
     * any of them emits again.
     */
    private fun getSubscriptions(): Observable<List<SubscriptionsCardsItem>> = Observable.combineLatest(
        bindSubscriptions(),
        bindSubscriptionsUnbilledBalanceValues(),
        bindInvoiceNames(),
        getExtraUsageCard(),
        Function4 { subscriptions: List<Subscription>,
                    unbilledBalanceValues: Map<String, Long>,
                    invoiceNames: Map<String, String>,
                    extraUsageCard: SubscriptionsCardExtraUsageItem ->
            composeSubscriptionItemsList(subscriptions, unbilledBalanceValues, invoiceNames, extraUsageCard)
        }
    )

    /**
     * Each limited usage item waits for its available-countries request and then passes through
     * unchanged, since the countries result is discarded by zip. Unlimited items pass at once.
     * toList emits after every request completes, and an error from any request fails the whole
     * Single.
     */
    private fun updateAvailableCountriesUsage(subscriptionUsages: List<SubscriptionUsageItem>): Single<List<SubscriptionUsageItem>> {
        return Observable.fromIterable(subscriptionUsages)
            .flatMap { usageItem: SubscriptionUsageItem ->
                if (!usageItem.summary.isUnlimited) {
                    val usageItemSource = Observable.just(usageItem)

                    val availableCountries = subscriptionManager
                        .getAvailableCountriesForUsage(usageItem.summary.resourceId)
                        .toObservable()

                    Observable.zip(usageItemSource, availableCountries) { item, _ -> item }
                } else {
                    Observable.just(usageItem)
                }
            }
            .toList()
    }

    /**
     * OTP users and other users get different empty-state texts from the string resources.
     */
    fun emptyStateDescriptionText(): String? {
        return when {
            isOTP() -> stringResources.getString(R.string.dash_board_empty_state_text_otp)
            else -> stringResources.getString(R.string.dash_board_empty_state_text_connect_id)
        }
    }

    fun isOTP(): Boolean = user.isOTP()

    /**
     * Appends an account item whose B2B flag comes from the subscription itself, not from the
     * customer profile.
     */
    internal fun addAccountItem(
        subscription: Subscription,
        items: MutableList<SubscriptionsCardsItem>,
        userNameFromProfile: String
    ) {
        items.add(
            SubscriptionDetailsAccountItem(
                subscription = subscription,
                isB2B = subscription.isB2B,
                userNameFromProfile = userNameFromProfile
            )
        )
    }

    /**
     * Closed subscriptions and DSL_MAIN subscriptions get no actions item at all. Example: an
     * ACTIVE, non-suspended, non-business GSM_MAIN subscription with roaming enabled globally
     * shows all three buttons. A B2B one shows no buy-more-data button unless it is business-all,
     * can purchase and has B2B extra data enabled.
     */
    internal fun addActionsItemIfNeeded(
        subscription: Subscription,
        items: MutableList<SubscriptionsCardsItem>,
        privateFlag: PrivateFlag,
        globalPreferences: GlobalPreferences
    ) {
        if (!subscription.simpleStatus.isClosed && subscription.offer.type != SubscriptionType.DSL_MAIN) {
            val isB2B = subscription.isB2B
            // Roaming needs the global switch, a GSM_MAIN offer and a non-suspended status. Among
            // business subscriptions, only business-all or business-first qualify.
            val isAllowedBuyRoaming = globalPreferences.roamingIsEnabled &&
                    subscription.offer.type == SubscriptionType.GSM_MAIN &&
                    !subscription.simpleStatus.isSuspended &&
                    (subscription.isBusinessAll() ||
                            subscription.isBusinessFirst() ||
                            !subscription.isBusiness())

            val isAllowedBuyData = (subscription.offer.type == SubscriptionType.GSM_MAIN || subscription.offer.type == SubscriptionType.MBB_MAIN) &&
                    !isB2B

            val isAllowedBuyB2BData = subscription.isBusinessAll() &&
                    privateFlag.canPurchase() &&
                    globalPreferences.b2bExtraDataEnabled

            // Any add-on button needs ACTIVE status plus either the private data rule or the B2B
            // data rule.
            val isAllowedAnyAddons = subscription.simpleStatus == SubscriptionSimpleStatus.ACTIVE &&
                    (isAllowedBuyData || isAllowedBuyB2BData)

            val isAllowedTransferData = !isB2B && !subscription.simpleStatus.isSuspended
            items.add(
                SubscriptionDetailsActionsItem(
                    subscription = subscription,
                    showRoamingButton = isAllowedBuyRoaming,
                    showBuyMoreDataButton = isAllowedAnyAddons,
                    showManageServicesButton = isAllowedTransferData
                )
            )
        }
    }

    /**
     * Emits a new info item each time the subscription with this id emits.
     */
    internal fun bindSubscriptionDetailsItem(subscriptionId: String): Observable<SubscriptionDetailsInfoItem> {
        return subscriptionManager.subscription(subscriptionId)
            .map { subscription ->
                SubscriptionDetailsInfoItem(subscription)
            }
    }

    /**
     * Builds items from the DATA free-resource summaries, orders them with
     * sortByIntervalTypeAndName, and then waits on updateAvailableCountriesUsage before emitting.
     */
    internal fun bindSubscriptionDataUsageItems(subscriptionId: String): Observable<List<SubscriptionUsageItem>> {
        return accountManager.subscriptionUsage(subscriptionId)
            .map { usage ->
                usage.getSummary(FreeResourceGroupType.DATA).map { summary ->
                    SubscriptionUsageItem.of(summary)
                }.let(this::sortByIntervalTypeAndName)
            }
            .flatMap { usageItems ->
                updateAvailableCountriesUsage(usageItems).toObservable()
            }
    }

    /**
     * Looks up the customer id by the subscription identifier and then requests the private flag
     * for the subscriber id with that customer id. A null customer id is sent as an empty string.
     */
    internal fun bindSubscriptionPrivateFlag(subscriptionId: String): Observable<PrivateFlag> {
        return subscriptionManager.subscription(subscriptionId)
            .flatMap { subscription ->
                subscriptionManager.getCustomerIdByPhoneNumber(subscription.identifier)
                    .map { customerId -> Pair<String, String?>(subscription.subscriberId, customerId) }
                    .toObservable()
            }
            .flatMap {
                subscriptionManager.subscriberPrivateFlag(
                    it.first,
                    it.second ?: ""
                )
            }
    }

    /**
     * The subscription is fetched by id to decide on buying and the SIM state, but the item is
     * built with the subscription passed in. Any error in either request becomes (false, null),
     * which gives absent and ends the stream.
     */
    internal fun bindSimCard(subscriptionId: String, subscription: Subscription): Observable<Optional<SubscriptionDetailsOrderSimItem>> {
        return subscriptionManager.subscription(subscriptionId)
            .flatMapSingle { canBuySimCard(it) }
            .flatMapSingle { (canBuy, identifier) ->
                getSimStateByUserCard(identifier)
                    .map<Pair<Boolean, SimState?>> { simState -> canBuy to simState }
            }
            .onErrorReturn { false to null }
            .map<Optional<SubscriptionDetailsOrderSimItem>> { (canBuy, simState) ->
                if (canBuy && simState != null) {
                    // Present only when buying a SIM card is allowed and a SIM state was found.
                    Optional.of(SubscriptionDetailsOrderSimItem(simState, subscription))
                } else {
                    Optional.absent()
                }
            }
    }

    /**
     * The user card for the identifier is turned into a SimState by UserSimCardStateMapper.
     */
    internal fun getSimStateByUserCard(identifier: String): Single<SimState> {
        return subscriptionManager.getUserCard(identifier).map(UserSimCardStateMapper)
    }

    /**
     * Pairs the product offering's SIM purchase flag with the subscription identifier, which
     * getSimStateByUserCard needs next.
     */
    private fun canBuySimCard(subscription: Subscription): Single<Pair<Boolean, String>> {
        return subscriptionManager.getProductOfferingSingle(subscription.offer.oseOfferId)
            .map { productOffering -> productOffering.canBuySimCard() to subscription.identifier }
    }

    /**
     * Orders items by ascending interval priority and then by resource id within each priority,
     * because groupBy keeps keys in first-seen order. Example: priorities 2, 1, 1 with ids b, c, a
     * give a and c (priority 1), then b.
     */
    fun sortByIntervalTypeAndName(usages: List<SubscriptionUsageItem>): List<SubscriptionUsageItem> = usages
        .sortedBy { it.summary.intervalType.priority }
        .groupBy { it.summary.intervalType.priority }
        .map { (_, items) -> items.sortedBy { it.summary.resourceId } }
        .flatten()

    /**
     * Passes false where refresh passes true. The returned disposable lives until the view model
     * is destroyed.
     */
    fun syncData() {
        rxAndCoroutinesSyncManager.sync(viewModelScope, false).also {
            disposeOnDestroy(it)
        }
    }

    /**
     * Disposes the current cards and starts a sync with true flags. Both callbacks rebind the
     * cards with onRefreshed, so the caller is notified whichever callback the sync manager
     * invokes.
     */
    fun refresh(onRefreshed: () -> Unit) {
        cardsDisposable?.dispose()
        rxAndCoroutinesSyncManager.sync(
            viewModelScope,
            true,
            {
                bindCards(onRefreshed)
            },
            { bindCards(onRefreshed) },
            true
        ).also {
            disposeOnDestroy(it)
        }
    }

    companion object {
        /**
         * Highest install age in days, inclusive, for which getOnboardingCard counts the app as
         * newly installed.
         */
        private const val DURATION_FOR_ONBOARDING_CARD = 30
        private const val DURATION_FOR_COMPLETED_ORDER = 3L
    }
}
