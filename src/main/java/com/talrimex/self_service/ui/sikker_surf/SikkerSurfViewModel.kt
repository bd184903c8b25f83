/*
 * Loads the SikkerSurf screen data once, when the view model is created, and exposes it as a
 * StateFlow. A failed load shows an error popup instead. The two track methods forward the
 * settings tap and the page visit to analytics.
 */
package com.talrimex.self_service.ui.sikker_surf

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.rx.applyIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SikkerSurfViewModel(
    sikkerSurfMainDataUseCase: SikkerSurfMainDataUseCase,
    private val popupManager: PopupManager,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The value stays null until the first successful load, and it stays null after a failure.
     */
    private val _data = MutableStateFlow<SikkerSurfFragment.SikkerSurfData?>(null)
    val data: StateFlow<SikkerSurfFragment.SikkerSurfData?> = _data.asStateFlow()

    init {
        sikkerSurfMainDataUseCase.getData()
            .applyIO()
            .subscribe(
                {
                    // emit is a suspend function, so it runs in a coroutine on viewModelScope.
                    // StateFlow keeps only the latest value and skips a value equal to the current
                    // one.
                    viewModelScope.launch {
                        _data.emit(it)
                    }
                },
                { popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message) }
            ).disposeOnDestroy()
    }

    fun trackSikkerSurfSettingsButton() {
        analyticsTracker.trackEvent(TrackingEvent.SIKKER_SURF_SETTINGS_BUTTON_WAS_TAPED)
    }

    fun trackSikkerSurfVisitPage() {
        analyticsTracker.trackView(TrackingView.SIKKER_SURF_VISIT_PAGE)
    }

}
