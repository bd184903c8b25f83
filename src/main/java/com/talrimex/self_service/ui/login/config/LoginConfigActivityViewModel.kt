/*
 * Decides what happens after the post-login data sync and stores the resulting configuration. A
 * completed sync sends an already configured user straight home; otherwise the profile is loaded,
 * the names are saved and the marketing-permission step is posted or skipped. Then the fingerprint
 * step is posted or skipped, ending in handleConfigurationCompleted, which writes the final
 * preferences and navigates home. Any failure clears the configured user and posts the event that
 * finishes the activity. The activity fills the public fields from its intent before this flow
 * starts; of them, userName is read when the configuration completes.
 */
package com.talrimex.self_service.ui.login.config

import android.net.ConnectivityManager
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.BiometricHelper
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.LoginError
import com.talrimex.self_service.ui.architecture.BaseActivityViewModel
import com.talrimex.self_service.ui.architecture.navigateToHome
import com.talrimex.self_service.ui.architecture.stopObservingAuthState
import com.talrimex.self_service.ui.login.config.LoginConfigActivity.ConfigureFingerprintEvent
import com.talrimex.self_service.ui.login.config.LoginConfigActivity.ConfigurePermissionEvent
import com.talrimex.self_service.ui.login.config.LoginConfigActivity.NavigateToAuthenticationEvent
import com.talrimex.self_service.ui.login.config.LoginConfigActivity.SyncMode
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.Crashlytics
import com.talrimex.self_service.util.RealtimeDependencyProvider
import com.talrimex.self_service.util.isOnline
import com.talrimex.self_service.ws.model.LoginResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class LoginConfigActivityViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val appPreferences: AppPreferences,
    private val authenticationManager: AuthenticationManager,
    private val biometricHelper: BiometricHelper,
    private val connectivityManager: ConnectivityManager,
    private val realtimeDependencyProvider: RealtimeDependencyProvider,
    serviceRequirementsManager: ServiceRequirementsManager,
    maintenanceDataStore: MaintenanceDataStore
) : BaseActivityViewModel(serviceRequirementsManager, maintenanceDataStore) {


    var userName: String? = null
    var syncMode: SyncMode = SyncMode.FULL_LOGIN
    /**
     * Evaluated once, at construction: true only when the auth state is AUTHENTICATED and the
     * preferences mark that user's customerId as configured.
     */
    var synchAlreadyConfiguredUser: Boolean = isAppConfigured()
    var token: String? = null
    var loginResponse: LoginResponse? = null
    var authCode: String? = null
    var callbackUrl: String? = null

    /**
     * Starts from the stored flag and is overwritten by handleFingerprintConfigured; its final
     * value decides whether the access token is persisted.
     */
    private var isFingerprintAuthEnabled = appPreferences.isFingerprintConfigured


    fun handleDataSyncCompleted() {
        when {
            synchAlreadyConfiguredUser -> {
                navigateToHome()
            }
            else -> bindConfigurationDependencies()
        }
    }

    private fun bindConfigurationDependencies() {
        val profileManager = realtimeDependencyProvider.provideProfileManager()
        // On error the failure is logged and the login is treated as failed.
        profileManager.userProfile()
            .subscribe(
                { profile ->
                    appPreferences.putFirstName(profile.info.firstName)
                    appPreferences.putLastName(profile.info.lastName)
                    // When the profile manager requires the marketing permission, the permission
                    // fragment takes over; otherwise the flow goes straight on to the fingerprint
                    // check.
                    if (profileManager.needToShowMarketingPermission()) {
                        postViewModelEvent(ConfigurePermissionEvent())
                    } else {
                        handleMarketingPermissionConfigured()
                    }
                },
                { throwable ->
                    Timber.tag("crashlytics_log").e(throwable)
                    handleLoginFailed()
                }
            )
            .disposeOnDestroy()
    }

    fun handleFingerprintConfigured(enabled: Boolean) {
        // Recording that the question was asked makes handleMarketingPermissionConfigured skip the
        // fingerprint step on later runs.
        appPreferences.setFingerPrintTurnOnAsked()
        isFingerprintAuthEnabled = enabled
        handleConfigurationCompleted()
    }

    private fun handleConfigurationCompleted() {
        val user = realtimeDependencyProvider.provideUser()
        appPreferences.setConfigurationCompleted(true)
        appPreferences.setFingerprintConfigured(isFingerprintAuthEnabled)
        // The access token is kept only for fingerprint login; otherwise null is stored in its
        // place.
        appPreferences.putAuthToken(if (isFingerprintAuthEnabled) user.accessToken else null)

        when (user.loginType) {
            User.LoginType.MIT_ID -> {
                // An MIT_ID user is marked configured when the device cannot use biometrics or the
                // user can use fingerprint auth. For example, with working biometrics but an
                // ineligible user the user is not marked, so isAppConfigured returns false next
                // time and configuration runs again.
                if (biometricHelper.canUseBiometricAuthentication()
                        .not() || User.canUseFingerprintAuthentication(user)
                ) {
                    appPreferences.setAppConfigured(user.customerId)
                }
            }
            else -> {
                // For OTP users the username taken from the intent is stored, and this is null
                // when no credentials were passed.
                if (user.isOTP()) {
                    appPreferences.putUsername(userName)
                }
            }
        }

        navigateToHome()
    }

    private fun isAppConfigured(): Boolean {
        // Returns false whenever the user is not authenticated; with no user scope a null
        // customerId is passed to the preferences lookup.
        return if (authenticationManager.getAuthState() == AuthenticationManager.AuthState.AUTHENTICATED) {
            appPreferences.isAppConfigured(authenticationManager.userScopeOrNull()?.get<User>()?.customerId)
        } else false
    }

    /**
     * observeOn puts the event on the main thread, and onErrorComplete turns a failed clear into
     * completion, so the activity is told to finish either way.
     */
    fun handleLoginFailed() {
        authenticationManager.clearConfiguredUser()
            .doOnSubscribe { stopObservingAuthState() }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe { postViewModelEvent(NavigateToAuthenticationEvent()) }
            .disposeOnDestroy()
    }

    /**
     * Follows the same clear-and-finish path as handleLoginFailed, after reporting the failure.
     */
    fun handleDataSyncFailed(t: Throwable) {
        trackLoginFailed(t)
        authenticationManager.clearConfiguredUser()
            .doOnSubscribe { stopObservingAuthState() }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe { postViewModelEvent(NavigateToAuthenticationEvent()) }
            .disposeOnDestroy()
    }

    private fun trackLoginFailed(t: Throwable) {
        // The error type depends on connectivity at the moment of failure: online gives
        // LOAD_DATA_FAILED, offline gives NO_INTERNET_CONNECTION.
        analyticsTracker.trackLoginError(
            if (connectivityManager.isOnline())
                LoginError.LOAD_DATA_FAILED else LoginError.NO_INTERNET_CONNECTION
        )
        Crashlytics.log("DataSync_Failed")
        Crashlytics.logException(t)
    }

    fun handleMarketingPermissionConfigured() {
        val user = realtimeDependencyProvider.provideUser()
        when {
            // The fingerprint step is shown only when all four checks pass. For example, a user
            // who was already asked skips it and completes with the current flag, which is the
            // stored preference unless handleFingerprintConfigured changed it.
            biometricHelper.canUseBiometricAuthentication() &&
                    User.canUseFingerprintAuthentication(user) &&
                    appPreferences.isFingerprintConfigured.not() &&
                    appPreferences.isFingerPrintTurnOnAsked.not() ->
                postViewModelEvent(ConfigureFingerprintEvent())

            else -> handleFingerprintConfigured(isFingerprintAuthEnabled)
        }
    }
}
