/*
 * Logs the user in with a login id and an SMS code, and can ask for a new code for the same id.
 * The fragment sets loginId and smsCode. login() checks them and hands valid input to
 * bindLoginRequest, which runs a device integrity check before the login call. The layout observes
 * two values: isLoading is true while that chain runs, and smsCodeError holds the format error
 * until smsCode is next set. Results reach the fragment as posted events or popups, and each
 * failed login that was not cancelled is tracked before anything is shown.
 */
package com.talrimex.self_service.ui.login.auth

import android.net.ConnectivityManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.talrimex.self_service.R
import com.talrimex.self_service.misc.GoogleApiHelper
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.LoginError
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.isOnline
import com.talrimex.self_service.util.isPhoneNumberValid6Characters
import com.talrimex.self_service.ws.error_handling.NetworkException
import com.talrimex.self_service.ws.model.OtpCredentials

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import java.util.concurrent.CancellationException

/**
 * Class that uses the login id and SMS code to login user
 */
class LoginAuthSmsConfirmViewModel(private val analyticsTracker: AnalyticsTracker,
                                   private val authenticationManager: AuthenticationManager,
                                   private val connectivityManager: ConnectivityManager,
                                   private val googleApiHelper: GoogleApiHelper,
                                   private val popupManager: PopupManager,
                                   private val stringResources: StringResources) :
    BaseViewModel() {
    var loginId: String? = null
    /**
     * Any new value clears a pending format error, so the message goes away as soon as the user
     * edits the code.
     */
    var smsCode: String? = null
        set(value) {
            if (smsCodeError.get() != null) {
                smsCodeError.set(null)
            }

            field = value
        }

    val isLoading = ObservableBoolean(false)
    val smsCodeError = ObservableField<String>()

    private fun bindLoginRequest(phoneNumber: String, smsCode: String) {
        // The same credentials object is sent to the login call and carried in the success event.
        val credentials = OtpCredentials(phoneNumber, smsCode)
        // Login is subscribed only after the integrity check completes. If the check fails, login
        // is never attempted and the error goes to handleAuthenticationError. The subscription is
        // held for disposal when the view model is destroyed.
        disposeOnDestroy(
            googleApiHelper.isDeviceIntegritySecure()
                .andThen(authenticationManager.login(credentials))
                .doOnSubscribe {
                    // isLoading is set when the chain is subscribed and set back to false in the
                    // doFinally block.
                    isLoading.set(true)
                }
                .doFinally {
                    // Runs on success, error and disposal, so the loading state is always reset.
                    isLoading.set(false)
                }
                .subscribe(
                    {
                        postViewModelEvent(LoginAuthSmsConfirmFragment.AuthenticationSuccessfulEvent(credentials))
                    },
                    ::handleAuthenticationError
                )
        )
    }

    private fun handleAuthenticationError(t: Throwable) {
        Timber.tag("crashlytics_log").e(t)
        // A cancelled chain is logged but is neither tracked nor shown to the user.
        if (t is CancellationException) {
            return
        }

        trackLoginFailed()

        // Failures with code 600 are tracked but get no popup or event here.
        if (t is NetworkException && t.code == 600) {
            return
        }

        // A SecurityException clears the configured user in the background and tells the fragment
        // the device is not secure; no popup is shown for it.
        if (t is SecurityException) {
            authenticationManager.clearConfiguredUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

            postViewModelEvent(LoginAuthSmsConfirmFragment.DeviceNotSecureEvent())
        }
        else {
            // Code 401 selects the invalid-code message. Every other failure, for example a 500,
            // gets the generic request message under the same title.
            val errorMessageRes = if (t is NetworkException && t.code == 401) {
                R.string.error_failed_sms_login_invalid_code_message
            }
            else {
                R.string.error_failed_request_message
            }
            popupManager.peekLongError(
                titleResId = R.string.error_failed_sms_login_invalid_code_title,
                messageResId = errorMessageRes,
                throwable = t
            )
        }
    }

    /**
     * Track Login error
     */
    private fun trackLoginFailed() {
        // The failure is attributed to a missing connection when the device is offline at the time
        // of the error, rather than to the SMS login.
        if (connectivityManager.isOnline()) {
            analyticsTracker.trackLoginError(LoginError.SMS_LOGIN_FAILED, mapData = mapOf("method" to "SMS"))
        }
        else {
            analyticsTracker.trackLoginError(LoginError.NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Function to request a new SMS code for the login id
     */
    fun bindSmsCodeRequest() {
        // Does nothing while loginId is null. Unlike the first code request, this one sets no
        // loading state.
        loginId?.let {
            disposeOnDestroy(
                authenticationManager.requestSmsCode(it)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            popupManager.peekLongConfirm(
                                titleResId = R.string.login_sms_success_header,
                                messageResId = R.string.login_sms_success_body
                            )
                        },
                        {
                            Timber.tag("crashlytics_log").e(it)
                            popupManager.peekLongError(
                                titleResId = R.string.error_failed_request_title,
                                messageResId = R.string.error_failed_request_message,
                                throwable = it
                            )
                        }
                    )
            )
        }
    }

    /**
     * Function to start the login process
     */
    fun login() {
        val smsCode = smsCode?.trim()
        val phoneNumberText = loginId

        // The check needs a non-empty code, a non-empty loginId and a code that passes the format
        // check. A missing loginId therefore also shows the code format error.
        if (smsCode.isNullOrEmpty() || phoneNumberText.isNullOrEmpty() || !isPhoneNumberValid6Characters(smsCode)) {
            smsCodeError.set(stringResources.getString(R.string.login_sms_invalid_code_format_error))
        }
        else {
            bindLoginRequest(phoneNumberText, smsCode)
        }
    }

    /**
     * Track current view
     */
    fun trackView() {
        analyticsTracker.trackView(TrackingView.SMS_LOGIN_PASSWORD)
    }
}
