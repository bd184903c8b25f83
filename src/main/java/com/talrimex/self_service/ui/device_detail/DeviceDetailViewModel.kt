/*
 * Feeds a device detail screen by publishing the passed device at once, then fetching fresh data
 * through detailUseCase on an io thread and publishing the result on the main thread. isLoading is
 * true while that request runs and goes back to false on success or error. On error the screen
 * keeps the first device and a long error popup is shown. The request starts only on the first
 * getDetailData call, and its subscription is handed to disposeOnDestroy.
 */
package com.talrimex.self_service.ui.device_detail

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceDetailViewModel(
    private val detailUseCase: DetailUseCase,
    private val popUpManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Replays the latest device, so a collector that starts later still receives it.
     */
    private val _updatedData = MutableSharedFlow<DeviceEntity>(replay = 1)
    val updatedData = _updatedData.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // Detail data is only requested once per view model
    private var isUpdateStarted = false

    fun getDetailData(device: DeviceEntity) {
        // Later calls are ignored even if they pass a different device, so a screen that is
        // recreated does not refetch.
        if (!isUpdateStarted) {
            isUpdateStarted = true
            viewModelScope.launch {
                // Emits the passed device right away, so the screen has content before the request
                // finishes.
                _updatedData.emit(device)
            }
            viewModelScope.launch {
                _isLoading.emit(true)
                disposeOnDestroy(detailUseCase.updateDeviceData(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data: DeviceEntity ->
                            viewModelScope.launch {
                                // Loading is cleared before the fresh device is emitted, and both
                                // happen in one coroutine so they keep that order.
                                _isLoading.emit(false)
                                _updatedData.emit(data)
                            }
                        }
                    ) { e: Throwable ->
                        viewModelScope.launch {
                            _isLoading.emit(false)
                        }
                        // This call runs on the main thread and does not wait for the loading
                        // reset launched above.
                        popUpManager.peekLongError(
                            R.string.error_failed_request_title,
                            R.string.error_failed_request_message
                        )
                    }
                )
            }
        }
    }

    fun trackConnectionSubscriptionTapped() {
        analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.CONNECTED_SUBSCRIPTION_WAS_TAPPED)
    }
}
