/*
 * Logs the user out by running a server logout and then clearing the configured user as one chain,
 * with results delivered on the main thread. On success it clears local progress, cancels
 * notifications and posts NavigateToLogin. On failure it logs the error, posts RequestError and
 * shows an error popup. The subscription is disposed when the view model is destroyed.
 */
package com.talrimex.self_service.ui.settings

import com.talrimex.self_service.R
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.notification.PushNotificationsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.SikkerSurfLocalProgress

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class LogoutViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val authenticationManager: AuthenticationManager,
    private val pushNotificationsManager: PushNotificationsManager,
    private val popupManager: PopupManager
) : BaseViewModel() {
    fun onLogoutButtonClicked() {
        // Because of andThen, clearConfiguredUser runs only after logoutFromServer completes. A
        // server failure goes straight to the error handler and leaves the local user configured.
        authenticationManager
            .logoutFromServer()
            .andThen(authenticationManager.clearConfiguredUser())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn, so the posted event can safely
                // touch the dialog.
                SikkerSurfLocalProgress.clear()
                pushNotificationsManager.cancelNotifications()
                postViewModelEvent(LogoutDialog.NavigateToLogin())
            }, {
                Timber.tag("crashlytics_log").e(it)
                postViewModelEvent(LogoutDialog.RequestError())
                // RequestError is posted before the popup, so the buttons are already unlocked
                // while the error shows.
                popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, it)
            })
            .disposeOnDestroy()
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.SETTINGS_LOGOUT)
    }
}
