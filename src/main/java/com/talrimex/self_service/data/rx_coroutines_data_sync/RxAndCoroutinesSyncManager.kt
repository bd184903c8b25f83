/*
 * Runs a data refresh as an Rx stream on the IO scheduler and delivers the result on the main
 * thread, where a coroutine on the caller's scope finishes the work. sync runs a full data sync
 * with optional start and finish analytics events, and syncAlreadyConfiguredUser refreshes only
 * subscriptions. On success, either method can sync all target cards before calling onSynced.
 * Stream errors go to onError.
 */
package com.talrimex.self_service.data.rx_coroutines_data_sync

import com.talrimex.self_service.data.DataSyncManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RxAndCoroutinesSyncManager(
    private val dataSyncManager: DataSyncManager,
    private val subscriptionsManager: SubscriptionManager,
    private val analyticsTracker: AnalyticsTracker
) {

    private fun trackFullDataSyncStart() {
        analyticsTracker.trackEvent(TrackingEvent.PRELOAD_START)
    }

    private fun trackFullDataSyncFinish() {
        analyticsTracker.trackEvent(TrackingEvent.PRELOAD_FINISH)
    }

    /**
     * The caller keeps the returned Disposable to cancel the Rx stream. Disposing it after success
     * does not stop the launched coroutine, which lives as long as viewModelScope.
     */
    fun sync(
        viewModelScope: CoroutineScope,
        isForced: Boolean,
        onSynced: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        syncAllTargetCards: Boolean = false,
        trackSyncEvents: Boolean = false
    ): Disposable {
        return dataSyncManager
            .fullDataSync(isForced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (trackSyncEvents) {
                    trackFullDataSyncStart()
                }
            }
            .subscribe({
                // Target card sync finishes before the finish event and onSynced, so both fire
                // only after it returns. An exception thrown here is not passed to onError.
                viewModelScope.launch {
                    if (syncAllTargetCards) {
                        dataSyncManager.syncAllTargetCards()
                    }
                    if (trackSyncEvents) {
                        trackFullDataSyncFinish()
                    }
                    onSynced?.invoke()
                }
            }, { error ->
                onError?.invoke(error)
            })
    }

    fun syncAlreadyConfiguredUser(
        viewModelScope: CoroutineScope,
        isForced: Boolean,
        onSynced: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        syncAllTargetCards: Boolean = false
    ): Disposable {
        return subscriptionsManager
            .syncSubscriptions(isForced)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Same success path as sync, without analytics events.
                viewModelScope.launch {
                    if (syncAllTargetCards) {
                        dataSyncManager.syncAllTargetCards()
                    }
                    onSynced?.invoke()
                }
            }, { error ->
                onError?.invoke(error)
            })
    }
}
