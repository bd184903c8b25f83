/*
 * Backs the profile settings screen. It loads the user's profile from ProfileManager into bindable
 * fields, captures edits to phone and email through text watchers, and on confirm checks the
 * phone, then the email, then the confirmation email, stopping at the first failure. Only values
 * that differ from the loaded ones are sent to updateContactInformation; if none differ, edit mode
 * simply closes. Edit mode is opened by onEditPhoneEmailClick. The confirmation field appears on
 * the first email keystroke while editing. Every subscription is handed to disposeOnDestroy.
 */
package com.talrimex.self_service.ui.settings.profile

import com.talrimex.self_service.BR

import android.telephony.PhoneNumberUtils
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.TextView
import androidx.databinding.Bindable
import com.talrimex.self_service.R
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.hideKeyboard
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.formatAddress
import com.talrimex.self_service.util.formatEmail
import com.talrimex.self_service.util.formatFullName
import com.talrimex.self_service.util.formatPhoneNumber
import com.talrimex.self_service.util.isEmailValid
import com.talrimex.self_service.util.isPhoneNumberValidInternational
import com.talrimex.self_service.util.removeDanishCountryCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProfileSettingsViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val profileManager: ProfileManager,
    private val stringResources: StringResources,
    private val popupManager: PopupManager,
    user: User
) : BaseViewModel() {

    /**
     * Each bindable property below has a private setter that calls notifyPropertyChanged with its
     * BR id, so only this view model writes them and every write refreshes the bound views.
     */
    @get:Bindable
    var isLoginTypeConnect: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loginTypeConnect)
        }
        get() = field
    @get:Bindable
    var customerId: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.customerId)
        }
        get() = field
    @get:Bindable
    var customerFullName: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.customerFullName)
        }
        get() = field
    @get:Bindable
    var customerAddress: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.customerAddress)
        }
        get() = field
    @get:Bindable
    var customerPhoneNumber: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.customerPhoneNumber)
        }
        get() = field
    @get:Bindable
    var customerEmail: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.customerEmail)
        }
        get() = field
    @get:Bindable
    var confirmEmail: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.confirmEmail)
        }
        get() = field
    @get:Bindable
    var isLoadingIndicatorVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loadingIndicatorVisible)
        }
        get() = field
    @get:Bindable
    var confirmEmailEditVisibility: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.confirmEmailEditVisibility)
        }
        get() = field
    @get:Bindable
    var phoneNumberEmailEditVisibility: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberEmailEditVisibility)
        }
        get() = field
    @get:Bindable
    var inputPhoneNumberErrorMessage: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.inputPhoneNumberErrorMessage)
        }
        get() = field
    @get:Bindable
    var inputEmailErrorMessage: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.inputEmailErrorMessage)
        }
        get() = field
    @get:Bindable
    var inputConfirmEmailErrorMessage: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.inputConfirmEmailErrorMessage)
        }
        get() = field

    /**
     * The watchers and the editor listener are assigned in init, after bindProfile has already
     * subscribed.
     */
    val inputPhoneNumberTextWatcher: TextWatcherAdapter
    val inputEmailTextWatcher: TextWatcherAdapter
    val inputConfirmEmailTextWatcher: TextWatcherAdapter
    val inputActionListener: TextView.OnEditorActionListener
    /**
     * These hold the latest raw text from the watchers. They stay null until the matching watcher
     * fires, and onEditPhoneEmailClick does not reset them.
     */
    private var newPhoneNumber: String? = null
    private var newEmail: String? = null
    private var newConfirmEmail: String? = null

    init {
        // OTP users are not Connect logins
        isLoginTypeConnect = true
        // Profile results are delivered through observeOn onto the main thread scheduler, so they
        // land after the empty strings below are assigned.
        bindProfile()
        if (user.isOTP()) isLoginTypeConnect = false

        // Update with empty data
        customerId = ""
        customerFullName = ""
        customerAddress = ""
        customerPhoneNumber = ""
        customerEmail = ""
        confirmEmail = ""

        inputPhoneNumberTextWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                // Treats a change as pasted when the whole field was replaced at once by more than
                // one character. Pasting "12 34 56 78" into an empty field gives length 11 and
                // count 11, so it counts as pasted. Typing one digit gives count 1, so it does
                // not.
                val pastedText = input != null && (input.length == count) && count > 1
                // Pasted text has its separators stripped; typed text is stored as is.
                newPhoneNumber = if (pastedText) PhoneNumberUtils.stripSeparators(input?.toString()) else input?.toString()

                // Any edit clears a shown error. Pasted numbers are checked at once, while typed
                // numbers are only checked on confirm.
                if (inputPhoneNumberErrorMessage?.isNotEmpty() == true) inputPhoneNumberErrorMessage = null

                if (pastedText) updatePhoneNumberErrorState(newPhoneNumber)
            }
        }
        inputEmailTextWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                if (inputEmailErrorMessage?.isNotEmpty() == true) inputEmailErrorMessage = null
                // Reveals the confirmation field the first time the email changes while edit mode
                // is open. Once it is shown, the check in onConfirmPhoneNumberEmailClick requires
                // the two emails to match.
                if (phoneNumberEmailEditVisibility && !confirmEmailEditVisibility) confirmEmailEditVisibility = true

                newEmail = input?.toString()
            }
        }
        inputConfirmEmailTextWatcher = object : TextWatcherAdapter() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                if (inputConfirmEmailErrorMessage?.isNotEmpty() == true) inputConfirmEmailErrorMessage = null

                newConfirmEmail = input?.toString()
            }
        }
        // NEXT and DONE both trigger the same confirm path. Returning true consumes every action,
        // including those that run no code.
        inputActionListener =  TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == IME_ACTION_NEXT || actionId == IME_ACTION_DONE) {
                onConfirmPhoneNumberEmailClick()
            }
            // Consume the input actionId, keyboard won't hide
            true
        }
    }

    /**
     * Delegates to the international check, so a number without the Danish prefix, as produced in
     * onConfirmPhoneNumberEmailClick, is validated by the same rule.
     */
    private fun isPhoneNumberValid(phoneNumber: String?): Boolean = isPhoneNumberValidInternational(phoneNumber)

    /**
     * A single edit action opens both the phone and the email field, so both views are recorded
     * together.
     */
    private fun trackEditPhoneEmail() {
        analyticsTracker.trackView(TrackingView.EDIT_EMAIL)
        analyticsTracker.trackView(TrackingView.EDIT_PHONE)
    }

    private fun trackEmailSaveEvent() {
        analyticsTracker.trackEvent(TrackingEvent.PROFILE_EMAIL_EDITED)
    }

    private fun trackPhoneSaveEvent() {
        analyticsTracker.trackEvent(TrackingEvent.PROFILE_PHONE_EDITED)
    }

    /**
     * Sets null when the number is valid and the localized format error otherwise; the text
     * watcher clears the error again on the next edit.
     */
    private fun updatePhoneNumberErrorState(phoneNumber: String?) {
        inputPhoneNumberErrorMessage = if (isPhoneNumberValid(phoneNumber)) null
                                   else stringResources.getString(R.string.settings_profile_edit_phone_invalid_format_error)
    }

    /**
     * On failure the error is only logged and the fields keep their current values. A missing
     * phone number or email becomes "" rather than null.
     */
    fun bindProfile() {
        val disposable = profileManager.userProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    customerId = it.shortInfo.id
                    customerFullName = it.formatFullName()
                    customerAddress = it.formatAddress()
                    customerPhoneNumber = it.formatPhoneNumber() ?: ""
                    customerEmail = it.formatEmail() ?: ""
                    it.toString()
                }, { e: Throwable ->
                    Timber.tag("crashlytics_log").e(e, "Error while loading data in %s:", this::class.java.simpleName)
                })
        // Ties the subscription to the view model's lifetime.
        disposeOnDestroy(disposable)
    }

    /**
     * Both bill actions post the same fragment event and differ only in the WebPage they carry.
     */
    fun onBillChangeCardClicked() = postViewModelEvent(ProfileSettingsFragment.ShowBillSettings(WebPage.ChangePaymentMethod))

    fun onBillChangeSettingsClicked() = postViewModelEvent(ProfileSettingsFragment.ShowBillSettings(WebPage.AccountsOverview))

    fun onConfirmPhoneNumberEmailClick() {
        // The keyboard is hidden before validation, so it is closed even when an error is then
        // shown.
        hideKeyboard()

        // A null captured number becomes "" before the country code check, so an untouched field
        // is still validated.
        val phoneNumber = removeDanishCountryCode(newPhoneNumber) ?: ""
            if (!isPhoneNumberValid(phoneNumber)) {
                updatePhoneNumberErrorState(phoneNumber)
                return
            }

            // Trimming means trailing spaces neither fail the format check nor count as a change.
            val email = newEmail?.trim()?.toString() ?: ""
            if (!isEmailValid(email)) {
                inputEmailErrorMessage = stringResources.getString(R.string.settings_profile_edit_email_invalid_format_error)

                return
            }

            val newConfirmEmail = newConfirmEmail?.trim()?.toString() ?: ""
            // The match is required only while the confirmation field is visible, which happens
            // only after the email was edited during this edit session.
            if (confirmEmailEditVisibility && email != newConfirmEmail) {
                inputConfirmEmailErrorMessage = stringResources.getString(R.string.settings_profile_edit_email_confirm_match_error)

                return
            }

            val newPhoneNumber = if (customerPhoneNumber == this.newPhoneNumber ) null else this.newPhoneNumber
            val newContactEmail = if (customerEmail == email ) null else email

        // With nothing changed, no request is made and edit mode just closes.
        if (newPhoneNumber != null || newContactEmail != null) {

            // The request runs on the io scheduler and results come back on the main thread.
            // doOnTerminate hides the loading indicator on both success and error.
            val disposable = profileManager
                    .updateContactInformation(newContactEmail, newPhoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { isLoadingIndicatorVisible = true }
                    .doOnTerminate { isLoadingIndicatorVisible = false }
                    .subscribe({
                        // Events are tracked only after the server accepts the change, and only
                        // for the fields actually sent.
                        if (newContactEmail != null) trackEmailSaveEvent()
                        if (newPhoneNumber != null) trackPhoneSaveEvent()
                        // Edit mode closes only on success. On error the fields stay open with the
                        // user's input and a popup reports the failure.
                        phoneNumberEmailEditVisibility = false
                        confirmEmailEditVisibility = false
                    }, { e: Throwable ->
                        Timber.tag("crashlytics_log").e(e, "Error while saving data in %s:", this::class.java.simpleName)
                        popupManager.peekLongError(
                                R.string.error_failed_request_title,
                                R.string.error_failed_request_message,
                                e
                        )
                    })
            disposeOnDestroy(disposable)

        } else {
            phoneNumberEmailEditVisibility = false
            confirmEmailEditVisibility = false
        }
    }

    /**
     * Opens edit mode and clears the bound confirmation text.
     */
    fun onEditPhoneEmailClick() {
        trackEditPhoneEmail()
        phoneNumberEmailEditVisibility = true
        confirmEmail = ""
    }

    fun onGoToPrivacyClicked() = postViewModelEvent(ProfileSettingsFragment.GoToPrivacy())

    /**
     * Records the profile settings view itself, separate from the edit views tracked when editing
     * starts.
     */
    fun trackView() = analyticsTracker.trackView(TrackingView.SETTINGS_PROFILE)
}
