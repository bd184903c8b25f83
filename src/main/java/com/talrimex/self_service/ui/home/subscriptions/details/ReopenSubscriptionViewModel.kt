/*
 * Drives the resume flow for a suspended subscription. reopenSubscription raises the loading state
 * and tracks a click event. It then combines the subscriber's suspension reason with the offer's
 * RESUME reason list and keeps only the reasons that can lift that suspension. It resumes with the
 * last match and reduces the outcome to a private ResumeResult, which picks a confirm, info or
 * error popup on the main thread. The UI observes only isLoading and finished, and the Rx
 * subscription is passed to disposeOnDestroy.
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

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class ReopenSubscriptionViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val popupManager: PopupManager,
    private val stringResources: StringResources
) : BaseViewModel() {

    /**
     * True from the start of reopenSubscription until its result is handled; both the success and
     * error callbacks set it back to false.
     */
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Signals that the flow has ended. With no replay buffer, only collectors already subscribed
     * when emit runs receive it.
     */
    private val _finished: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val finished: SharedFlow<Boolean> = _finished.asSharedFlow()

    // Maps a suspension reason name to the reason ids that can lift it
    private fun getResumptionReasonIdByName(suspensionReasonName: String): Set<String> {
        // A combined suspension yields two ids, one per suspension to lift. An unknown name gives
        // an empty set, so no reason passes the filter and the result becomes SOMETHING_WRONG.
        return when (suspensionReasonName) {
            "VOLUNTARY_ONE_WAY" -> setOf("001")
            "VOLUNTARY_TWO_WAY" -> setOf("001")
            "LOST_STOLEN" -> setOf("008")
            "VOLUNTARY_ONE_WAY_AND_LOST_STOLEN" -> setOf("001", "008")
            "VOLUNTARY_TWO_WAY_AND_LOST_STOLEN" -> setOf("001", "008")
            else -> emptySet()
        }
    }

    /**
     * Every path through the chain ends in one of these three values, and each value maps to one
     * popup.
     */
    private enum class ResumeResult {
        RESUMED, NEED_ADDITIONAL_RESUME, SOMETHING_WRONG
    }

    fun reopenSubscription(subscriberId: String, offerId: String, subscriptionTitle: String) {
        viewModelScope.launch {
            _isLoading.emit(true)
        }

        analyticsTracker.trackEvent(TrackingEvent.RESUME_BUTTON_CLICKED)

        // zipWith needs both requests to succeed before it combines them. If either fails, the
        // error reaches onErrorReturnItem and becomes SOMETHING_WRONG.
        subscriptionManager.getSuspensionReason(subscriberId)
            .zipWith(
                subscriptionManager.getSubscriptionReason(offerId, "RESUME", subscriberId),
                { suspensionReasonResponse, subscriptionReasonResponse ->
                    val resumptionReasonIds = getResumptionReasonIdByName(suspensionReasonResponse.name)
                    // Example: VOLUNTARY_ONE_WAY_AND_LOST_STOLEN gives ids 001 and 008. If the
                    // list carries entries for both, two reasons survive, in the list's own order.
                    subscriptionReasonResponse.infos.filter { resumptionReasonIds.contains(it.resonId) }
                }
            )
            .flatMap { resumptionReasons ->
                if (resumptionReasons.isNotEmpty()) {
                    // Only the last matching reason's code is sent, so this call lifts a single
                    // suspension.
                    subscriptionManager.suspendOrResume(
                        subscriberId,
                        SubscriptionReasonCode(resumptionReasons.last().reasonCode)
                    )
                    .map {
                        // With two matches, one suspension is still in place after this call, so
                        // the user gets an info popup instead of a confirmation.
                        if (resumptionReasons.size > 1) {
                            ResumeResult.NEED_ADDITIONAL_RESUME
                        } else {
                            ResumeResult.RESUMED
                        }
                    }
                } else {
                    // No matching reason means nothing is resumed and no resume request is made.
                    Single.just(ResumeResult.SOMETHING_WRONG)
                }
            }
            .onErrorReturnItem(ResumeResult.SOMETHING_WRONG)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resumeResult ->
                    viewModelScope.launch {
                        _isLoading.emit(false)
                    }

                    // Because of observeOn, this callback and the popups it requests run on the
                    // main thread.
                    when (resumeResult) {
                        ResumeResult.RESUMED -> {
                            popupManager.peekLongConfirm(
                                R.string.reopen_subscription_success_title,
                                stringResources.getString(R.string.reopen_subscription_success_text, subscriptionTitle)
                            )
                        }
                        ResumeResult.NEED_ADDITIONAL_RESUME -> {
                            popupManager.peekLongInfo(
                                R.string.suspend_subscription_success_reopened_once_header,
                                R.string.suspend_subscription_success_body
                            )
                        }
                        ResumeResult.SOMETHING_WRONG -> {
                            popupManager.peekLongError(
                                R.string.reopen_subscription_error_title,
                                R.string.reopen_subscription_error_text
                            )
                        }
                    }

                    viewModelScope.launch {
                        // Emitted after the popup is requested, for every ResumeResult.
                        _finished.emit(true)
                    }
                },
                {
                    // Loading and finished are emitted in one coroutine, so loading is always
                    // cleared before finished fires.
                    viewModelScope.launch {
                        _isLoading.emit(false)
                        _finished.emit(true)
                    }

                    // Logs the throwable under the crashlytics_log tag before the error popup is
                    // shown.
                    Timber.tag("crashlytics_log").e(it)
                    popupManager.peekLongError(
                        R.string.reopen_subscription_error_title,
                        R.string.reopen_subscription_error_text,
                        null
                    )
                }
            )
            .disposeOnDestroy()
    }
}
