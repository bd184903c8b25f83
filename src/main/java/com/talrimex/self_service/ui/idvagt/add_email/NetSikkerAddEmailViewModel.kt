/*
 * Holds the add-email screen's state for data binding: the typed address, an inline error text and
 * a loading flag, and each setter notifies its BR id. The fragment calls setArguments once from
 * onCreate to choose between adding and resending. Typing updates email through
 * inputEmailTextWatcher. The button or the keyboard's Done or Go action calls onAddEmailClick,
 * which validates the address and sends either a resend or a new put. It then syncs the ID-Vagt
 * info, shows a confirmation popup and posts EmailAddedEvent so the fragment navigates away. A
 * failed request shows an error popup and leaves the screen open.
 */
package com.talrimex.self_service.ui.idvagt.add_email

import com.talrimex.self_service.BR

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.hideKeyboard
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.util.isEmailValid
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Adds an e-mail address to ID-Vagt monitoring, or sends the verification again for an address
 * already added (resending). A malformed address is refused before anything is sent.
 */
class NetSikkerAddEmailViewModel internal constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val stringResources: StringResources,
    private val popupManager: PopupManager
) : BaseViewModel() {

    /**
     * The asset whose verification is sent again; null when adding a new address.
     */
    private var resendAlertInfo: AlertInfo? = null
    /**
     * Replaced on every keystroke by inputEmailTextWatcher; whitespace is trimmed only when the
     * address is sent.
     */
    private var email: String = ""

    // Raw data binding property ids as used by the generated bindings
    var resending: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.resending)
        }

    /**
     * Null means no error is shown. onAddEmailClick sets it for a malformed address, and the next
     * keystroke clears it.
     */
    var inputEmailErrorMessage: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.inputEmailErrorMessage)
        }

    /**
     * Also a guard: while it is true, onAddEmailClick returns at once, so a double tap or a button
     * press plus Done sends only one request.
     */
    var isLoadingIndicatorVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loadingIndicatorVisible)
        }

    val inputEmailTextWatcher: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
            email = input?.toString().orEmpty()
            // The check avoids a binding notification on every keystroke when no error is shown.
            if (inputEmailErrorMessage != null) inputEmailErrorMessage = null
        }
    }

    /**
     * True marks Done and Go as consumed. Any other action returns false and gets the default
     * handling.
     */
    val inputActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                onAddEmailClick()
                true
            } else {
                false
            }
        }

    fun setArguments(resend: Boolean, alertInfo: AlertInfo?) {
        // resend without an AlertInfo falls back to adding. For example, resend=true with
        // alertInfo=null gives resendAlertInfo null and resending false.
        resendAlertInfo = if (resend) alertInfo else null
        resending = resendAlertInfo != null
    }

    fun onAddEmailClick() {
        // Ignores presses while a request is running.
        if (isLoadingIndicatorVisible) return
        val address = email.trim()
        if (!isEmailValid(address)) {
            inputEmailErrorMessage =
                stringResources.getString(R.string.settings_profile_edit_email_invalid_format_error)
            return
        }
        hideKeyboard()

        // Read once so the request chosen here and the popup chosen in the success callback agree.
        val alertInfo = resendAlertInfo
        val request = if (alertInfo != null) {
            subscriptionManager.resendNetSikkerAsset(alertInfo.alertId, address, AlertInfoType.EMAIL)
        } else {
            subscriptionManager.putNetSikkerAsset(address, AlertInfoType.EMAIL)
        }
        // onErrorComplete turns a failed sync into completion, so only a failed put or resend
        // reaches the error callback. defer builds the sync only once the request has completed.
        // The loading flag is set on subscribe and cleared after either outcome, which also lifts
        // the guard in onAddEmailClick.
        request
            // The list on the previous screens shows the new address after this sync.
            .andThen(Completable.defer { subscriptionManager.syncIdVagtInfo(true).onErrorComplete() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingIndicatorVisible = true }
            .doFinally { isLoadingIndicatorVisible = false }
            .subscribe({
                // A null alertInfo means a new address was added; only that case is tracked in
                // analytics.
                if (alertInfo == null) {
                    analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.E_MAIL_SUCCESSFULLY_ADDED)
                    popupManager.peekLongConfirm(
                        R.string.netsikker_add_email_popup_added_title,
                        R.string.netsikker_add_email_popup_added_message
                    )
                } else {
                    popupManager.peekLongConfirm(
                        R.string.netsikker_resend_email_popup_sent_title,
                        R.string.netsikker_resend_email_text
                    )
                }
                // Posted after the popup on success only; EmailAddedEvent then leaves the screen.
                postViewModelEvent(NetSikkerAddEmailFragment.EmailAddedEvent())
            }, {
                // Errors are logged under the crashlytics_log tag before the popup is shown.
                Timber.tag("crashlytics_log").e(it)
                popupManager.peekLongError(
                    R.string.error_failed_request_title,
                    R.string.error_failed_request_message,
                    it
                )
            })
            .disposeOnDestroy()
    }
}
