/*
 * Suspends a subscription through SubscriptionManager and reports the outcome through a loading
 * StateFlow, a suspended SharedFlow and popups. The RxJava call runs on the io scheduler and
 * delivers on the main thread, where each flow emission is launched in viewModelScope. The call's
 * Disposable is registered through disposeOnDestroy.
 */
package com.talrimex.self_service.ui.home.subscriptions.details

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.ws.model.SubscriptionReasonCode
import com.talrimex.self_service.ws.model.SuspendOrResumeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SuspendSubscriptionViewModel(private val analyticsTracker: AnalyticsTracker, private val subscriptionManager: SubscriptionManager, private val popupManager: PopupManager, private val stringResources: StringResources) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * Has no replay, so an emission made while nothing collects is not seen by later collectors.
     */
    private val _suspended = MutableSharedFlow<Boolean>()
    val suspended = _suspended.asSharedFlow()

    /**
     * Loading goes true, then false on every outcome; suspended emits true on success, on an empty
     * response and on error, so it only signals that the request finished.
     */
    fun suspendSubscription(subscriberId: String, subscriptionTitle: String) {
        viewModelScope.launch {
            _isLoading.emit(true)
        }
        analyticsTracker.trackEvent(TrackingEvent.SUSPEND_BUTTON_CLICKED)
        // toMaybe plus defaultIfEmpty turns an empty result into the EMPTY sentinel, so the
        // success callback still runs and shows the failure popup. The reason code string is sent
        // unchanged.
        subscriptionManager.suspendOrResume(subscriberId, SubscriptionReasonCode("OS_STATUS_TYPE_STOP:102|OS_LEVEL:os|OS_TYPE:1"))
                .toMaybe().defaultIfEmpty(SuspendOrResumeResponse.EMPTY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                               viewModelScope.launch {
                                   _isLoading.emit(false)
                               }

                               // Any response other than the EMPTY sentinel counts as a successful
                               // suspension and shows the title in the confirmation body.
                               if (response != SuspendOrResumeResponse.EMPTY) {
                                   popupManager.peekLongConfirm(
                                           R.string.suspend_subscription_success_suspended_header,
                                           stringResources.getString(R.string.suspend_subscription_success_body, subscriptionTitle)
                                   )
                               } else {
                                   popupManager.peekLongError(R.string.suspend_subscription_failure_title, R.string.suspend_subscription_failure_text, null)
                               }
                               viewModelScope.launch {
                                   _suspended.emit(true)
                               }
                           },
                           {
                               // Both emits run in one coroutine, so loading turns false before
                               // suspended emits.
                               viewModelScope.launch {
                                   _isLoading.emit(false)
                                   _suspended.emit(true)
                               }
                               // Logs the throwable under a fixed tag before the same failure
                               // popup the empty case uses.
                               Timber.tag("crashlytics_log").e(it)
                               popupManager.peekLongError(R.string.suspend_subscription_failure_title, R.string.suspend_subscription_failure_text, null)
                           }).disposeOnDestroy()
    }
}
