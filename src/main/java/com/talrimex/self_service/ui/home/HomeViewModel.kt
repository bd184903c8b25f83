/*
 * Drives the home screen's greeting and its chain of one-time onboarding prompts. Profile,
 * preference, subscription and target streams are combined on the IO scheduler and delivered on
 * the main thread, where results become view-model events or shared-flow emissions. On start, a
 * NetSikker check runs first (unless a deep link is pending). If NetSikker is not shown it hands
 * off to the ID-guard check, which in turn falls back to the SikkerSurf check. Flags on
 * SikkerSurfOnboardingHelper record what was shown so a later step in the chain stays quiet.
 */
package com.talrimex.self_service.ui.home

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.util.coroutine.CoroutineContextDispatcher
import com.talrimex.self_service.util.formatFullName
import com.talrimex.self_service.util.isBoughtBeforeNetSikkerLaunch
import com.talrimex.self_service.util.isNetSikkerAddon
import com.talrimex.self_service.util.isNetSikkerPlusAddon
import com.talrimex.self_service.util.rx.applyIO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Most streams are registered with disposeOnDestroy or the base disposables, but syncForSikkerSurf
 * is held separately and released in onCleared.
 */
class HomeViewModel(
    private val profileManager: ProfileManager,
    private val stringResources: StringResources,
    private val appPreferences: AppPreferences,
    private val user: User,
    private val utils: Utils,
    private val analyticsTracker: AnalyticsTracker,
    private val pushNotificationsManager: PushNotificationsManager,
    private val targetManager: TargetManager,
    internal val subscriptionManager: SubscriptionManager,
    internal val environmentsManager: EnvironmentsManager,
    private val coroutineDispatcher: CoroutineContextDispatcher = CoroutineContextDispatcher.Base
) : BaseViewModel() {

    var selectedTab = 0

    /**
     * Non-null while a subscription-order sync is running; it doubles as the guard against
     * starting a second sync.
     */
    private var syncForSikkerSurf: Disposable? = null

    /**
     * A pending deep link skips the whole onboarding chain, and one-time-password users are never
     * asked for push permission.
     */
    init {
        bindGreetingText()
        if (!userIsOtp()) {
            bindSoftAskPushPermission()
        }
        if (!isNeedNavigation()) {
            checkNetSikkerAvailability()
        }
    }

    /**
     * Without replay, a value emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _showSikkerSurfOnboarding = MutableSharedFlow<Boolean>()
    val showSikkerSurfOnboarding: SharedFlow<Boolean> = _showSikkerSurfOnboarding.asSharedFlow()

    /**
     * Both are written before UpdateGreetingTexts is posted, so handlers of that event read the
     * new values.
     */
    var greetingText = ""
    var fullNameText = ""

    /**
     * Emits the effective date of the first active NetSikkerPlus addon the user owns, taken from
     * each new subscriptions list.
     */
    private fun bindNetSikkerPlusEffectiveDate(): Observable<Instant> {
        return subscriptionManager.subscriptions()
            .map { subscriptions ->
                subscriptions.firstOrNull { subscription ->
                    subscription.isNetSikkerPlusAddon(environmentsManager) &&
                        subscription.isActive() &&
                        subscription.rights.isOwner
                }?.offer?.effectiveDate
            }
    }

    private fun bindSoftAskPushPermission() {
        // lastReminderPushNotification holds epoch milliseconds, so the difference is compared in
        // milliseconds; a reminder stored 100 days ago is below the threshold and shows nothing.
        if (pushNotificationsManager.isNotAllowedShowNotification()) {
            // Ask again at most once every 182 days
            if (System.currentTimeMillis() - appPreferences.lastReminderPushNotification >= 15724800000L) {
                // The time is stored before the dialogue is posted, so the wait counts from when
                // the prompt was offered, whatever the user answers.
                appPreferences.setLastReminderPushNotification(System.currentTimeMillis())
                postViewModelEvent(HomeFragment.SoftAskPushPermissionDialogue())
            }
        }
    }

    private fun isNeedNavigation(): Boolean {
        return utils.deepLink != null
    }

    /**
     * Seen-state is stored per customer id, so each customer account gets its own first showing.
     */
    private fun shouldShowOnboardingIdGuardDialog(): Boolean {
        val companyId = user.customerId
        return !appPreferences.hasShowedIdGuardOnboarding(companyId)
    }

    /**
     * The greeting uses the stored first-name preference, not the profile; the profile emission
     * only triggers the update and supplies the full name.
     */
    fun bindGreetingText() {
        disposeOnDestroy(
            profileManager.userProfile().map {
                val firstName = appPreferences.firstName.orEmpty()
                val greetingText = renderGreetingText(
                    firstName,
                    userIsOtp(),
                    true,
                    stringResources
                )

                // One-time-password users have no formatted full name, so the greeting minus its
                // commas stands in; for example "X, Y" becomes "X Y".
                Pair(
                    greetingText,
                    if (!userIsOtp()) it.formatFullName() else greetingText.replace(",", "")
                )
            }
                .onErrorReturnItem(Pair("", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    greetingText = it.first
                    fullNameText = it.second
                    postViewModelEvent(HomeFragment.UpdateGreetingTexts())
                }, Timber.tag("crashlytics_log")::e)
        )
    }

    /**
     * combineLatest re-evaluates whenever either date emits, so the dialog may be posted again if
     * a date changes while it is still unseen.
     */
    fun bindOnboardingIdGuard() {
        disposeOnDestroy(
            Observable.combineLatest(targetManager.getIdGuardReleaseDate(),
                bindNetSikkerPlusEffectiveDate(),
                BiFunction { idGuardReleaseDate: Instant, netSikkerPlusEffectiveDate: Instant ->
                    if ((idGuardReleaseDate > netSikkerPlusEffectiveDate) && shouldShowOnboardingIdGuardDialog()) {
                        true
                    } else {
                        false
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { false }
                .subscribe {
                    // Setting the helper flag makes showSikkerSurfOnboardingIfNeed return early,
                    // so SikkerSurf onboarding is never stacked on top of the ID-guard dialog.
                    if (it) {
                        postViewModelEvent(HomeFragment.ShowOnboardingIdGuardDialog())
                        SikkerSurfOnboardingHelper.idGuardOnboardingWasShown = true
                    } else {
                        showSikkerSurfOnboardingIfNeed()
                    }
                })
    }

    /**
     * The chain is: global NetSikker switch on, then selectable main subscriptions, then those
     * bought before launch, then any of their addons that is a NetSikker addon.
     */
    fun checkNetSikkerAvailability() {
        val customerId = user.customerId
        // A customer who already saw NetSikker onboarding goes straight to the ID-guard step.
        if (appPreferences.hasShowedNetSikkerOnboarding(customerId)) {
            bindOnboardingIdGuard()
            return
        }
        disposeOnDestroy(
            targetManager.getGlobalPreferences()
                .filter { it.netSikkerIsEnabled }
                .flatMap { subscriptionManager.selectableMainSubscriptions() }
                .map { subscriptions -> subscriptions.filter { it.isBoughtBeforeNetSikkerLaunch() } }
                .flatMapIterable { availableForNetSikkerSubscriptions ->
                    if (availableForNetSikkerSubscriptions.isEmpty()) {
                        // With no qualifying subscriptions nothing reaches the addon lookup, so
                        // the ID-guard step is started here.
                        bindOnboardingIdGuard()
                    }
                    availableForNetSikkerSubscriptions
                }
                .flatMap { selectableMainSubscription ->
                    subscriptionManager.subscriptionAddons(selectableMainSubscription.identifier)
                        .map { addons -> addons.any { it.isNetSikkerAddon(environmentsManager) } }
                        .filter { it }
                }
                .firstOrError()
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isNetSikkerAvailable, _ ->
                    if (isNetSikkerAvailable) {
                        // The first subscription whose addons include NetSikker wins. A disabled
                        // switch, no match or any error becomes false via firstOrError and
                        // onErrorReturnItem, which leads to the ID-guard step.
                        postViewModelEvent(HomeFragment.ShowNetSikkerOnboarding())
                        SikkerSurfOnboardingHelper.netSikkerOnboardingWasShown = true
                    } else {
                        bindOnboardingIdGuard()
                    }
                }
        )
    }

    /**
     * syncForSikkerSurf is not in the shared disposables, so it must be disposed here by hand.
     */
    override fun onCleared() {
        super.onCleared()
        if (syncForSikkerSurf?.isDisposed == false) {
            syncForSikkerSurf?.dispose()
        }
        syncForSikkerSurf = null
    }

    fun showSikkerSurfOnboardingIfNeed() {
        try {
            // The helper flags are set when the NetSikker or ID-guard onboarding is posted, so at
            // most one of the three onboardings is offered in this chain.
            if (SikkerSurfOnboardingHelper.netSikkerOnboardingWasShown ||
                SikkerSurfOnboardingHelper.idGuardOnboardingWasShown
            ) return
            val companyId = user.customerId
            // Uses the synchronous snapshot of global preferences; if reading it throws, the
            // surrounding catch only prints the stack trace.
            if (appPreferences.hasShowedSikkerSurfOnboarding(companyId) ||
                !targetManager.globalPreferencesSnapshot().sikkerSurfIsEnabled
            ) return

            subscriptionManager.sikkerSurfIsAvailable()
                .applyIO()
                .subscribe(
                    { isAvailable ->
                        viewModelScope.launch(coroutineDispatcher.EMPTY) {
                            // Emitting from viewModelScope means the coroutine, and with it the
                            // emission, is cancelled when the view model is cleared.
                            _showSikkerSurfOnboarding.emit(isAvailable)
                        }
                    },
                    { it.printStackTrace() }
                ).addTo(disposables)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    fun syncSikkerSurf() {
        // Repeated calls while a sync is running are ignored; the field is reset on success or
        // error so a later call can sync again.
        if (syncForSikkerSurf != null) return
        syncForSikkerSurf = subscriptionManager.syncSubscriptionWithOrders(false)
            .applyIO()
            .subscribe({
                syncForSikkerSurf = null
            }, {
                Timber.e(it)
                syncForSikkerSurf = null
            })
    }

    fun trackDeviceTabSelected() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.DEVICES_TAB_WAS_TAPPED)
    }

    fun trackEnablePushNotification() {
        analyticsTracker.trackEvent(TrackingEvent.ENABLE_PUSH_NOTIFICATION)
    }

    fun trackIgnorePushNotification() {
        analyticsTracker.trackEvent(TrackingEvent.IGNORE_PUSH_NOTIFICATION)
    }

    fun trackSafetyTabSelected() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.SAFETY_TAB_WAS_TAPPED)
    }

    fun trackShowSoftAskDialogue() {
        analyticsTracker.trackView(TrackingView.SHOW_SOFT_ASK_PUSH_DIALOGUE)
    }

    fun trackSubscriptionTabSelected() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.SUBSCRIPTIONS_TAB_WAS_TAPPED)
    }

    fun trackSuccessfulLogin() {
        analyticsTracker.trackFinishLogin()
    }

    /**
     * Called during init and on every greeting update, so it always reflects the current User
     * rather than a cached value.
     */
    fun userIsOtp(): Boolean = user.isOTP()
}
