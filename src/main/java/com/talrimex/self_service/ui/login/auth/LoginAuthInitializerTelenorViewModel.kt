/*
 * Drives the login start screen: each user action either posts a one-shot event for the fragment
 * to handle or records an analytics event. A login click launches a coroutine in viewModelScope.
 * It fetches feature flags, decides whether the current app version is under review, and posts
 * StartLoginEvent. onLoginClicked and stopLoginButtonLoading share loginJob and
 * isLoginButtonLoading, so a newer click or an explicit stop cancels the running attempt. The
 * biometric flow starts with startFingerprintAuthentication, then ends in the success or failure
 * callback. Success needs a stored auth token before it vibrates and hands that token on.
 */
package com.talrimex.self_service.ui.login.auth

import android.os.VibrationEffect
import android.os.Vibrator

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.target.LightTargetManager
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.ChangeEnvironmentEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.OnFingerprintRecognized
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.OpenLoginHelpEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.StartAgentLoginEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.StartFingerPrintAuthEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.StartLoginEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthInitializerTelenorFragment.StartSmsLoginEvent
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.model.GlobalPreferences

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class LoginAuthInitializerTelenorViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val utils: Utils,
    private val biometricHelper: BiometricHelper,
    private val appPreferences: AppPreferences,
    private val vibrator: Vibrator,
    private val popupManager: PopupManager,
    private val featureFlagsManager: LightTargetManager
) : BaseViewModel() {

    /**
     * Holds the latest login coroutine so a repeated click or stopLoginButtonLoading can cancel
     * it; null until the first login click.
     */
    private var loginJob: Job? = null

    /**
     * Observable flag for the login button's loading state; set true when a login starts, and
     * false after the delay or on an explicit stop.
     */
    val isLoginButtonLoading = ObservableBoolean(false)

    /**
     * Fingerprint login is offered only when it was configured and the last session didn't end
     * with an expired token; both checks come from stored preferences.
     */
    fun canUseFingerprintLogin(): Boolean =
        appPreferences.isFingerprintConfigured && !appPreferences.wasLoggedInAndTokenExpired()

    /**
     * @return true if the Android review flag is set and targets the current app version
     */
    private fun GlobalPreferences.getReviewFlag(): Boolean {
        // A review flag whose appVersion differs from currentVersion yields false, so only the
        // build actually under review is reported as such.
        val reviewState = review.android
        return reviewState.isUnderReview &&
            reviewState.appVersion == appPreferences.currentVersion
    }

    /**
     * Returns false in every case, debug or not; the agent login event is posted only in debug
     * builds.
     */
    fun onAgentLoginButtonClick(): Boolean {
        if (utils.isDebug()) {
            postViewModelEvent(StartAgentLoginEvent())
        }
        return false
    }

    fun onBiometricAuthenticationFailed() {
        showFingerprintAuthenticationFailedError()
    }

    fun onBiometricAuthenticationSucceeded() {
        val token = appPreferences.authToken

        // Without a stored token the biometric success can't be used, so it is only tracked as "no
        // token" and no event reaches the fragment.
        if (token == null) {
            trackEventBiometricsState("no token")
        } else {
            // Haptic feedback comes before the token is handed to the fragment.
            vibrateOnFingerprintRecognized()
            postViewModelEvent(OnFingerprintRecognized(token))
        }
    }

    fun onChangeEnvironmentLongButtonClicked() {
        // Environment switching is reachable only in debug builds; elsewhere the long click does
        // nothing.
        if (utils.isDebug()) {
            postViewModelEvent(ChangeEnvironmentEvent())
        }
    }

    fun onLoginClicked() {
        // Cancels any login still in flight so two attempts never post competing StartLoginEvents
        // or race on the loading flag.
        loginJob?.cancel()
        isLoginButtonLoading.set(true)

        loginJob = viewModelScope.launch {
            analyticsTracker.trackStartLogin(User.LoginType.MIT_ID)

            // runCatching also catches CancellationException, so it is rethrown below to stop a
            // cancelled job from posting a fallback event.
            runCatching {
                val featureFlags = featureFlagsManager.featureFlags()
                // The flags' callback resumes even a cancelled job, so cancellation is checked here.
                ensureActive()
                featureFlags.getReviewFlag().let { isUnderReview ->
                    postViewModelEvent(StartLoginEvent(isUnderReview))
                }
            }.onFailure {
                if (it is CancellationException) throw it
                // Any other failure, such as the flags fetch throwing, still starts login and
                // treats the app as not under review.
                postViewModelEvent(StartLoginEvent(isUnderReview = false))
            }

            // Keep the button in its loading state for a while before enabling it again
            delay(2000)
            // Reached only if the job survives the 2000 ms delay; a cancelled job skips this,
            // leaving the flag to whoever cancelled it.
            isLoginButtonLoading.set(false)
        }
    }

    fun onOpenLoginHelpScreenButtonClicked() {
        postViewModelEvent(OpenLoginHelpEvent())
    }

    fun onSmsLoginButtonClicked() {
        postViewModelEvent(StartSmsLoginEvent())
    }

    fun startFingerprintAuthentication() {
        // Devices without biometric support get a tracked "not supported" state and the same error
        // popup as a failed scan, instead of the auth event.
        if (biometricHelper.canUseBiometricAuthentication()) {
            postViewModelEvent(StartFingerPrintAuthEvent())
        } else {
            trackEventBiometricsState("not supported")
            showFingerprintAuthenticationFailedError()
        }
    }

    fun stopLoginButtonLoading() {
        // Cancels the pending login and clears the loading state at once rather than waiting out
        // the delay.
        loginJob?.cancel()
        isLoginButtonLoading.set(false)
    }

    fun trackEventBiometricsFailed(description: String) {
        // Sends the failure description under the key "biometricfailuretype".
        analyticsTracker.trackEvent(
                TrackingEvent.BIOMETRIC_FAILED,
                mapOf("biometricfailuretype" to description)
        )
    }

    fun trackEventBiometricsState(state: String) {
        analyticsTracker.trackEvent(
                TrackingEvent.BIOMETRICS_STATE,
                mapOf("state" to state)
        )
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.LOGIN_SCREEN)
    }

    private fun showFingerprintAuthenticationFailedError() {
        // Shared by the failed-scan path and the unsupported-device path, so both show the same
        // title and message.
        popupManager.peekLongError(
                R.string.error_failed_fingerprint_authentication_title,
                R.string.error_failed_fingerprint_authentication_message,
                shouldBeTracked = false
        )
    }

    private fun vibrateOnFingerprintRecognized() {
        // API 26 and above use a 25 ms one-shot VibrationEffect at default amplitude; older
        // versions use the duration-only overload with the same 25 ms.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(25L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(25)
        }
    }
}
