/*
 * Coordinates refreshing of subscription, account, billing, target and profile data by composing
 * RxJava Completables from the injected managers. fullDataSync runs several independent chains at
 * once; inside a chain, steps that read a snapshot (subscriptions, invoices, global preferences)
 * are deferred until the sync that fills it has completed. Most per-item helpers take the
 * subscription snapshot, filter and dedupe it, and merge one Completable per item.
 * subscribeAndCache starts work eagerly and caches its outcome, so later subscribers get the same
 * result without a second run. The constructor also force-refreshes invoices and installments
 * whenever the billing cycle's begin date changes.
 */
package com.talrimex.self_service.data

import android.annotation.SuppressLint
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.FunctionalUtils
import com.talrimex.self_service.util.isNetSikkerPlusAddon
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.Completable
import timber.log.Timber

/**
 * The CheckResult suppression covers the subscriptions in init, whose Disposables are dropped, so
 * they live as long as the billingCycle stream.
 */
class DataSyncManager @SuppressLint("CheckResult") constructor(
    private val accountManager: AccountManager,
    private val appPreferences: AppPreferences,
    /**
     * package access
     * */
    internal val billingManager: BillingManager,
    /**
     * package access
     * */
    internal val popupManager: PopupManager,
    private val profileManager: ProfileManager,
    private val subscriptionManager: SubscriptionManager,
    private val targetManager: TargetManager,
    private val environmentsManager: EnvironmentsManager,
    private val user: User) {

    init {
        // After skip(1) the first remaining emission always passes distinctUntilChanged; e.g.
        // begin dates A, B, B, C skip A and yield B, C, so two forced refreshes run.
        accountManager
            .billingCycle()
            .skip(1) // skip first cycle
            .map { it.currentCycleBeginDate }
            .distinctUntilChanged()
            .subscribe(
                {
                    // update invoices
                    billingManager.syncInvoices(isForced = true)

                    // update installment payment plans
                    syncAllAccountsInstallments(isForced = true)
                        .subscribe(FunctionalUtils.NO_ACTION, { t ->
                            Timber.tag("crashlytics_log").e(t)
                            // Installment failures are logged and shown as a long error popup; the
                            // invoice sync above is not subscribed to here.
                            popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, t)
                        })
                }, Timber.tag("crashlytics_log")::e)
    }
    /**
     * cache() runs the upstream once on first subscription and replays completion or error to
     * every later subscriber.
     */
    @SuppressLint("CheckResult")
    private fun subscribeAndCache(work: Completable, showErrorMessage: Boolean): Completable {
        return work
            .cache()
            .also {
                // This fire-and-forget subscription starts the work at once, logs any error under
                // the crashlytics_log tag, and shows a popup only when showErrorMessage is true;
                // the caller's own subscription then receives the cached result.
                it.subscribe(FunctionalUtils.NO_ACTION, { t ->
                    Timber.tag("crashlytics_log").e(t)
                    if (showErrorMessage) popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, t)
                })
            }
    }

    /*
     * package
     * */
    internal fun syncAllAccountsInstallments(isForced: Boolean): Completable {
        return accountManager.syncAllAccountsInstallments(isForced)
    }

    private fun syncAllInstalmentsImages(isForced: Boolean): Completable {
        return accountManager.syncAllInstallmentsDeviceImages(isForced)
    }

    /**
     * Completes at once for an empty snapshot or an OTP user; otherwise only subscriptions whose
     * rights are not isNotUser-false count, and distinct subscriberIds mean three subscriptions
     * sharing two ids give two balance syncs.
     */
    private fun syncAllUnbilledBalances(isForced: Boolean): Completable {
        return subscriptionManager.subscriptionsSnapshot
            .takeIf { it.isNotEmpty() && user.isOTP().not() }
            ?.filter { it.rights.isNotUser }
            ?.map { it.subscriberId }
            ?.distinct()
            ?.map { subscriberId -> subscriptionManager.syncUnbilledBalance(subscriberId, isForced) }
            ?.run(Completable::merge)
            ?: Completable.complete()
    }

    /**
     * Wrapped in subscribeAndCache, so the discount request starts as soon as this Completable is
     * built.
     */
    private fun syncDiscount(isForced: Boolean, showErrorMessage: Boolean): Completable {
        return subscriptionManager.syncDiscount(isForced)
            .compose { subscribeAndCache(it, showErrorMessage) }
    }

    /**
     * The snapshots are read at call time, which in fullDataSync is inside defer after
     * syncGlobalPreferences and the invoice steps have finished.
     */
    private fun syncIdVagtInfoIfNeed(isForced: Boolean): Completable {
        val subscriptions = subscriptionManager.subscriptionsSnapshot

        val hasActiveNetSikkerOwnerSubscription = subscriptions.any {
            it.isNetSikkerPlusAddon(environmentsManager) && it.isActive() && it.rights.isOwner
        }

        // Both conditions must hold: the global idVagtIsEnabled flag and at least one active
        // NetSikker-plus addon owned by the user; otherwise nothing is synced.
        return if (targetManager.globalPreferencesSnapshot().idVagtIsEnabled && hasActiveNetSikkerOwnerSubscription) {
            subscriptionManager.syncIdVagtInfo(isForced)
        } else {
            Completable.complete()
        }
    }

    /**
     * One invoice-name sync per distinct main-type subscription; an empty snapshot completes
     * immediately.
     */
    private fun syncInvoiceNames(isForced: Boolean): Completable {
        return subscriptionManager
            .subscriptionsSnapshot
            .takeIf { it.isNotEmpty() }
            ?.filter { it.isMainType() }
            ?.distinct()
            ?.map { subscription -> subscriptionManager.syncInvoiceName(subscription, isForced) }
            ?.run { Completable.merge(this) }
            ?: Completable.complete()
    }

    /**
     * package access
     * */
    internal fun syncInvoicePaymentMethods(isForced: Boolean): Completable {
        // OTP users skip payment-method syncing entirely.
        if (user.isOTP()) return Completable.complete()
        // The !! throws when there is no invoice snapshot; inside fullDataSync's defer that
        // becomes an error absorbed by the following onErrorComplete. One payment-method sync is
        // issued per invoice's accountId.
        return billingManager.getInvoicesSnapshot()!!
            .map { it.accountId }
            .map { accountId -> accountManager.syncPaymentMethod(accountId, isForced) }
            .run(Completable::merge)
    }

    /**
     * With no main-type subscriptions, Completable.merge receives an empty list and completes
     * immediately, so no takeIf guard is needed here.
     */
    private fun syncMainSubscriptionsBillingCycles(isForced: Boolean): Completable {
        return subscriptionManager
            .subscriptionsSnapshot
            .filter { it.isMainType() }
            .distinct()
            .map(AccountManager.SubscriptionInfo.Companion::from)
            .map { subscriptionInfo -> accountManager.syncBillingCycle(subscriptionInfo, isForced) }
            .run { Completable.merge(this) }
    }

    private fun syncMainSubscriptionsUsages(isForced: Boolean): Completable {
        return accountManager.syncMainSubscriptionsUsages(isForced)
    }

    private fun syncMainSubscriptionsUsagesDescriptiveNames(isForced: Boolean): Completable {
        return subscriptionManager
            .subscriptionsSnapshot
            .filter { it.isMainType() }
            .distinct()
            .map { subscription -> accountManager.syncUsagesDescriptiveNames(subscription, isForced) }
            .run(Completable::merge)
    }

    private fun syncOrders(isForced: Boolean, showErrorMessage: Boolean): Completable {
        return subscriptionManager.syncOrders(isForced)
            .compose { subscribeAndCache(it, showErrorMessage) }
    }

    /**
     * Insurance addon subscriptions are deduplicated before their offer ids are taken, and each id
     * gets a product-offering sync.
     */
    private fun syncProductOfferings(isForced: Boolean): Completable {
        return subscriptionManager.subscriptionsSnapshot
            .filter { it.isInsuranceAddonType() }
            .distinct()
            .map { it.offer.oseOfferId }
            .map { oseOfferId -> subscriptionManager.syncProductOffering(oseOfferId, isForced) }
            .run(Completable::merge)
    }

    /**
     * Only owner subscriptions count; when user.customerId is null every subscriber maps to an
     * immediately completing Completable.
     */
    private fun syncSubscribersPrivateFlags(isForced: Boolean): Completable {
        return subscriptionManager.subscriptionsSnapshot.filter { it.rights.isOwner }
            .map { it.subscriberId }
            .distinct()
            .map { subscriberId -> user.customerId?.let { subscriptionManager.syncSubscriberPrivateFlag(subscriberId, it, isForced) } ?: Completable.complete() }
            .run(Completable::merge)
    }

    /**
     * Same pattern as syncInvoiceNames, issuing a business check per distinct main-type
     * subscription.
     */
    private fun syncUserBusinessCheck(isForced: Boolean): Completable {
        return subscriptionManager
            .subscriptionsSnapshot
            .takeIf(List<Subscription>::isNotEmpty)
            ?.filter { it.isMainType() }
            ?.distinct()
            ?.map { subscription -> subscriptionManager.syncUserBusinessCheck(subscription, isForced) }
            ?.run { Completable.merge(this) }
            ?: Completable.complete()
    }

    /**
     * mergeArray subscribes to all chains concurrently and completes when every chain does; an
     * error not absorbed inside a chain ends the whole sync. For agent logins, order failures are
     * suppressed; otherwise they propagate. The result goes through subscribeAndCache, so calling
     * this method starts the sync even if nobody subscribes.
     */
    fun fullDataSync(isForced: Boolean, showError: Boolean = true): Completable {
        return Completable
            .mergeArray(
                subscriptionManager
                    .syncSubscriptions(isForced)
                    .andThen(
                        Completable.mergeArray(
                            Completable.defer { syncMainSubscriptionsBillingCycles(isForced) },
                            Completable.defer { syncMainSubscriptionsUsages(isForced) },
                            Completable.defer { syncMainSubscriptionsUsagesDescriptiveNames(isForced) },
                            Completable.defer { syncProductOfferings(isForced) },
                            Completable.defer { syncDiscount(isForced, showError) },
                            Completable.defer { syncAllUnbilledBalances(isForced) },
                            Completable.defer { syncSubscribersPrivateFlags(isForced) },
                            Completable.defer { syncUserBusinessCheck(isForced) },
                            Completable.defer { syncInvoiceNames(isForced) },
                            Completable.defer { subscriptionManager.syncAddons(isForced) },
                            Completable.defer { if (appPreferences.getIsAgentLogin()) subscriptionManager.syncOrders(isForced).onErrorComplete() else subscriptionManager.syncOrders(isForced) }
                        )
                    ),
                targetManager
                    .syncGlobalPreferences(isForced)
                    .andThen(
                        Completable.defer {
                            // Invoice and payment-method errors are both swallowed so that
                            // syncIdVagtInfoIfNeed still runs after a billing failure.
                            billingManager
                                .syncInvoices(isForced)
                                .onErrorComplete()
                                .andThen(Completable.defer { syncInvoicePaymentMethods(isForced) })
                                .onErrorComplete()
                        }
                    )
                    .andThen(Completable.defer { syncIdVagtInfoIfNeed(isForced) }),
                targetManager.syncRateOurAppDialogTargetModel(isForced),
                targetManager.syncIsValidIdGuardDate(isForced),
                profileManager.syncUserProfile(isForced),
                profileManager.syncMarketingPermission(isForced),

                accountManager
                    .syncAccounts(isForced)
                    .andThen(Completable.defer { syncAllAccountsInstallments(isForced) })
                    .andThen(Completable.defer { syncAllInstalmentsImages(isForced) })
            )
            .compose { subscribeAndCache(it, showError) }
    }

    /**
     * A coroutine-based sync kept outside the Rx pipeline and not part of fullDataSync.
     */
    suspend fun syncAllTargetCards() {
        targetManager.syncAllTargetCards()
    }
}
