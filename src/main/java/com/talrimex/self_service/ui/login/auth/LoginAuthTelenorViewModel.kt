/*
 * Drives the Telenor login screen by running a startup requirements check, turning its outcome
 * into a ValidateStatus on a shared flow the activity collects, and reading the web login's return
 * URL into activity events. validateRuntimeRequirements runs a one-second timer together with the
 * version check. Success goes to handleValidationSuccessful and failure goes to
 * handleValidationFailed. Both consult maintenanceStatus first, so maintenance outranks every
 * other outcome, and failures other than update requirements fall through to the success path.
 * Login failures are logged, tracked and posted as a LoginErrorEvent. The class also records
 * analytics for deep links, dynamic links and push notifications.
 */
package com.talrimex.self_service.ui.login.auth

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.ApplicationUpdateRequiredException
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.LoginError
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseActivityViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.isOnline
import com.talrimex.self_service.util.splitQuery
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.model.LoginResponse
import com.talrimex.self_service.ws.model.deep_link.DeepLink
import com.talrimex.self_service.ws.model.deep_link.SourcesOfDeepLink
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginAuthTelenorViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val connectivityManager: ConnectivityManager,
    serviceRequirementsManager: ServiceRequirementsManager,
    private val utils: Utils,
    private val appPreferences: AppPreferences,
    private val authenticationManager: AuthenticationManager,
    private val popupManager: PopupManager,
    maintenanceDataStore: MaintenanceDataStore
) : BaseActivityViewModel(serviceRequirementsManager, maintenanceDataStore) {
    private fun handleAuthenticationError(
        typeOfError: LoginError,
        throwable: Throwable? = null
    ) {
        Timber.tag("crashlytics_log").e(throwable, "Customer validation failed")
        trackLoginFailed(typeOfError)
        postViewModelEvent(LoginAuthTelenorActivity.LoginErrorEvent(typeOfError))
    }

    private fun handleValidationFailed(throwable: Throwable) {
        viewModelScope.launch {
            when {
                // Maintenance is checked before the exception type, so a required update is never
                // reported while maintenance is on.
                maintenanceStatus.first() -> {
                    _validateStatus.emit(ValidateStatus.MAINTENANCE)
                }
                throwable is ApplicationUpdateRequiredException -> {
                    if (throwable.isUpdateMandatory) {
                        _validateStatus.emit(ValidateStatus.REQUIRE_UPDATE)
                    } else {
                        _validateStatus.emit(ValidateStatus.RECOMMENDED_UPDATE)
                    }
                }
                else -> {
                    Timber.e(throwable)
                    handleValidationSuccessful()
                }
            }
        }
    }

    private fun handleValidationSuccessful() {
        viewModelScope.launch {
            if (maintenanceStatus.first()) {
                _validateStatus.emit(ValidateStatus.MAINTENANCE)
                return@launch
            }
            // An existing session gives SESSION_STARTED so the screen can skip the web login;
            // otherwise OK is emitted.
            if (authenticationManager.isUserSessionStarted()) {
                _validateStatus.emit(ValidateStatus.SESSION_STARTED)
            } else {
                _validateStatus.emit(ValidateStatus.OK)
            }
        }
    }

    private fun trackLoginFailed(loginError: LoginError) {
        // When the device is offline, the given error is replaced by NO_INTERNET_CONNECTION, so
        // analytics records the connectivity cause instead.
        if (connectivityManager.isOnline()) {
            analyticsTracker.trackLoginError(loginError)
        } else {
            analyticsTracker.trackLoginError(LoginError.NO_INTERNET_CONNECTION)
        }
    }

    fun handleEmptyDataInNewIntent(isActionViewIntent: Boolean, data: String?) {
        popupManager.peekLongError(R.string.error_failed_login_title, R.string.error_failed_login_message)
        analyticsTracker.logEventToFirebaseAnalytics(
            "EmptyDataInNewIntent",
            Bundle().apply {
                putBoolean("isActionViewIntent", isActionViewIntent)
                putString("data", data)
            })
    }

    private fun withoutQuery(value: String): String = value.substringBefore('?').substringBefore('#')

    fun parseReturnUrlAndLogin(url: String) {
        analyticsTracker.logEventToFirebaseAnalytics(
            "ParseReturnUrlAndLogin",
            Bundle().apply {
                putString("url", withoutQuery(url))
            })

        // The cancel check below tests the raw url for "error=access_denied" but the decoded one
        // for the description, because "User cancelled" only contains a plain space after
        // decoding.
        val decodedUrl = URLDecoder.decode(url, "UTF-8")
        val uri = Uri.parse(decodedUrl)
        analyticsTracker.trackEventOnlyForDynamics(
            TrackingEvent.HANDLED_RETURN_URL_FOR_LOGIN,
            mapOf(
                "decoded_url" to withoutQuery(decodedUrl),
                "parsed_decoded_url" to withoutQuery(uri.toString())
            )
        )

        if (uri == null) {
            handleAuthenticationError(LoginError.PARSE_RETURN_URL_FAILED)
        } else if (decodedUrl.contains("mit-telenor-login-blocked-page")) {
            postViewModelEvent(LoginAuthTelenorActivity.CustomerValidationFailedEvent())
        } else if (decodedUrl.contains("auth-handler") &&
            url.contains("error=access_denied") &&
            decodedUrl.contains("error_description=User cancelled")
        ) {
            // cancelled login
        } else {
            val response = LoginResponse.convertUriToMap(uri)
            if (response.isValidCustomer())
                postViewModelEvent(LoginAuthTelenorActivity.HandleAuthCompletedEvent(response))
            else {
                // A response that is not yet a valid customer may still carry a code; that code is
                // sent with the endpoint for a further authentication step.
                val code = response.getCodeForLoading(uri)
                if (!code.isNullOrEmpty()) {
                    val endPointUrl = url.substring(0, url.lastIndexOf("/") + 1)
                    postViewModelEvent(LoginAuthTelenorActivity.HandleAuthEvent(code, endPointUrl))
                } else {
                    handleAuthenticationError(LoginError.LOGIN_BY_MIT_ID_FAILED)
                }
            }
        }
    }

    /**
     * Replay 1 hands a late collector the latest status; with the one extra slot full, DROP_LATEST
     * discards the new value instead of suspending emit.
     */
    private val _validateStatus = MutableSharedFlow<ValidateStatus>(
        1, 1, BufferOverflow.DROP_LATEST
    )

    /**
     * CONFIRMED is emitted only when a caller asks for it; no validation path produces it.
     */
    fun sendConfirmedStatus() {
        viewModelScope.launch { _validateStatus.emit(ValidateStatus.CONFIRMED) }
    }

    val validateStatus = _validateStatus.asSharedFlow()

    fun sendDeepLink(sources: SourcesOfDeepLink, deepLinkPath: String) {
        // Replaces any deep link stored earlier on utils.
        utils.deepLink = DeepLink(sources, deepLinkPath)
    }

    fun trackDynamicLinkEvent(deepLink: String, url: String?) {
        var nameOfDeeplink: String? = deepLink.splitQuery()["cid"]
        if (nameOfDeeplink == null && !url.isNullOrEmpty()) {
            nameOfDeeplink = url.splitQuery()["cid"]
        }
        if (nameOfDeeplink == null) {
            nameOfDeeplink = deepLink
        }
        analyticsTracker.trackEvent(TrackingEvent.REFERRAL_DYNAMIC_LINK, mapOf(
            "linkName" to nameOfDeeplink
        ))
    }

    fun trackPushActions(intent: Intent) {
        // Each push intent is reported twice, first as CLICK and then as OPEN.
        analyticsTracker.trackPushAction(intent, AnalyticsTracker.PushTrackingTypes.CLICK)
        analyticsTracker.trackPushAction(intent, AnalyticsTracker.PushTrackingTypes.OPEN)
    }

    fun validateRuntimeRequirements() {
        // mergeArray completes only when both sources complete, so success waits at least 1000 ms
        // even if the check finishes sooner, while an error from the check arrives at once.
        Completable.mergeArray(
            Completable.timer(1000L, TimeUnit.MILLISECONDS),
            serviceRequirementsManager.validateRuntimeRequirements(if (utils.isDebug()) appPreferences.currentVersion else utils.versionName())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleValidationSuccessful,
                ::handleValidationFailed
            )
            .disposeOnDestroy()
    }

    enum class ValidateStatus {
        OK, REQUIRE_UPDATE, RECOMMENDED_UPDATE, SESSION_STARTED, CONFIRMED, MAINTENANCE
    }

}
