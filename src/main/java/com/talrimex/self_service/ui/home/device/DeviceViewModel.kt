/*
 * Loads the device list together with an optional order card and exposes them as state flows, with
 * loading and refresh flags for the UI. getData combines both use-case streams and pushes each
 * combined result into the flows from viewModelScope. A failure loading the order card becomes an
 * absent order, while a failure in the device stream is logged, clears both flags and shows an
 * error popup. The first load starts in init, refresh forces a reload, and each load first
 * disposes the previous subscription.
 */
package com.talrimex.self_service.ui.home.device

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.OrderItem
import com.talrimex.self_service.util.Optional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceViewModel(
    private val deviceUseCase: DeviceUseCase,
    private val ordersUseCase: OrdersUseCase,
    private val popUpManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    private var dataDisposable: Disposable? = null

    /**
     * Null until the first successful load; after that, it holds the device list paired with the
     * order item, or null when no order is present.
     */
    private val _device: MutableStateFlow<Pair<List<DeviceEntity>, OrderItem?>?> = MutableStateFlow(null)
    val device: StateFlow<Pair<List<DeviceEntity>, OrderItem?>?> = _device.asStateFlow()

    /**
     * Starts true so the first screen shows loading before init's load finishes.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    init {
        viewModelScope.launch {
            _isLoading.emit(true)
            getData(isForced = false)
        }
    }

    private fun getData(isForced: Boolean) {
        // Disposing the earlier subscription first keeps an older load from emitting after a
        // refresh has replaced it.
        dataDisposable?.dispose()
        dataDisposable =
            CompositeDisposable().apply {
                // combineLatest emits only after both sources have produced a value, then again
                // whenever either one emits.
                Observable
                    .combineLatest(
                        deviceUseCase.getDeviceData(isForced),
                        // the order card is optional, so a failure while loading it falls back to Optional.absent()
                        ordersUseCase.getOrderCard(isForced).onErrorReturn { Optional.absent() }.toObservable(),
                        { deviceList, orderItem ->
                            deviceList to orderItem
                        },
                    ).observeOn(Schedulers.io())
                    .subscribe(
                        { data ->
                            viewModelScope.launch {
                                // orNull turns the absent Optional into a null order item.
                                _device.emit(data.first to data.second.orNull)
                                _isLoading.emit(false)
                                _isRefreshing.emit(false)
                            }
                        },
                        {
                            // Only device errors reach here, since order errors were already
                            // replaced by an absent value.
                            Timber.tag("crashlytics_log").e(it)
                            // Both flags are reset so neither spinner stays visible after a failed
                            // load.
                            viewModelScope.launch {
                                _isLoading.emit(false)
                                _isRefreshing.emit(false)
                            }
                            popUpManager.peekLongError(
                                titleResId = R.string.error_failed_request_title,
                                messageResId = R.string.error_failed_request_message,
                            )
                        },
                    ).addTo(this)
            }
    }

    fun refresh() {
        viewModelScope.launch {
            // The refresh flag is set before the forced reload so the UI can show it at once; the
            // success or error handler sets it back to false.
            _isRefreshing.emit(true)
            getData(isForced = true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running load so no further values are emitted after the ViewModel is cleared.
        dataDisposable?.dispose()
    }

    fun trackDeviceCardWasTapped() {
        analyticsTracker.trackEventWithoutAdditionalData(trackingEvent = TrackingEvent.DEVICE_TAB_WAS_TAPPED)
    }
}
