/*
 * Backs a settings screen that lists subscriptions and lets the user switch Sikker Surf on or off
 * for each one. The list comes from an Rx stream subscribed in init and is replayed through a
 * shared flow. A separate map of in-flight statuses, keyed by subscription id, is laid over that
 * list so a row shows a loading status while its call runs. Each activate or deactivate call marks
 * its row, clears the mark on every outcome and shows a popup. On success it also starts an order
 * sync that replaces any sync still running.
 */
package com.talrimex.self_service.ui.sikker_surf.settings

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfStatus
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.rx.applyIO
import com.talrimex.self_service.ws.error_handling.errors.CantChangeAddonError
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class SikkerSurfSettingsViewModel(
    private val subscriptionsManager: SubscriptionManager,
    private val popupManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {
    /**
     * With replay = 1, a late collector of data still gets the latest list. DROP_OLDEST keeps emit
     * from suspending, so the newest list wins.
     */
    private val _data = MutableSharedFlow<List<SikkerSurfInfo.SubscriptionInfo>>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Maps subscription id to a temporary status that overrides the loaded one. An empty map means
     * no row is in progress.
     */
    private val _dataInProgress = MutableStateFlow<Map<String, SikkerSurfStatus>>(mapOf())
    /**
     * Holds the one running order sync. It is disposed on its own here and in onCleared, not
     * through disposeOnDestroy.
     */
    private var orderSyncDisposable: Disposable? = null

    /**
     * Emits nothing until _data has emitted once, then re-emits when either source changes. For
     * example, items with ids "1" and "2" plus {"2": LOADING_FROM_ON} yield item "1" unchanged and
     * item "2" copied with status LOADING_FROM_ON.
     */
    val data = _data.combine(_dataInProgress) { data, inProgress ->
        data.map {
            val status = inProgress[it.id]
            return@map if (status != null) {
                it.copy(status = status)
            } else {
                it
            }
        }
    }

    init {
        subscriptionsManager
            .sikkerSurfInfo
            .applyIO()
            .subscribe(
                {
                    // emit is a suspending call, so it is launched from the Rx callback in
                    // viewModelScope.
                    viewModelScope.launch {
                        _data.emit(it.subscriptionsInfo)
                    }
                },
                {
                    // On failure no list is emitted, so data stays silent and only the popup
                    // appears.
                    popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message)
                }
            )
            .disposeOnDestroy()
    }

    private fun removeProgress(itemId: String) {
        // The map is copied and replaced rather than mutated, because a StateFlow only notifies
        // when it is given a new, unequal value. Removing an id that is not there gives an equal
        // map, so nothing is emitted.
        val currentInProgress = _dataInProgress.value.toMutableMap()
        currentInProgress.remove(itemId)
        _dataInProgress.value = currentInProgress
    }

    private fun sendProgress(itemId: String, progress: SikkerSurfStatus) {
        val currentInProgress = _dataInProgress.value.toMutableMap()
        currentInProgress[itemId] = progress
        _dataInProgress.value = currentInProgress
    }

    private fun updateOrders() {
        // Cancels an earlier sync so that back-to-back successful changes do not run overlapping
        // syncs.
        if (orderSyncDisposable != null && !orderSyncDisposable!!.isDisposed) {
            orderSyncDisposable!!.dispose()
        }

        // The sync result is ignored, and errors are only logged.
        orderSyncDisposable = subscriptionsManager
            .syncOrders(true)
            .toSingleDefault(Unit)
            .subscribe(
                {},
                {
                    Timber.e(it)
                }
            )
    }

    fun activate(item: SikkerSurfInfo.SubscriptionInfo) {
        // The row shows LOADING_FROM_OFF until the call finishes. Every branch below removes it
        // first.
        sendProgress(item.id, SikkerSurfStatus.LOADING_FROM_OFF)
        subscriptionsManager
            .activateSikkerSurf(item)
            .applyIO()
            .subscribe(
                {
                    removeProgress(item.id)
                    if (it) {
                        updateOrders()
                        popupManager.showConfirm(R.string.success, R.string.success_changes_sikker_surf, true)
                    } else {
                        popupManager.peekLongError(R.string.consents_set_consent_desicions_title, R.string.sikker_surf_error)
                    }
                },
                {
                    removeProgress(item.id)
                    // Only CantChangeAddonError gets the tracking event and an informational
                    // popup. Any other error gets the generic error popup.
                    if (it is CantChangeAddonError) {
                        analyticsTracker.trackEvent(TrackingEvent.SIKKER_SURF_WARRING_IS_SHOWN)
                        popupManager.showInfo(
                            R.string.consents_set_consent_desicions_message,
                            R.string.you_can_not_turn_sikker_surf,
                            true,
                        )
                    } else {
                        popupManager.peekLongError(R.string.consents_set_consent_desicions_title, R.string.sikker_surf_error)
                    }
                }
            )
            .disposeOnDestroy()
    }

    fun deactivate(item: SikkerSurfInfo.SubscriptionInfo) {
        // Mirrors activate, but the row shows LOADING_FROM_ON while it switches from on to off.
        sendProgress(item.id, SikkerSurfStatus.LOADING_FROM_ON)
        subscriptionsManager
            .deactivateSikkerSurf(item)
            .applyIO()
            .subscribe(
                {
                    removeProgress(item.id)
                    // As on activation, a false result counts as a failure.
                    if (it) {
                        updateOrders()
                        popupManager.showConfirm(R.string.success, R.string.success_changes_sikker_surf, true)
                    } else {
                        popupManager.peekLongError(R.string.consents_set_consent_desicions_title, R.string.sikker_surf_error)
                    }
                },
                {
                    removeProgress(item.id)
                    if (it is CantChangeAddonError) {
                        analyticsTracker.trackEvent(TrackingEvent.SIKKER_SURF_WARRING_IS_SHOWN)
                        popupManager.showInfo(
                            R.string.consents_set_consent_desicions_message,
                            R.string.you_can_not_turn_sikker_surf,
                            true,
                        )
                    } else {
                        popupManager.peekLongError(R.string.consents_set_consent_desicions_title, R.string.sikker_surf_error)
                    }
                }
            )
            .disposeOnDestroy()
    }

    override fun onCleared() {
        // Needed because the order sync is not registered with disposeOnDestroy, so it would
        // otherwise outlive the view model.
        if (orderSyncDisposable != null && !orderSyncDisposable!!.isDisposed) {
            orderSyncDisposable!!.dispose()
        }

        super.onCleared()
    }
}
