/*
 * Drives data binding for the IdVagt main screen by turning a synced IdVagtInfo stream and the
 * user profile into bindable visibility flags, counters and list events for the fragment. The init
 * block binds both streams at once, and reload rebinds them with a forced sync. bindIdVagtInfo
 * combines the info stream with paymentCardsAreRefreshing, a flag that onIdVagtPaymentCardAdded
 * and its follow-up forced sync switch on and off. That flag keeps the add-email button and the
 * list events on hold until a card operation finishes.
 */
package com.talrimex.self_service.ui.idvagt.main

import com.talrimex.self_service.BR
import com.talrimex.self_service.R
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment.CardsListViewModelEvent
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment.EmailsListViewModelEvent
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment.ReadMoreViewModelEvent
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.formatEmail
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerStatuses

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class NetSikkerIdVagtMainViewModel(
    private val subscriptionManager: SubscriptionManager,
    private val profileManager: ProfileManager,
    private val popupManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker,
    private val stringResources: StringResources
) :
    BaseViewModel() {


    /**
     * Each bindable property below has a private setter that calls notifyPropertyChanged with its
     * BR id, so bound views refresh on every assignment. The subscribers assign them only after
     * observeOn(mainThread).
     */
    var addEmailVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.addEmailVisible)
        }
    var addNewVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.addNewVisible)
        }
    var cardsTitleVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.cardsTitleVisible)
        }
    var cardsVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.cardsVisible)
        }
    var contactEmailEmptyStateVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.contactEmailEmptyStateVisible)
        }
    var contactEmailInfoContainerVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.contactEmailInfoContainerVisible)
        }
    var emailsVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.emailsVisible)
        }
    var progressBarCardsVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarCardsVisible)
        }
    var unreadWarningsCountVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.unreadWarningsCountVisible)
        }

    // Only main progress bar for page content
    var progressBarVisible: Boolean = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressBarVisible)
        }

    /**
     * Holds the "used/limit" text built in bindIdVagtInfo, for example "3/10".
     */
    var assetsCount: String = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.assetsCount)
        }
    var contactEmail: String = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.contactEmail)
        }
    var unreadWarningsCount: String = ""
        private set(value) {
            field = value
            notifyPropertyChanged(BR.unreadWarningsCount)
        }

    /**
     * Starts as false so that combineLatest in bindIdVagtInfo can emit as soon as the first
     * IdVagtInfo arrives. The card put and the forced sync after it push true while they run and
     * false when they end.
     */
    private var paymentCardsAreRefreshing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Each bind method keeps its own subscription here and disposes it before subscribing again,
     * so repeated reloads leave one live subscriber per stream.
     */
    private var idVagtInfoDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null


    /**
     * The first load does not force a sync, so syncIdVagtInfo receives refresh = false.
     */
    init {
        bindIdVagtInfo(false)
        bindProfile()
    }


//region Synchronization


    /**
     * Synchronizes and displays IdVagtInfo. Also displays sync-progressbars (main and cards) while syncing.
     */
    fun bindIdVagtInfo(refresh: Boolean) {
        // Disposing the previous chain stops a stale subscriber from overwriting fields set by the
        // new one.
        idVagtInfoDisposable?.dispose()
        // The andThen chain subscribes to the info stream only after the sync Completable
        // completes. A sync error reaches the Timber error handler, and progressBarVisible then
        // keeps its last value.
        Observable.combineLatest(
            subscriptionManager.syncIdVagtInfo(refresh)
                .andThen(subscriptionManager.idVagtInfo()),
            paymentCardsAreRefreshing,
            BiFunction { idVagtInfo: IdVagtInfo, paymentCardsAreRefreshing: Boolean ->
                idVagtInfo to paymentCardsAreRefreshing
            })
            .doOnSubscribe {
                // On the first load the main progress bar is still visible, so the app bar
                // progress stays off. On a reload after content was shown, progressBarVisible is
                // false, so the app bar progress turns on.
                progressOnAppBar(!progressBarVisible)
            }
            .doOnEach {
                // doOnEach fires for values and errors alike, so the first result or a failure
                // hides the app bar progress.
                progressOnAppBar(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (idVagtInfo, paymentCardsAreRefreshing) ->
                progressBarVisible = false
                // The cards spinner follows the combined refresh flag, not the sync of the info
                // itself.
                progressBarCardsVisible = paymentCardsAreRefreshing

                // The state and the alert count are read once per emission and reused by the flags
                // below.
                val netSikkerState = idVagtInfo.getNetSikkerState()
                val allAlertsCount = idVagtInfo.getAllAlerts().size

                emailsVisible = idVagtInfo.alertEmails.isNotEmpty()
                cardsVisible = idVagtInfo.alertCards.isNotEmpty()
                // The cards title stays visible while a card is being added, even with an empty
                // list. With no cards and a refresh running, cardsTitleVisible is true and
                // cardsVisible is false.
                cardsTitleVisible = cardsVisible || paymentCardsAreRefreshing

                // Offered only in the NO_ALERTS status, and hidden while a card operation runs.
                addEmailVisible =
                    netSikkerState.status == NetSikkerStatuses.NO_ALERTS &&
                            !paymentCardsAreRefreshing // Wait for adding payment card to finish
                // Shown in any other status while under the limit: with 3 alerts it is true, and
                // with 10 it is false.
                addNewVisible =
                    netSikkerState.status != NetSikkerStatuses.NO_ALERTS &&
                            allAlertsCount < MAX_ASSETS_EMAILS

                assetsCount = "$allAlertsCount/$MAX_ASSETS_EMAILS"

                // The count string is formatted on every emission, but shown only when the unread
                // breach count is above zero.
                unreadWarningsCountVisible = idVagtInfo.getUnreadBreachesCount() > 0
                unreadWarningsCount = stringResources.getString(
                    R.string.id_vagt_asset_details_unread_warnings_count, idVagtInfo.getUnreadBreachesCount()
                )

                // The list events are skipped while refreshing. The next emission after the flag
                // returns to false delivers them.
                if (!paymentCardsAreRefreshing) { // Wait for adding payment card to finish
                    postViewModelEvent(EmailsListViewModelEvent(idVagtInfo.alertEmails))
                    postViewModelEvent(CardsListViewModelEvent(idVagtInfo.alertCards))
                }
            }, Timber.tag("crashlytics_log")::e)
            .also { idVagtInfoDisposable = it }
            .let(::disposeOnDestroy)
    }

    /**
     * Only the contact-email fields are driven by the profile stream, and it is not moved to an io
     * scheduler here.
     */
    fun bindProfile() {
        profileDisposable?.dispose()
        profileManager.userProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile ->
                val email = profile.formatEmail()
                // When formatEmail gives null, the empty state shows instead of the info
                // container.
                contactEmailEmptyStateVisible = email == null
                contactEmailInfoContainerVisible = email != null

                // A null email leaves contactEmail holding its previous value, because only the
                // visibility flags change.
                if (email != null) contactEmail = email
            }, { Timber.tag("crashlytics_log").e(it) })
            .also { profileDisposable = it }
            .let(::disposeOnDestroy)
    }


//endregion


//region User actions

    fun onIdVagtPaymentCardAdded(token: String) {
        // Sends the card token as a CARD asset. On success, a forced sync runs so the new card can
        // show up.
        subscriptionManager.putNetSikkerAsset(token, AlertInfoType.CARD).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                paymentCardsAreRefreshing.onNext(true)
            }
            .doFinally {
                paymentCardsAreRefreshing.onNext(false)
            }
            .subscribe({
                syncIdVagtInfoAfterCardAdded()
            }, { throwable ->
                if (throwable is NetworkException && throwable.code == 400 && throwable.message == "DUPLICATE_ALERT") {
                    // A 400 NetworkException whose message is DUPLICATE_ALERT shows the
                    // already-added popup and is not logged.
                    popupManager.peekLongError(
                        titleResId = R.string.
                                netsikker_add_payment_card_popup_already_added_title,
                        messageResId = R.string.
                                netsikker_add_payment_card_popup_already_added_message,
                        throwable = throwable
                    )
                } else {
                    // Any other failure is logged and shown as a generic not-added popup.
                    Timber.tag("crashlytics_log").e(throwable)
                    popupManager.peekLongError(
                        titleResId = R.string.
                                    netsikker_add_payment_card_popup_not_added_title,
                        messageResId = R.string.
                                    netsikker_add_payment_card_popup_not_added_message,
                        throwable = throwable
                    )
                }
            })
            .also(::disposeOnDestroy)
    }

//endregion


//region Utility


    private fun syncIdVagtInfoAfterCardAdded() {
        // The forced sync raises the refresh flag again, so the cards spinner stays up until it
        // finishes. Success is tracked and confirmed with a popup, and failure shows the generic
        // request error.
        subscriptionManager.syncIdVagtInfo(isForced = true)
            .doOnSubscribe {
                paymentCardsAreRefreshing.onNext(true)
            }
            .doFinally {
                paymentCardsAreRefreshing.onNext(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.PAYMENT_CARD_SUCCESSFULLY_ADDED)
                popupManager.peekLongConfirm(
                    R.string.netsikker_add_payment_card_popup_added_title,
                    R.string.netsikker_add_payment_card_popup_added_message
                )

            }, { throwable ->
                Timber.tag("crashlytics_log").e(throwable)
                popupManager.peekLongError(
                    R.string.error_failed_request_title, R.string.error_failed_request_message
                )
            })
            .let(::disposeOnDestroy)
    }

//endregion


//region Navigation


    fun openReadMoreWebView() {
        // The fragment handles this event and opens the read-more page.
        postViewModelEvent(ReadMoreViewModelEvent())
    }

//endregion

//region Public


    fun reload() {
        // Forces a fresh IdVagtInfo sync and rebinds the profile, replacing both earlier
        // subscriptions.
        bindIdVagtInfo(true)
        bindProfile()
    }


//endregion

    companion object {

        //region Constants


        private const val MAX_ASSETS_EMAILS = 10

        //endregion
    }
}
