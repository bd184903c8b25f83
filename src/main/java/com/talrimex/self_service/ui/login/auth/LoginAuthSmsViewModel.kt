/*
 * Checks a phone number and asks the server to send an SMS login code to it. The fragment writes
 * phoneNumber as the user types. requestSmsCode trims and validates it, then bindSmsCodeRequest
 * runs the request on the io scheduler and handles the result on the main thread. On success the
 * user sees a confirmation popup, the fragment moves to the code screen and the start of an OTP
 * login is tracked. On failure an error popup is chosen from the exception, and the layout binds
 * isLoading and phoneNumberError.
 */
package com.talrimex.self_service.ui.login.auth

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.talrimex.self_service.R
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.isPhoneNumberValid8Characters
import com.talrimex.self_service.ws.error_handling.NetworkException

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Class that request new SMS code to login user
 */
class LoginAuthSmsViewModel(private val analyticsTracker: AnalyticsTracker,
                            private val authenticationManager: AuthenticationManager,
                            private val popupManager: PopupManager,
                            private val stringResources: StringResources) :
    BaseViewModel() {

    var phoneNumber: String? = null
        set(value) {
            if (phoneNumberError.get() != null) {
                phoneNumberError.set(null)
            }

            field = value
        }

    val isLoading = ObservableBoolean(false)
    val phoneNumberError = ObservableField<String>()

    private fun bindSmsCodeRequest(phoneNumber: String) {
        // Kept in the disposal list so the request is dropped together with the view model.
        disposeOnDestroy(
            authenticationManager
                .requestSmsCode(phoneNumber)
                .doOnSubscribe {
                    // isLoading is set when the request is subscribed and set back to false in the
                    // doFinally block.
                    isLoading.set(true)
                }
                .doFinally {
                    // Reached on success, error or disposal, so loading always ends.
                    isLoading.set(false)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        popupManager.peekLongConfirm(
                            titleResId = R.string.login_sms_success_header,
                            messageResId = R.string.login_sms_success_body
                        )
                        // The trimmed number that was sent becomes the login id for the
                        // confirmation screen.
                        postViewModelEvent(LoginAuthSmsFragment.SmsCodeRequestedEvent(phoneNumber))
                        trackStartLogin()
                    },
                    {
                        Timber.tag("crashlytics_log").e(it)

                        val errorTitle: Int
                        val errorMessage: Int

                        // A 404 is reported as an unknown phone number; any other error uses the
                        // generic failure texts.
                        if (it is NetworkException && it.code == 404) {
                            errorTitle = R.string.error_failed_sms_login_invalid_phone_title
                            errorMessage = R.string.error_failed_sms_login_invalid_phone_message
                        }
                        else {
                            errorTitle = R.string.error_failed_request_title
                            errorMessage = R.string.error_failed_request_message
                        }

                        popupManager.peekLongError(
                            titleResId = errorTitle,
                            messageResId = errorMessage,
                            throwable = it
                        )
                    }
                )
        )
    }

    /**
     * Track login start flow
     */
    private fun trackStartLogin() {
        analyticsTracker.trackStartLogin(User.LoginType.OTP)
    }

    /**
     * Set error to phone number if text not valid
     */
    fun checkInputError() {
        // Validates the raw, untrimmed value and treats null as an empty string. It only ever sets
        // the error; clearing happens solely through the phoneNumber setter.
        val phoneNumberText = phoneNumber

        if (!isPhoneNumberValid8Characters(phoneNumberText ?: "")) {
            phoneNumberError.set(stringResources.getString(R.string.login_sms_invalid_phone_number_format_error))
        }
    }

    /**
     * Function to request a new SMS code to log in
     */
    fun requestSmsCode() {
        // Trimming comes before validation, so a number typed with surrounding spaces is checked
        // and sent without them; null becomes an empty string.
        val phoneNumberText = phoneNumber?.trim() ?: ""

        if (isPhoneNumberValid8Characters(phoneNumberText)) {
            bindSmsCodeRequest(phoneNumberText)
        }
        else {
            phoneNumberError.set(stringResources.getString(R.string.login_sms_invalid_phone_number_format_error))
        }
    }

    /**
     * Track phone number screen
     */
    fun trackView() {
        analyticsTracker.trackView(TrackingView.SMS_LOGIN)
    }
}
