/*
 * Turns the user's fingerprint choice into an event for the fragment. On acceptance it also
 * records analytics and registers the stored auth token for fingerprint login. The event is posted
 * before registration starts, so the flow moves on without waiting for the result. Registration
 * errors only go to the log, and the subscription is disposed with the view model.
 */
package com.talrimex.self_service.ui.login.config

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import timber.log.Timber

class LoginConfigFingerprintViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val authenticationManager: AuthenticationManager
) : BaseViewModel() {

    //region -- Action handlers

    fun onDisableFingerprint() {
        postViewModelEvent(LoginConfigFingerprintFragment.FingerprintConfiguredEvent(false))
    }

    fun onEnableFingerprint() {
        postViewModelEvent(LoginConfigFingerprintFragment.FingerprintConfiguredEvent(true))
        analyticsTracker.trackEvent(TrackingEvent.USER_TOUCH_ID_LOGIN_ACCEPTED)

        val token = appPreferences.authToken
        // With a null or empty token nothing is registered, yet the accept event and analytics are
        // still sent.
        if (!token.isNullOrEmpty()) {
            authenticationManager.registerTouchIdToken(token)
                .subscribe({}, Timber.tag("crashlytics_log")::e)
                .disposeOnDestroy()
        }
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.LOGIN_FINGERPRINT)
    }
    //endregion

}
