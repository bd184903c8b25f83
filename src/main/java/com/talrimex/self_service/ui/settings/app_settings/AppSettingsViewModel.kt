/*
 * Holds the fingerprint-login settings as bindable properties, and each setter notifies data
 * binding through its BR id. Initial values are read from the biometric helper and preferences at
 * construction. updateFingerprintAvailability recomputes all three values and is called by the
 * fragment on start. A toggle registers or unregisters the token only when it differs from the
 * stored preference and an access token exists.
 */
package com.talrimex.self_service.ui.settings.app_settings

import com.talrimex.self_service.BR

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User

import timber.log.Timber

class AppSettingsViewModel(
    private val appPreferences: AppPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val authenticationManager: AuthenticationManager,
    private val biometricHelper: BiometricHelper,
    private val user: User
) : BaseViewModel() {

    /**
     * Computed once at construction, and false for OTP logins, so the setting is hidden for them.
     */
    val isFingerprintSettingVisible = user.loginType != User.LoginType.OTP

    /**
     * True when biometrics are usable now or are available but turned off. A device with
     * biometrics switched off therefore still counts as available.
     */
    var isFingerprintAvailable: Boolean = biometricHelper.canUseBiometricAuthentication() || biometricHelper.biometricAuthTurnedOffButAvailableOnDevice()
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.fingerprintAvailable)
        }

    var isFingerprintAvailableButTurnedOff = biometricHelper.biometricAuthTurnedOffButAvailableOnDevice()
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.fingerprintAvailableButTurnedOff)
        }

    var isFingerprintConfigured: Boolean = appPreferences.isFingerprintConfigured
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.fingerprintConfigured)
        }

    fun onFingerprintSettingChanged(isEnabled: Boolean) {
        // Returns early when the request matches the stored preference. For example, if the stored
        // value is true and isEnabled is true, nothing is called.
        if(isEnabled == appPreferences.isFingerprintConfigured) return
        // With a null access token neither registering nor unregistering happens.
        user.accessToken?.let {
            when (isEnabled) {
                true -> authenticationManager
                    .registerTouchIdToken(it)
                    .subscribe({}, Timber.tag("crashlytics_log")::e)
                    .disposeOnDestroy()
                false -> authenticationManager.unregisterTouchIdToken()
            }
        }
    }

    fun updateFingerprintAvailability() {
        // Recomputed the same way as the initial value, so both stay consistent.
        isFingerprintAvailable = biometricHelper.canUseBiometricAuthentication() || biometricHelper.biometricAuthTurnedOffButAvailableOnDevice()
        isFingerprintAvailableButTurnedOff = biometricHelper.biometricAuthTurnedOffButAvailableOnDevice()
        if(isFingerprintAvailableButTurnedOff) {
            // Unregistering happens before isFingerprintConfigured is re-read from preferences.
            // The final read therefore reflects any change the unregister makes to that
            // preference.
            authenticationManager.unregisterTouchIdToken()
        }
        isFingerprintConfigured = appPreferences.isFingerprintConfigured
    }

    fun openBiometricSettings() {
        // The fragment handles this event by choosing the system settings screen to open.
        postViewModelEvent(AppSettingsFragment.OpenSettingsIntentEvent())
    }

    fun trackView() {
        analyticsTracker.trackView(TrackingView.SETTINGS_APP)
    }
}
