/*
 * Backs the NetSikker+ hub screen. At creation and on reload it subscribes to the subscription
 * list and the user profile on the io scheduler and writes the results to bindable properties and
 * a price StateFlow on the main thread. User actions become view-model events for
 * NetSikkerPlusHubFragment. Adding a payment card stores the card asset and then syncs the IdVagt
 * info. During that, the paymentCardsAreRefreshing subject is set to true and back to false, and
 * bindIdVagtInfo pairs it with the IdVagt info so the card view can show a refresh state.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_plus_hub

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.BR
import com.talrimex.self_service.R
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.formatFullDate
import com.talrimex.self_service.util.isNetSikkerPlusAddon
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class NetSikkerPlusHubViewModel(
    private val subscriptionManager: SubscriptionManager,
    private val profileManager: ProfileManager,
    private val environmentsManager: EnvironmentsManager,
    private val stringResources: StringResources,
    private val popupManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The setter calls notifyPropertyChanged so bound views refresh. openAccountPage reads this
     * value and does nothing while it is still null.
     */
    @get:Bindable
    var accountNumber: String? = null
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.accountNumber)
        }

    @get:Bindable
    var bindingInfo: String? = null
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.bindingInfo)
        }

    /**
     * Written only by bindUserName, from the profile's short-info name.
     */
    @get:Bindable
    var ownerName: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.ownerName)
        }

    /**
     * Filled from the active add-on and read by cancelNetSikkerPlus. Until the first Info arrives
     * it is null, and cancel does nothing.
     */
    var subscriberId: String? = null

    /**
     * Starts as an empty string, so collectors of price get "" until the first Info is emitted.
     */
    internal val _price: MutableStateFlow<String> = MutableStateFlow("")
    val price = _price.asStateFlow()

    /**
     * Created with a default of false so that combineLatest in bindIdVagtInfo emits as soon as the
     * IdVagt info arrives, without waiting for a card to be added.
     */
    private var paymentCardsAreRefreshing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Both streams start at construction, so the properties fill in without any call from the
     * view.
     */
    init {
        bindSubscriptionInfo()
        bindUserName()
    }

    // region Bindings

    private fun bindSubscriptionInfo() {
        // Each emission of the subscription list is turned into either one Info or nothing. If no
        // subscription is both a NetSikker+ add-on and active, the stream emits nothing and the
        // properties keep their earlier values.
        val netSikkerPlusObs = subscriptionManager.subscriptions()
            .flatMap {
                val netSikkerPlusInfo = it
                    .find { it.isNetSikkerPlusAddon(environmentsManager) && it.isActive() }

                if (netSikkerPlusInfo == null) {
                    Observable.empty<Info>()
                }
                else {
                    // The validity text comes from the end date of the last commitment. A null or
                    // empty commitment list, or a null end date, gives the "not valid" string.
                    // Otherwise the result is the "valid" string, a space, and the date formatted
                    // by formatFullDate.
                    val validString = netSikkerPlusInfo
                            .commitmentInfos
                            ?.lastOrNull()
                            ?.commitEndDate
                            .let {
                                if (it == null) {
                                    return@let stringResources.getString(R.string.subscription_attribute_not_valid)
                                } else {
                                    return@let stringResources.getString(R.string.subscription_attribute_valid) + " " + it.formatFullDate()
                                }
                            }


                    Observable.just(Info(validString, netSikkerPlusInfo.accountId, netSikkerPlusInfo.subscriberId, netSikkerPlusInfo.formatOfferPrice()))
                }
            }

        netSikkerPlusObs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val validDate = it.bindingInfo
                val accountNumber = it.accountNumber

                bindingInfo = validDate
                this@NetSikkerPlusHubViewModel.accountNumber = accountNumber
                subscriberId = it.subscriberId
                // emit is a suspend call, so it runs in viewModelScope. A MutableStateFlow ignores
                // a value equal to the current one, so an unchanged price does not notify
                // collectors again.
                viewModelScope.launch {
                    _price.emit(it.price)
                }
            }, Timber.tag("crashlytics_log")::e).disposeOnDestroy()
    }

    private fun bindUserName() {
        profileManager.userProfile()
            .map { it.shortInfo.name }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ownerName = it
            }, Timber.tag("crashlytics_log")::e)
            .disposeOnDestroy()
    }

    //endregion

    private var idVagtInfoDisposable: Disposable? = null

    /**
     * Disposes the previous stream first, so calling this again does not leave two streams posting
     * UpdateIdVagtCard events.
     */
    fun bindIdVagtInfo() {
        idVagtInfoDisposable?.dispose()
        // Emits a pair whenever either source emits. For example, with IdVagt info already
        // present, pushing true to the subject posts an event that carries the same info with
        // refreshing set to true.
        Observable.combineLatest(
            subscriptionManager
                .idVagtInfo(),
            paymentCardsAreRefreshing,
            { idVagtInfo: IdVagtInfo, paymentCardsAreRefreshing: Boolean ->
                idVagtInfo to paymentCardsAreRefreshing
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (idVagtInfo, paymentCardsAreRefreshing) ->
                postViewModelEvent(NetSikkerPlusHubFragment.UpdateIdVagtCard(idVagtInfo, paymentCardsAreRefreshing))
            }, Timber.tag("crashlytics_log")::e)
            .also { idVagtInfoDisposable = it }
            .disposeOnDestroy()
    }

    /**
     * Posts a cancel event only once subscriberId is known.
     */
    fun cancelNetSikkerPlus() {
        subscriberId?.let {
            postViewModelEvent(NetSikkerPlusHubFragment.CancelNetSikkerPlusEvent(it))
        }
    }

    /**
     * The subject is set to true when the request is subscribed. On success the flag stays true
     * while syncIdVagtInfoAfterCardAdded runs, and that method sets it back to false. On error the
     * flag is set back to false here.
     */
    fun onIdVagtPaymentCardAdded(token: String) {
        subscriptionManager
            .putNetSikkerAsset(token, AlertInfoType.CARD)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { paymentCardsAreRefreshing.onNext(true) }
            .subscribe({
                syncIdVagtInfoAfterCardAdded()
            }, {
                paymentCardsAreRefreshing.onNext(false)
                // A 400 response with the message "DUPLICATE_ALERT" shows the "already added"
                // popup and is not logged. Any other failure is logged and shows the "not added"
                // popup.
                if (it is NetworkException && it.code == 400 && it.message == "DUPLICATE_ALERT") {
                    popupManager.peekLongError(
                        R.string.netsikker_add_payment_card_popup_already_added_title,
                        R.string.netsikker_add_payment_card_popup_already_added_message,
                        throwable = it
                    )
                }
                else {
                    Timber.tag("crashlytics_log").e(it)
                    popupManager.peekLongError(
                        R.string.netsikker_add_payment_card_popup_not_added_title,
                        R.string.netsikker_add_payment_card_popup_not_added_message,
                        throwable = it
                    )
                }
            }).disposeOnDestroy()
    }

    /**
     * Calls syncIdVagtInfo with true. It sets the flag to true again when subscribed. On success
     * it sets the flag to false, tracks PAYMENT_CARD_SUCCESSFULLY_ADDED and shows a confirmation.
     * On failure it sets the flag to false, logs the error and shows the generic request-failed
     * popup.
     */
    private fun syncIdVagtInfoAfterCardAdded() {
        subscriptionManager.syncIdVagtInfo(true)
            .doOnSubscribe { paymentCardsAreRefreshing.onNext(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                paymentCardsAreRefreshing.onNext(false)
                analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.PAYMENT_CARD_SUCCESSFULLY_ADDED)
                popupManager.peekLongConfirm(
                    R.string.netsikker_add_payment_card_popup_added_title,
                    R.string.netsikker_add_payment_card_popup_added_message
                )
            }, {
                paymentCardsAreRefreshing.onNext(false)
                Timber.tag("crashlytics_log").e(it)
                popupManager.peekLongError(
                    R.string.error_failed_request_title,
                    R.string.error_failed_request_message
                )
            })
            .disposeOnDestroy()
    }

    /**
     * Posts the event only once an account number has been bound.
     */
    fun openAccountPage() {
        accountNumber?.let {
            postViewModelEvent(NetSikkerPlusHubFragment.OpenAccountPageEvent(it))
        }
    }

    fun openNetSikkerPlusPage() {
        postViewModelEvent(NetSikkerPlusHubFragment.OpenNetSikkerPlusDetailsPageEvent())
    }

    /**
     * Runs both bindings again. The new streams write to the same properties and price flow as the
     * earlier ones.
     */
    fun reload() {
        bindSubscriptionInfo()
        bindUserName()
    }

    /**
     * Carries the four values derived from one active add-on from the flatMap to the subscriber in
     * a single emission.
     */
    private data class Info(
        val bindingInfo: String,
        val accountNumber: String,
        val subscriberId: String,
        val price: String
    )
}
