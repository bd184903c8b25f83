/*
 * Builds the ordered card list for one subscription's details screen and hands it to the view as
 * view-model events. bindSubscription merges nine reactive sources with combineLatest, so every
 * emission from any source rebuilds the whole list, updates the bindable title and progress flag,
 * may post an app-bar edit event, and restarts a separate SIM-card lookup. That lookup adds a
 * loading-spinner card, then an ordering card when the SIM state allows one. All of these paths
 * share setOfCards, where a new card replaces any card of the same type before the whole set is
 * posted again. onSuspendSubscription is a separate user action that sends a suspend request and
 * answers with a confirm or error popup; every subscription is handed to disposeOnDestroy.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import androidx.databinding.Bindable
import com.talrimex.self_service.BR
import com.talrimex.self_service.R
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.home.subscriptions.UserSimCardStateMapper
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment.EditButtonOnAppBar
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsFragment.SubscriptionDetailsItemsEvent
import com.talrimex.self_service.ui.home.subscriptions.details.enums.DiscountStatus
import com.talrimex.self_service.ui.home.subscriptions.details.enums.SimState
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.canRename
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.util.isBusinessAll
import com.talrimex.self_service.util.isBusinessAllAddOn
import com.talrimex.self_service.util.isBusinessFirst
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.PrivateFlag
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionReasonCode
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.SuspendOrResumeResponse
import com.talrimex.self_service.ws.model.UnbilledBalance
import com.talrimex.self_service.ws.model.UserBusinessCheckItem
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import com.talrimex.self_service.ws.model.discount.DiscountsInfo
import com.talrimex.self_service.ws.model.subscription.Rights
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function9
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Holds the managers that supply subscription, usage, profile, preference and popup services; none
 * of them is used until bindSubscription or onSuspendSubscription is called.
 */
class SubscriptionDetailsViewModel(
    private val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val stringResources: StringResources,
    private val user: User,
    private val targetManager: TargetManager,
    private val popupManager: PopupManager,
    private val profileManager: ProfileManager
) : BaseViewModel() {

    /**
     * Screen title, written only by updateScreenTitle; the setter notifies BR.title so bound views
     * refresh.
     */
    @Bindable
    var title: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * Starts as true so the screen shows progress until the combined stream in bindSubscription
     * first emits, which happens only after all nine sources have produced a value.
     */
    @Bindable
    var isShowProgress = true
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.showProgress)
        }

    /**
     * Insertion-ordered set, so cards reach the view in the order they were added; a card removed
     * and re-added by updateCardsListWith moves to the end.
     */
    private val setOfCards = linkedSetOf<SubscriptionDetailsItem>()

    /**
     * The running SIM-state lookup, kept so bindSimCard can dispose it before starting a new one.
     */
    private var simCardDisposable: Disposable? = null

    /**
     * Set to the subscription identifier only when the subscription can be renamed; otherwise it
     * keeps its previous value, starting at null.
     */
    var identifier: String? = null

    /**
     * Entry point for the screen: builds every source for subscriptionId and combines them, so no
     * cards appear until each source has emitted at least once.
     */
    fun bindSubscription(subscriptionId: String) {
        val sourceDetailsItem = bindSubscriptionDetailsItem(subscriptionId)
        val dataProfileItem = bindSubscriptionDataProfileItem(subscriptionId)
        val usageItems = bindSubscriptionDataUsageItems(subscriptionId)
        // combineLatest pairs the latest flag with the latest preferences, so a change to either
        // emits a new pair.
        val hasBusinessAllPrivateFlag =
            Observable.combineLatest(
                bindSubscriptionPrivateFlag(subscriptionId),
                targetManager.getGlobalPreferences(),
                BiFunction { privateFlag: PrivateFlag, globalPreferences: GlobalPreferences ->
                    privateFlag to globalPreferences
                }
            )
        // OTP users get a fixed empty balance without a request; see bindUnbilledBalance.
        val unbilledBalance = bindUnbilledBalance(subscriptionId)
        val allSubscriptionsSource = subscriptionManager.mainSubscriptions()
        val userProfile = profileManager.userProfile()
        // Each emission of the subscription starts a new business check for it, so a changed
        // subscription yields a fresh check flag.
        val userBusinessCheckSource =
            subscriptionManager.subscription(subscriptionId).flatMap { subscription ->
                subscriptionManager.userBusinessCheck(subscription)
            }
        // Invoice name is used for the suspend and reopen cards; the title reads its own copy
        // inside bindSubscriptionDetailsItem.
        val invoiceNameSource = subscriptionManager.subscription(subscriptionId).flatMap { subscription ->
            subscriptionManager.invoiceName(subscription)
        }

        // The nine arguments must stay in the same order as the typed lambda parameters below, or
        // the casts fail at runtime.
        Observable.combineLatest(
            sourceDetailsItem,
            dataProfileItem,
            usageItems,
            hasBusinessAllPrivateFlag,
            unbilledBalance,
            allSubscriptionsSource,
            userProfile,
            userBusinessCheckSource,
            invoiceNameSource,
            Function9 { calculateItem: SubscriptionDetailsInfoItem,
                        profileItem: Optional<SubscriptionDetailsDataProfileItem>,
                        usageItems: List<SubscriptionUsageItem>,
                        privateFlagsPair: Pair<PrivateFlag, GlobalPreferences>,
                        balance: UnbilledBalance,
                        subscriptions: List<Subscription>,
                        userProfile: CustomerProfile,
                        userBusinessCheck: UserBusinessCheckItem,
                        invoiceName: String ->
                val privateFlags = privateFlagsPair.first
                val globalPreferences = privateFlagsPair.second
                val subscription = calculateItem.subscription
                // Card order is fixed here: info, unbilled balance, data profile, usage items with
                // their actions card, actions, Sikker Surf, help, account, then suspend or reopen.
                val cardList = mutableListOf<SubscriptionDetailsItem>().apply {
                    add(calculateItem)
                    addUnbilledBalanceItemIfNeeded(subscription, balance, this)

                    if (profileItem.isPresent) {
                        add(profileItem.get())
                    }
                    // The usage actions card is added only together with at least one data usage
                    // item.
                    if (usageItems.isNotEmpty()) {
                        addAll(usageItems)
                        add(SubscriptionDetailsUsageActionsItem(subscriptionId))
                    }
                    addActionsItemIfNeeded(subscription, this, privateFlags, globalPreferences)
                    addSikkerSurfCardIfNeeded(subscription, this)
                    addHelpItemIfNeeded(subscription, this)
                    // A profile without a name passes an empty string instead of null.
                    addAccountItem(
                        subscription, this,
                        userProfile.shortInfo.name ?: ""
                    )
                    // Suspend or reopen is offered only when all six checks pass: not B2B, not
                    // OTP, data privilege, business check flag set, global toggle on, and a GSM or
                    // MBB main type.
                    val isSuspendResumeAvailable = !subscription.isB2B && !user.isOTP()
                            && subscription.isDataPrivilege()
                            && userBusinessCheck.checkFlag
                            && globalPreferences.suspendResumeIsEnabled && subscription.isGsmOrMbbMainTypes()

                    // When suspend or resume is allowed, the suspended status picks exactly one
                    // card: suspend for a running subscription here, reopen for a suspended one
                    // below.
                    if (isSuspendResumeAvailable) {
                        if (!subscription.simpleStatus.isSuspended) {
                            addSuspendSubscriptionItem(
                                subscription,
                                invoiceName, this
                            )
                        }
                    }

                    if (isSuspendResumeAvailable) {
                        if (subscription.simpleStatus.isSuspended) {
                            addReopenSubscriptionItem(
                                subscription,
                                invoiceName, this
                            )
                        }
                    }
                }
                // Carries the list, the rename right and the subscription from the io thread to
                // the main-thread subscriber.
                Triple(cardList, subscription.canRename(user), subscription)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val (cardList, canRename, subscription) = it
                // Progress is switched off on the first emission only; the guard avoids
                // re-notifying the binding on later ones.
                if (isShowProgress) {
                    isShowProgress = false
                }
                // Renaming posts an event that shows the edit button on the app bar and stores the
                // identifier for later use.
                if (canRename) {
                    postViewModelEvent(EditButtonOnAppBar(subscription.identifier))
                    identifier = subscription.identifier
                }
                // Spreads the list into the vararg, so each card replaces the existing card of the
                // same type.
                updateCardsListWith(*cardList.toTypedArray())
                // Runs on every emission of the combined stream; each emission restarts the SIM
                // lookup and disposes the previous one.
                bindSimCard(subscriptionId, subscription)
            }, Timber.tag("crashlytics_log")::e)
            .also {
                // Ties the subscription to the view model's lifetime.
                disposeOnDestroy(it)
            }
    }

    /**
     * Records the click, then sends a suspend request with a fixed reason code for the subscriber.
     */
    fun onSuspendSubscription(subscription: Subscription) {
        analyticsTracker.trackEvent(TrackingEvent.SUSPEND_BUTTON_CLICKED)
        subscriptionManager
            .suspendOrResume(
                subscription.subscriberId,
                SubscriptionReasonCode("OS_STATUS_TYPE_STOP:102|OS_LEVEL:os|OS_TYPE:1")
            )
            .onErrorReturnItem(SuspendOrResumeResponse.EMPTY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Any request failure was turned into the EMPTY sentinel above, so the error popup
                // covers failed requests, while a real response shows the success confirmation.
                if (it != SuspendOrResumeResponse.EMPTY) {
                    popupManager.peekLongConfirm(
                        titleResId = R.string.suspend_subscription_success_suspended_header,
                        messageResId = R.string.suspend_subscription_success_body
                    )
                } else {
                    popupManager.peekLongError(
                        R.string.empty_string,
                        R.string.suspend_subscription_error_can_not_be_suspended,
                        null
                    )
                }

            }, Timber.tag("crashlytics_log")::e)
            .also { disposeOnDestroy((it)) }
    }

    /**
     * Always adds the account card; B2B and OTP flags let the card adapt its content.
     */
    private fun addAccountItem(
        subscription: Subscription,
        cardList: MutableList<SubscriptionDetailsItem>,
        userName: String
    ) {
        cardList.add(
            SubscriptionDetailsAccountItem(
                subscription = subscription,
                isB2B = subscription.isB2B,
                isOTP = user.isOTP(),
                userNameFromProfile = userName
            )
        )
    }

    /**
     * Only DSL main subscriptions get the help card.
     */
    private fun addHelpItemIfNeeded(
        subscription: Subscription,
        cardList: MutableList<SubscriptionDetailsItem>
    ) {
        if (subscription.offer.type == SubscriptionType.DSL_MAIN) {
            cardList.add(SubscriptionDetailsHelpItem())
        }
    }

    /**
     * Adds the actions card unless the subscription is closed or is a DSL main, then works out
     * which actions the card enables.
     */
    private fun addActionsItemIfNeeded(
        subscription: Subscription,
        cardList: MutableList<SubscriptionDetailsItem>,
        privateFlags: PrivateFlag,
        globalPreferences: GlobalPreferences
    ) {
        if (!subscription.simpleStatus.isClosed &&
            subscription.offer.type != SubscriptionType.DSL_MAIN
        ) {
            val subscriptionIsB2B = subscription.isB2B
            // Roaming activation needs the global toggle, a GSM main that is not suspended, and
            // either a non-business subscription or a Business All or Business First one.
            val isActivateGsmRoamingAvailable = globalPreferences.roamingIsEnabled &&
                    subscription.offer.type == SubscriptionType.GSM_MAIN &&
                    !subscription.simpleStatus.isSuspended &&
                    (subscription.isBusinessAll() || subscription.isBusinessFirst() || !subscription.isBusiness())

            // First pass: only non-B2B GSM or MBB main subscriptions qualify.
            var showBuyMoreDataButton = when {
                subscription.offer.type != SubscriptionType.GSM_MAIN && subscription.offer.type != SubscriptionType.MBB_MAIN -> false
                subscriptionIsB2B -> false
                else -> true
            }

            // Second pass: the subscription must be ACTIVE and either pass the first check or
            // allow B2B extra data. For example, an active B2B Business All subscription whose
            // flags allow purchase, with b2bExtraDataEnabled on, fails the first check but still
            // shows the button.
            val isBuyExtraDataForB2BEnabled =
                subscription.isBusinessAll() && privateFlags.canPurchase() && globalPreferences.b2bExtraDataEnabled
            showBuyMoreDataButton = subscription.simpleStatus == SubscriptionSimpleStatus.ACTIVE &&
                    (showBuyMoreDataButton || isBuyExtraDataForB2BEnabled)

            // Blocking roaming is limited to non-B2B, non-suspended subscriptions of non-OTP
            // users.
            val isBlockGsmRoamingAvailable =
                !subscriptionIsB2B && !subscription.simpleStatus.isSuspended && !user.isOTP()
            // Changing features follows the same rule as blocking roaming, except that OTP users
            // are allowed.
            val isChangeSubFeaturesAvailable =
                !subscriptionIsB2B && !subscription.simpleStatus.isSuspended

            // A data allowance of 1000 GB hides the buy more data button
            accountManager.subscriptionUsage(subscription.identifier)
                .take(1)
                .map { usage -> usage.getSummary(FreeResourceGroupType.DATA) }
                .map { components -> components.map { SubscriptionUsageItem.of(it) } }
                .map { usageList -> sortByIntervalTypeAndName(usageList) }
                .forEach { usageList ->
                    if (usageList.any { it.summary.amount == GB_1000_KB_AMOUNT }) {
                        showBuyMoreDataButton = false
                    }
                }
            // The actions card takes the flags in constructor order: roaming activation, buy more
            // data, roaming block, feature change.
            cardList.add(
                SubscriptionDetailsActionsItem(
                    subscription,
                    isActivateGsmRoamingAvailable,
                    showBuyMoreDataButton,
                    isBlockGsmRoamingAvailable,
                    isChangeSubFeaturesAvailable
                )
            )
        }
    }

    /**
     * Reopen card for a suspended subscription, labelled with its invoice name.
     */
    private fun addReopenSubscriptionItem(
        subscription: Subscription,
        invoiceName: String,
        cardList: MutableList<SubscriptionDetailsItem>
    ) {
        cardList.add(SubscriptionDetailsReopenItem(subscription, invoiceName))
    }

    /**
     * Suspend card for a running subscription, labelled with its invoice name.
     */
    private fun addSuspendSubscriptionItem(
        subscription: Subscription,
        invoiceName: String,
        cardList: MutableList<SubscriptionDetailsItem>
    ) {
        cardList.add(SubscriptionDetailsSuspendItem(subscription, invoiceName))
    }

    /**
     * Always adds the Sikker Surf card; only its enabled flag varies.
     */
    private fun addSikkerSurfCardIfNeeded(
        subscription: Subscription,
        cardList: MutableList<SubscriptionDetailsItem>
    ) {
        // Available only for a main-type, ACTIVE subscription that the user owns.
        val isSikkerSurfAvailable =
            subscription.isMainType() && subscription.rights == Rights.OWNER && subscription.isActive()
        // The global preferences snapshot is read only when the card is available; if reading it
        // throws, the feature counts as disabled.
        val isSikkerSurfEnabled = isSikkerSurfAvailable &&
                runCatching { targetManager.globalPreferencesSnapshot().sikkerSurfIsEnabled }
                    .getOrDefault(false)

        cardList.add(SubscriptionDetailsSikkerSurfItem(isSikkerSurfEnabled))
    }

    /**
     * Shows the balance card only for an active GSM or MBB main subscription with a non-zero
     * value; a value of 0L adds nothing, while any other value, negative included, adds the card.
     */
    private fun addUnbilledBalanceItemIfNeeded(
        subscription: Subscription,
        unbilledBalance: UnbilledBalance,
        cardList: MutableList<SubscriptionDetailsItem>
    ) {
        if (subscription.simpleStatus.isActive && subscription.isGsmOrMbbMainTypes() && unbilledBalance.value != 0L) {
            cardList.add(SubscriptionUnbilledBalanceItem(subscription, unbilledBalance))
        }
    }

    /**
     * OTP users always get UnbilledBalance.Empty with no network call. For other users, a failed
     * request becomes EmptyWasError instead of an error, so the combined stream in
     * bindSubscription keeps running.
     */
    private fun bindUnbilledBalance(subscriptionId: String): Observable<UnbilledBalance> {
        var unbilledBalanceSource: Observable<UnbilledBalance>
        if (user.isOTP()) unbilledBalanceSource = Observable.just(UnbilledBalance.Empty)
        else {
            unbilledBalanceSource = subscriptionManager.subscription(subscriptionId)
                .flatMap { subscription -> subscriptionManager.unbilledBalance(subscription) }
                .onErrorReturnItem(UnbilledBalance.EmptyWasError)
                .map {
                    // Shows a failure popup when the item reports a sync error, then passes the
                    // item on unchanged.
                    if (it.wasErrorDuringSynch) {
                        popupManager.peekLongError(
                            titleResId = R.string.error_failed_request_title,
                            messageResId = R.string.error_failed_request_message
                        )
                    }
                    it
                }
        }
        return unbilledBalanceSource
    }

    /**
     * For each subscription emission, combines discounts, the FMC group count and the invoice name
     * into the info card. Each combination also updates the title and records a screen view, so
     * both repeat whenever any of the three sources emits.
     */
    private fun bindSubscriptionDetailsItem(subscriptionId: String) =
        subscriptionManager.subscription(subscriptionId)
            .flatMap { subscription ->
                Observable.combineLatest(
                    subscriptionManager.discounts(),
                    subscriptionManager.getAvailableFmcGroup(),
                    subscriptionManager.invoiceName(subscription),
                    Function3 { discounts: List<DiscountsInfo>, availableFMCGroupCount: Number, invoiceName: String ->
                        updateScreenTitle(subscription, invoiceName)
                        trackView(subscription)
                        // The FMC count arrives as a Number and is truncated to Int.
                        val discountStatus = calculateDiscountStatus(
                            subscription,
                            discounts,
                            availableFMCGroupCount.toInt()
                        )
                        SubscriptionDetailsInfoItem(
                            subscription,
                            discountStatus,
                            user.isOTP()
                        )
                    })
            }

    /**
     * Chooses whose private flag to load. OTP users and non-owners look up the customer id by the
     * subscription's phone number; owners use their own customer id. A null id is sent as an empty
     * string.
     */
    private fun bindSubscriptionPrivateFlag(subscriptionId: String) =
        subscriptionManager.subscription(subscriptionId)
            .flatMap { subscription ->
                if (user.isOTP() || !subscription.rights.isOwner) {
                    subscriptionManager.getCustomerIdByPhoneNumber(subscription.identifier)
                        .map { customerId -> Pair(subscription.subscriberId, customerId) }
                        .toObservable()
                } else {
                    Observable.just(Pair(subscription.subscriberId, user.customerId))
                }
            }
            .flatMap { (subscriberId, customerId) ->
                subscriptionManager.subscriberPrivateFlag(
                    subscriberId,
                    customerId.orEmpty()
                )
            }

    /**
     * Produces a data profile card only for Business All subscriptions. It takes the first add-on
     * that is a Business All add-on and uses its offer name; without such an add-on or name, the
     * Optional holds null.
     */
    private fun bindSubscriptionDataProfileItem(subscriptionId: String) =
        Observable.combineLatest(
            subscriptionManager.subscription(subscriptionId),
            subscriptionManager.subscriptionAddons(subscriptionId),
            BiFunction { subscription: Subscription, addons: List<Subscription> ->
                val profileItem = if (subscription.isBusinessAll()) {
                    addons
                        .find { it.isBusinessAllAddOn() }
                        ?.offer?.name?.let { addonName ->
                            SubscriptionDetailsDataProfileItem(subscription, addonName)
                        }
                } else null
                Optional.of(profileItem)
            })

    /**
     * Turns each usage update into sorted data usage items, then fills in their country lists
     * before emitting.
     */
    private fun bindSubscriptionDataUsageItems(subscriptionId: String): Observable<List<SubscriptionUsageItem>> {
        return accountManager.subscriptionUsage(subscriptionId)
            .map { usage -> usage.getSummary(FreeResourceGroupType.DATA) }
            .map { components -> components.map { SubscriptionUsageItem.of(it) } }
            .map { usageList -> sortByIntervalTypeAndName(usageList) }
            .flatMap { usageList -> updateAvailableCountriesUsage(usageList).toObservable() }
    }

    /**
     * Title priority: the DSL section header for DSL main subscriptions, otherwise a non-empty
     * invoice name, otherwise the formatted identifier.
     */
    private fun updateScreenTitle(subscription: Subscription, invoiceName: String) {
        title = when {
            subscription.offer.type == SubscriptionType.DSL_MAIN -> stringResources.getString(R.string.subscriptions_overview_dsl_section_header)
            invoiceName.isNotEmpty() -> invoiceName
            else -> subscription.identifier.formatSubscriptionId()
        }

    }

    /**
     * Sorts by interval priority, then by resource name within each priority. sortedBy is stable
     * and groupBy keeps first-seen key order, so groups stay ascending: (2,B), (1,Z), (2,A)
     * becomes (1,Z), (2,A), (2,B).
     */
    fun sortByIntervalTypeAndName(usages: List<SubscriptionUsageItem>): List<SubscriptionUsageItem> =
        usages.sortedBy { it.summary.intervalType.priority }
            .groupBy { it.summary.intervalType.priority }
            .map { it.value.sortedBy { item -> item.summary.resourceName } }
            .flatten()


    /**
     * Limited items get their countries list set in place from a per-resource lookup; unlimited
     * items pass through untouched. toList emits once every item is done, and a failed lookup
     * fails the whole Single.
     */
    private fun updateAvailableCountriesUsage(subscriptionUsages: List<SubscriptionUsageItem>): Single<List<SubscriptionUsageItem>> {
        return Observable.fromIterable(subscriptionUsages)
            .flatMap { item ->
                if (!item.summary.isUnlimited) {
                    Observable.zip(Observable.just(item),
                        subscriptionManager.getAvailableCountriesForUsage(item.summary.resourceId)
                            .toObservable(),
                        BiFunction { usage: SubscriptionUsageItem, countriesList: List<String> ->
                            usage.countries = countriesList
                            usage
                        })
                } else {
                    Observable.just(item)
                }
            }.toList()
    }

    /**
     * No discount status when there are no FMC groups (a count of 0 or below), for OTP users, or
     * when the user is neither payer nor owner.
     */
    private fun calculateDiscountStatus(
        subscription: Subscription,
        discounts: List<DiscountsInfo>,
        fmcGroupCount: Int
    ): DiscountStatus? {
        return if (fmcGroupCount <= 0 || user.isOTP() || !subscription.rights.isPayerOrOwner) {
            null
        } else {
            DiscountStatus.calculateTemp(subscription, discounts)
        }
    }

    /**
     * Records the subscription details screen view; the subscription argument is not sent.
     */
    private fun trackView(subscription: Subscription) {
        analyticsTracker.trackView(TrackingView.SUBSCRIPTION_DETAILS)
    }

    /**
     * Removes every existing card whose type matches an incoming card, appends the incoming ones,
     * then posts a copy of the whole set. For example, a set holding Info and OrderSim that
     * receives a new Info ends up as OrderSim, Info.
     */
    private fun updateCardsListWith(vararg cards: SubscriptionDetailsItem) {
        cards.forEach { card ->
            setOfCards.removeAll { it.type == card.type }
        }
        setOfCards.addAll(cards)
        postViewModelEvent(SubscriptionDetailsItemsEvent(setOfCards.toList()))
    }

    /**
     * Disposes the previous lookup, then re-reads the subscription and resolves a SIM state. When
     * SIM cards can be bought, an eSIM card gives ACTIVATE_ESIM and any other card gives
     * NOT_AVAILABLE.
     */
    private fun bindSimCard(subscriptionId: String, subscription: Subscription) {
        simCardDisposable?.dispose()
        simCardDisposable = subscriptionManager
            .subscription(subscriptionId)
            .flatMapSingle { subscription ->
                canBuySimCard(subscription)
            }
            .flatMapSingle { (canBuySimCard, number) ->
                if (canBuySimCard) {
                    subscriptionManager
                        .getBakCard(number)
                        .map {
                            if (it.isESim()) SimState.ACTIVATE_ESIM
                            else SimState.NOT_AVAILABLE
                        }
                        .onErrorResumeNext { error: Throwable ->
                            if (error is NetworkException && error.code == 404) {
                                getSimStateByUserCard(number)
                            } else {
                                Single.just(SimState.NOT_AVAILABLE)
                            }
                        }
                } else {
                    Single.just(SimState.NOT_AVAILABLE)
                }
            }
            .onErrorReturn { SimState.NOT_AVAILABLE }
            .showProgressUntilEmitted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The spinner card appears when the lookup starts, and doOnEach removes it on
                // every notification: next, error or completion.
                showSimLoadingSpinner()
            }
            .doOnEach {
                hideSimLoadingSpinner()
            }
            .subscribe({ simState ->
                val orderSimCard = getOrderingSim(
                    simState,
                    subscription
                )
                // A null result leaves any ordering card already in the set in place.
                if (orderSimCard != null) {
                    updateCardsListWith(orderSimCard)
                }
            }, Timber.tag("crashlytics_log")::e).also {
                disposeOnDestroy(it)
            }
    }

    /**
     * Returns an ordering card when a non-OTP owner has any state other than NOT_AVAILABLE, or for
     * anyone when the state is ACTIVATE_ESIM or NEW_QR_CODE. For example, an OTP user with
     * ACTIVATE_ESIM gets the card, but with any other available state gets null.
     */
    private fun getOrderingSim(
        simState: SimState,
        subscription: Subscription
    ): SubscriptionDetailsItem? {
        return if ((!user.isOTP()
                    && subscription.rights.isOwner
                    && simState != SimState.NOT_AVAILABLE)
            || (simState == SimState.ACTIVATE_ESIM) || (simState == SimState.NEW_QR_CODE)
        ) {
            SubscriptionDetailsOrderSimItem(simState, subscription)
        } else {
            null
        }
    }

    private fun getResumptionReasonIdByName(suspensionReasonName: String): Set<String> {
        return when (suspensionReasonName) {
            "VOLUNTARY_ONE_WAY_AND_LOST_STOLEN" -> setOf("001", "008")
            "VOLUNTARY_ONE_WAY" -> setOf("001")
            "VOLUNTARY_TWO_WAY" -> setOf("001")
            "LOST_STOLEN" -> setOf("008")
            "VOLUNTARY_TWO_WAY_AND_LOST_STOLEN" -> setOf("001", "008")
            else -> emptySet()
        }
    }

    /**
     * Posts only when a spinner card was actually removed, so repeated doOnEach calls don't repost
     * the list.
     */
    private fun hideSimLoadingSpinner() {
        if (setOfCards.removeAll { it.type == SubscriptionDetailsItemType.SIM_INFO_LOADING_SPINNER }) {
            postViewModelEvent(SubscriptionDetailsItemsEvent(setOfCards.toList()))
        }
    }

    /**
     * Posts only when add changed the set, which depends on how the spinner item defines equality.
     */
    private fun showSimLoadingSpinner() {
        if (setOfCards.add(SubscriptionSimInfoLoadingSpinner())) {
            postViewModelEvent(SubscriptionDetailsItemsEvent(setOfCards.toList()))
        }
    }

    /**
     * Maps the user's card for this number to a SIM state through UserSimCardStateMapper.
     */
    private fun getSimStateByUserCard(number: String): Single<SimState> {
        return subscriptionManager
            .getUserCard(number)
            .map(UserSimCardStateMapper)
    }

    /**
     * Pairs the offering's buy-SIM right with the subscription identifier, which later serves as
     * the number for the card lookups.
     */
    private fun canBuySimCard(subscription: Subscription): Single<Pair<Boolean, String>> {
        return subscriptionManager
            .getProductOfferingSingle(subscription.offer.oseOfferId)
            .map { Pair(it.canBuySimCard(), subscription.identifier) }
    }

    private enum class ResumeResult {
        RESUMED, NEED_ADDITIONAL_RESUME, SOMETHING_WRONG
    }

    companion object {
        /**
         * 1000 × 1024 × 1024 = 1048576000, the amount in KB that a data summary is compared
         * against when deciding on the buy more data button.
         */
        private const val GB_1000_KB_AMOUNT = 1048576000L
    }
}
