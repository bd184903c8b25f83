/*
 * Holds the state behind the invoice-name dialog. It loads the current name by resolving the
 * service number to a subscription and then asking for that subscription's invoice name. It checks
 * typed text on each change, and on confirm it sends the trimmed text. After a successful update
 * it shows a confirmation popup, posts the close event and starts a background sync. serviceNumber
 * must be set before confirming, because both the update and the sync use it.
 */
package com.talrimex.self_service.ui.view.change_invoice_dialog

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.Bindable
import com.talrimex.self_service.BR
import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ChangeInvoiceNameDialogViewModel : BaseViewModel {

    private val analyticsTracker: AnalyticsTracker
    private val subscriptionManager: SubscriptionManager
    private val popupManager: PopupManager

    constructor(
            analyticsTracker : AnalyticsTracker,
            subscriptionManager: SubscriptionManager,
            popupManager: PopupManager
    ) {
        this.analyticsTracker = analyticsTracker
        this.subscriptionManager = subscriptionManager
        this.popupManager = popupManager
    }

    /**
     * The bound display value is set only by loading. Typing changes savedName instead, so this
     * keeps the loaded text while edits go elsewhere.
     */
    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var serviceNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.serviceNumber)
        }

    /**
     * It starts as true, so confirming is not blocked before the load finishes.
     */
    @get:Bindable
    var nameIsValid: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.nameIsValid)
        }

    /**
     * The text actually sent on confirm. It is filled by the load and then overwritten by every
     * keystroke.
     */
    private var savedName: String = ""

    val inputNameTextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            savedName = s?.toString() ?: ""
            // Validity uses the trimmed text: "   " gives false, while " a " gives true.
            nameIsValid = savedName.trim().isNotEmpty()
        }
    }

    /**
     * Only the Done action saves and consumes the event. Other actions return false so the default
     * handling still runs.
     */
    val inputNameActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onChangeNameClicked()
                true
            }
            else -> false
        }
    }

    fun getInvoiceName(serviceNumber: String){

        // This is a two-step lookup: the service number gives a subscription, which gives its
        // invoice name. On failure the error is only logged and the fields keep their values.
        this.subscriptionManager.subscription(serviceNumber)
                .flatMap {
                    this.subscriptionManager.invoiceName(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   name = it;
                   savedName = it;
                   // After loading, validity checks emptiness without trimming, unlike the text
                   // watcher.
                   nameIsValid = !name.isEmpty()
                }, Timber.tag("crashlytics_log")::e)
                .disposeOnDestroy()
    }

    fun onCancelClicked() {
        postViewModelEvent(ChangeInvoiceNameDialog.CloseDialogEvent())
    }

    fun onChangeNameClicked() {
        // When the text is invalid, the click returns without any request or message.
        if (!nameIsValid) return
        // The trimmed text is sent, so " Home " is saved as "Home".
        subscriptionManager.updateInvoiceName(serviceNumber, savedName.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    popupManager.peekLongConfirm(R.string.empty_string, R.string.dialog_change_invoice_name_updated)
                    postViewModelEvent(ChangeInvoiceNameDialog.CloseDialogEvent())
                    // The sync starts after the close event is posted. Its errors are logged and
                    // swallowed, so the user never sees a sync failure.
                    syncInvoiceName()
                }, {
                    Timber.tag("crashlytics_log").e(it)
                    // The dialog also closes on failure, so a retry means reopening it.
                    popupManager.peekLongError(R.string.error_change_subscription_name_title, R.string.error_change_subscription_name_message, it)
                    postViewModelEvent(ChangeInvoiceNameDialog.CloseDialogEvent())
                })
                .disposeOnDestroy()
    }

    private fun syncInvoiceName(){
        // The subscription is resolved again from serviceNumber before syncInvoiceName is called
        // with true.
        subscriptionManager.subscription(serviceNumber)
                .flatMapCompletable { subscriptionManager.syncInvoiceName(it, true) }
                .subscribeOn(Schedulers.io())
                .doOnError {
                    Timber.tag("crashlytics_log").e(it)
                }
                .onErrorComplete()
                .subscribe()
                .disposeOnDestroy()
    }

    /**
     * Each call records both a screen view and an opened event.
     */
    fun trackView() {
        analyticsTracker.trackView(TrackingView.CHANGE_INVOICE_NAME_DIALOG)
        analyticsTracker.trackEvent(TrackingEvent.CHANGE_INVOICE_NAME_OPENED)
    }

}
