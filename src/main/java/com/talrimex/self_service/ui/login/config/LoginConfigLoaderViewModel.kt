/*
 * Runs the setup step after login. loadUserData picks a path from the sync mode, binds the
 * signed-in user through AuthenticationManager, then runs a forced data sync, and reports each
 * outcome to the fragment as view-model events. Web-flow logins either bind a ready LoginResponse
 * or first turn an auth code into an id token, then an auth token, then token info. Biometric
 * logins start from a given auth token instead. Most failures set the shared
 * WrapperForErrorsInConfig.errorToShow before posting a failure event. The userAlreadyConfigured
 * flag, stored by loadUserData, later decides which sync runs after a token-info bind.
 */
package com.talrimex.self_service.ui.login.config

import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.adobe.AdobeHelper
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.rx_coroutines_data_sync.RxAndCoroutinesSyncManager
import com.talrimex.self_service.misc.GoogleApiHelper
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.LoginError
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.login.auth.WrapperForErrorsInConfig.ErrorToShowInLoginScreen
import com.talrimex.self_service.ui.login.auth.WrapperForErrorsInConfig
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.DataSyncCompletedEvent
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.DataSyncFailedEvent
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.DeviceNotSecureEvent
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.LoginErrorEvent
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.LoginFailedEvent
import com.talrimex.self_service.ui.login.config.LoginConfigLoaderFragment.NoCustomerFoundEvent
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.isOnline
import com.talrimex.self_service.ws.TelenorAuthenticationServiceApi
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.Customer
import com.talrimex.self_service.ws.model.GetIdTokenRequestBody
import com.talrimex.self_service.ws.model.LoginResponse
import com.talrimex.self_service.ws.model.TokenInfoResponse
import com.talrimex.self_service.ws.model.TranslateCriptoTokenRequestBody
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.HttpURLConnection

class LoginConfigLoaderViewModel(private val analyticsTracker: AnalyticsTracker, internal val authenticationManager: AuthenticationManager, private val telenorAuthenticationServiceApi: TelenorAuthenticationServiceApi, private val googleApiHelper: GoogleApiHelper, internal val adobeHelper: AdobeHelper, private val appPreferences: AppPreferences, private val connectivityManager: ConnectivityManager) : BaseViewModel() {

    /**
     * Overwritten on every loadUserData call. It is read only after a successful token-info bind,
     * to choose syncAlreadyConfiguredUser over fullDataSync.
     */
    private var userAlreadyConfigured = false

    /**
     * Chains two calls: the auth code and callback URL give an id token, which is translated into
     * an auth token. That token then continues through bindGetTokenInfoRequest as a non-biometric
     * login.
     */
    private fun bindGetTokenInfo(authCode: String, callbackUrl: String) {
        disposeOnDestroy(telenorAuthenticationServiceApi.getIdToken(GetIdTokenRequestBody(authCode, callbackUrl = callbackUrl))
            .flatMap { telenorAuthenticationServiceApi.translateCriptoToken(TranslateCriptoTokenRequestBody(it.idToken)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bindGetTokenInfoRequest(it.authToken, false) }, {
                // A 400 from either call ends in NoCustomerFoundEvent through
                // handleAuthenticationError. Any other error is tracked as a bind failure and
                // logged with its throwable.
                if (it is NetworkException && it.code == HttpURLConnection.HTTP_BAD_REQUEST) {
                    handleAuthenticationError(LoginError.LOGIN_AFTER_MIT_ID_VALIDATION_FAILED)
                } else {
                    handleAuthenticationError(LoginError.BIND_USER_AFTER_WEB_FLOW_FAILED, it)
                }
            }))
    }

    private fun bindGetTokenInfoRequest(authToken: String, isBiometricLogin: Boolean) {
        // The session id is generated before the chain is subscribed, so it is set even when the
        // integrity check or the token-info call fails.
        authenticationManager.generateAppSessionId()
        // Order matters: the integrity check must complete before token info is fetched. The user
        // built from the claims is then bound with login type TOUCH_ID, whatever isBiometricLogin
        // says.
        disposeOnDestroy(
            googleApiHelper.isDeviceIntegritySecure()
                .andThen(telenorAuthenticationServiceApi.getTokenInfo(authToken)
                    .subscribeOn(Schedulers.io())
                    .doOnError {
                        // Only tracks analytics and does not swallow the error, which still
                        // reaches the error subscriber. For example, 503 is tracked as a failed
                        // login and 404 tracks nothing. A non-network error gives a null code and
                        // also falls to the else branch.
                        when ((it as? NetworkException)?.code) {
                            600 -> trackNoInternet()
                            in 500..509 -> trackLoginFailed()
                            else -> Unit
                        }
                    })
                .flatMapCompletable {
                    val user = createUser(authToken, it)
                    authenticationManager.bindUser(user, User.LoginType.TOUCH_ID)
                        .doOnComplete {
                            adobeHelper.setTargetCustomVisitorId(user.customerId)
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Recorded as "success" on both the biometric path and the web-flow path.
                    trackEventBiometricsState("success")
                    if (userAlreadyConfigured) {
                        syncAlreadyConfiguredUser()
                    } else {
                        fullDataSync()
                    }
                }, {
                    Timber.tag("crashlytics_log").e(it)
                    // Both branches pass a null throwable and false, so only the title and message
                    // differ. LoginFailedEvent is then posted in either case.
                    if (isBiometricLogin) {
                        trackEventBiometricsState("no personal data")
                        WrapperForErrorsInConfig.errorToShow = ErrorToShowInLoginScreen(R.string.error_failed_fingerprint_authentication_title,
                            R.string.error_failed_fingerprint_authentication_message, null, false)
                    } else {
                        WrapperForErrorsInConfig.errorToShow = ErrorToShowInLoginScreen(R.string.error_failed_login_title,
                            R.string.error_failed_login_message, null, false)
                    }
                    postViewModelEvent(LoginFailedEvent())
                })
        )
    }

    /**
     * Binds a user that is already built, with login type MIT_ID, after the integrity check. It
     * may register the touch id token, then always runs fullDataSync, ignoring
     * userAlreadyConfigured.
     */
    private fun bindUser(user: User) {
        disposeOnDestroy(googleApiHelper.isDeviceIntegritySecure()
            .andThen(authenticationManager
                .bindUser(user, User.LoginType.MIT_ID))
            .andThen(enableTouchIdTokenIfNeeded(user))
            .doOnComplete {
                adobeHelper.setTargetCustomVisitorId(user.customerId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fullDataSync() }, {
                // A SecurityException from anywhere in the chain posts DeviceNotSecureEvent only.
                // It leaves errorToShow untouched and sends no login-failure tracking.
                if (it is SecurityException) {
                    postViewModelEvent(DeviceNotSecureEvent())
                } else {
                    handleAuthenticationError(LoginError.BIND_USER_AFTER_WEB_FLOW_FAILED, it)
                }

            }))
    }
    
    /**
     * Builds a Customer from the token claims: customer id, party id and the token.
     */
    internal fun createUser(authToken: String, tokenInfoResponse: TokenInfoResponse): User {
        return Customer(
            tokenInfoResponse.claims.customerId,
            tokenInfoResponse.claims.partyId,
            authToken
        )
    }

    /**
     * Registers a touch id token only when all three hold: a non-empty access token, the app
     * configured for this customer, and fingerprint configured. For example, with fingerprint off
     * it returns an already completed Completable. Registration errors are turned into completion,
     * so they never fail the bind.
     */
    private fun enableTouchIdTokenIfNeeded(user: User): Completable {
        val accessToken = user.accessToken
        return if (!accessToken.isNullOrEmpty() && appPreferences.isAppConfigured(user.customerId) && appPreferences.isFingerprintConfigured) {
            authenticationManager.registerTouchIdToken(accessToken).onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Used for first-time setups. Unlike syncAlreadyConfiguredUser, this passes trackSyncEvents =
     * true.
     */
    private fun fullDataSync() = disposeOnDestroy(App.getUserScoped(RxAndCoroutinesSyncManager::class.java)
        .sync(
            viewModelScope = viewModelScope,
            isForced = true,
            onSynced = {
                postViewModelEvent(DataSyncCompletedEvent())
            },
            onError = { throwable ->
                Timber.tag("crashlytics_log").e(throwable)
                WrapperForErrorsInConfig.errorToShow =
                    ErrorToShowInLoginScreen(
                        title = R.string.error_failed_request_title,
                        message = R.string.error_failed_request_message,
                        t = throwable
                    )
                postViewModelEvent(DataSyncFailedEvent(throwable))
            },
            trackSyncEvents = true,
            syncAllTargetCards = true
        ))

    /**
     * With the default null throwable, only the message is logged.
     */
    private fun handleAuthenticationError(typeOfError: LoginError, throwable: Throwable? = null) {
        Timber.tag("crashlytics_log").e(throwable, "Customer validation failed")
        trackLoginFailed(typeOfError)
        // The MIT_ID validation failure posts NoCustomerFoundEvent and leaves errorToShow as it
        // was. Every other error stores the generic login error for the login screen.
        when (typeOfError) {
            LoginError.LOGIN_AFTER_MIT_ID_VALIDATION_FAILED -> postViewModelEvent(
                NoCustomerFoundEvent()
            )
            else -> WrapperForErrorsInConfig.errorToShow = ErrorToShowInLoginScreen(R.string.error_failed_login_title,
                R.string.error_failed_login_message)
        }
        // Posted in every case, so the MIT_ID case emits NoCustomerFoundEvent first and
        // LoginErrorEvent second.
        postViewModelEvent(LoginErrorEvent())
    }

    /**
     * Mirrors fullDataSync's success and error handling but calls the sync manager's
     * already-configured variant. That variant is given no trackSyncEvents argument.
     */
    private fun syncAlreadyConfiguredUser() {
        disposeOnDestroy(App.getUserScoped(RxAndCoroutinesSyncManager::class.java)
            .syncAlreadyConfiguredUser(
                viewModelScope = viewModelScope,
                isForced = true,
                onSynced = {
                    postViewModelEvent(DataSyncCompletedEvent())
                },
                onError = { throwable ->
                    Timber.tag("crashlytics_log").e(throwable)
                    WrapperForErrorsInConfig.errorToShow =
                        ErrorToShowInLoginScreen(
                            title = R.string.error_failed_request_title,
                            message = R.string.error_failed_request_message,
                            t = throwable
                        )
                    postViewModelEvent(DataSyncFailedEvent(throwable))
                },
                syncAllTargetCards = true
            )
        )
    }

    private fun trackEventBiometricsState(state: String) {
        analyticsTracker.trackEvent(TrackingEvent.BIOMETRICS_STATE, mapOf("state" to state))
    }

    /**
     * Parameterless overload used by the token-info error tracking. It always reports a
     * fingerprint login failure and does not check connectivity.
     */
    private fun trackLoginFailed() {
        analyticsTracker.trackLoginError(LoginError.FINGERPRINT_LOGIN_FAILED)
    }

    private fun trackNoInternet() {
        analyticsTracker.trackLoginError(LoginError.NO_INTERNET_CONNECTION)
    }

    private fun trackStartLogin() {
        analyticsTracker.trackStartLogin(User.LoginType.TOUCH_ID)
    }

    /**
     * Entry point for the setup screen. Only FULL_LOGIN and BIOMETRIC_LOGIN bind a user here.
     * OTP_LOGIN and AGENT_LOGIN go straight to a full sync, and other modes do nothing.
     */
    fun loadUserData(syncMode: LoginConfigActivity.SyncMode, userAlreadyConfigured: Boolean, authToken: String?, loginResponse: LoginResponse?, authCode: String?, callbackUrl: String?) {
        this.userAlreadyConfigured = userAlreadyConfigured

        when (syncMode) {
            LoginConfigActivity.SyncMode.FULL_LOGIN -> {
                // A present loginResponse wins over authCode and callbackUrl. If neither a
                // response nor both auth-code values are given, no request starts and no event is
                // posted.
                loginResponse?.let {
                    // Generated here because bindUser, unlike bindGetTokenInfoRequest, does not
                    // create a session id itself.
                    authenticationManager.generateAppSessionId()
                    bindUser(it.toUser())
                } ?: run {
                    if (authCode != null && callbackUrl != null) {
                        bindGetTokenInfo(authCode, callbackUrl)
                    }
                }
            }
            LoginConfigActivity.SyncMode.OTP_LOGIN -> fullDataSync()
            LoginConfigActivity.SyncMode.BIOMETRIC_LOGIN -> {
                // A null token becomes an empty string and is still sent to the token-info call.
                // Any failure then surfaces as the fingerprint error.
                bindGetTokenInfoRequest(authToken.orEmpty(), isBiometricLogin = true)
                // Tracked after the request chain is subscribed; the chain's results arrive later
                // on the main thread.
                trackStartLogin()
            }

            LoginConfigActivity.SyncMode.AGENT_LOGIN -> fullDataSync()

            else -> Unit
        }
    }

    private fun trackLoginFailed(loginError: LoginError) {
        // When the device is offline, the given error is replaced by NO_INTERNET_CONNECTION. For
        // example, a BIND_USER_AFTER_WEB_FLOW_FAILED while offline is tracked as no internet.
        if (connectivityManager.isOnline()) {
            analyticsTracker.trackLoginError(loginError)
        } else {
            analyticsTracker.trackLoginError(LoginError.NO_INTERNET_CONNECTION)
        }
    }
}
