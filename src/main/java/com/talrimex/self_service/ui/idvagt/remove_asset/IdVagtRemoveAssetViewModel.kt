/*
 * Drives the removal dialog. Setting alertInfo derives the bound title and description, and the
 * button handlers post events back to the fragment. A remove click runs the removal request in the
 * background and delivers results on the main thread. Success is tracked and followed by a refresh
 * of the IdVagt info, and the dialog closes only after that refresh ends. A failed removal closes
 * the dialog and shows an error specific to the asset type. The app bar progress is shown around
 * each request, and the subscriptions are disposed when the view model is destroyed.
 */
package com.talrimex.self_service.ui.idvagt.remove_asset

import com.talrimex.self_service.BR

import com.talrimex.self_service.R
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class IdVagtRemoveAssetViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionManager: SubscriptionManager,
    private val stringResources: StringResources,
    private val popupManager: PopupManager
) : BaseViewModel() {

    /**
     * Must be set before a remove click, because that click reads it; each assignment recomputes
     * both title and description.
     */
    var alertInfo: AlertInfo? = null
        set(value) {
            field = value

            // A null asset gives an empty title, and each alert type picks its own title string.
            title = when (value?.alertType) {
                AlertInfoType.EMAIL -> stringResources.getString(R.string.id_vagt_remove_email_address_title)
                AlertInfoType.CARD -> stringResources.getString(R.string.id_vagt_remove_payment_card_title)
                null -> ""
            }

            // maskedValue fills the placeholder in the type-specific description, so the user sees
            // which address or card will be removed.
            descriptionText = if (value == null) "" else when (value.alertType) {
                AlertInfoType.EMAIL -> stringResources.getString(R.string.id_vagt_remove_email_address_description, value.maskedValue)
                AlertInfoType.CARD -> stringResources.getString(R.string.id_vagt_remove_payment_card_description, value.maskedValue)
            }
        }

    // Raw data binding property ids as used by the generated bindings
    var descriptionText: String? = null
        set(value) {
            field = value
            // Tells data binding to refresh views bound to descriptionText, and the title setter
            // does the same for title.
            notifyPropertyChanged(BR.descriptionText)
        }

    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    fun onCancelButtonClicked() {
        postViewModelEvent(IdVagtRemoveAssetFragment.CloseDialogEvent())
    }

    fun onRemoveButtonClicked() {
        // With no alertInfo, the click is ignored and the dialog stays open. Otherwise progress is
        // turned on at subscription and off at completion or error.
        alertInfo?.let { alertInfo ->

            subscriptionManager.removeIdVagtAlertService(alertInfo.alertId, alertInfo.alertType)
                    .doOnSubscribe { progressOnAppBar(true) }
                    .doOnTerminate { progressOnAppBar(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {

                        // The removal succeeded, so a deletion event for the asset type is
                        // tracked.
                        when (alertInfo.alertType) {
                            AlertInfoType.EMAIL -> {
                                analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.E_MAIL_SUCCESSFULLY_DELETED)
                            }
                            AlertInfoType.CARD -> {
                                analyticsTracker.trackEventWithoutAdditionalData(TrackingEvent.PAYMENT_CARD_SUCCESSFULLY_DELETED)
                            }
                        }

                        // The dialog stays open here; it is dismissed by the OnAssetRemovedEvent
                        // posted after this refresh.
                        syncIdVagtInfo(alertInfo)
                    }, Consumer { exception ->

                        postViewModelEvent(IdVagtRemoveAssetFragment.CloseDialogEvent())

                        // On failure the dialog is closed first, then a type-specific error is
                        // shown; the exception itself is not passed to the popup.
                        when (alertInfo.alertType) {
                            AlertInfoType.EMAIL -> {
                                popupManager.peekLongError(R.string.error_id_vagt_remove_email_address_failure_title, R.string.error_id_vagt_remove_email_address_failure_message)
                            }
                            AlertInfoType.CARD -> {
                                popupManager.peekLongError(R.string.error_id_vagt_remove_payment_card_failure_title, R.string.error_id_vagt_remove_payment_card_failure_message)
                            }
                        }
                    })
                    .disposeOnDestroy()
        }
    }

    /**
     * Refreshes the IdVagt info after a removal. Either result posts OnAssetRemovedEvent, which
     * closes the dialog and backs out of the host screen.
     */
    private fun syncIdVagtInfo(alertInfo: AlertInfo) {
        subscriptionManager.syncIdVagtInfo(true)
                .doOnSubscribe { progressOnAppBar(true) }
                .doOnTerminate { progressOnAppBar(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    // On success the confirmation popup is shown before the closing event is
                    // posted.
                    showAssetRemovedSuccessfully(alertInfo)
                    postViewModelEvent(IdVagtRemoveAssetFragment.OnAssetRemovedEvent(alertInfo))
                }, Consumer { exception ->

                    postViewModelEvent(IdVagtRemoveAssetFragment.OnAssetRemovedEvent(alertInfo))
                    // On a failed refresh the generic request error, with its exception, is shown,
                    // and the removal confirmation is still shown after it.
                    popupManager.peekLongError(R.string.error_failed_request_title, R.string.error_failed_request_message, exception)

                    showAssetRemovedSuccessfully(alertInfo)
                })
                .disposeOnDestroy()
    }

    /**
     * The popup uses the type's success title and a message with maskedValue filled in.
     */
    private fun showAssetRemovedSuccessfully(alertInfo: AlertInfo) {
        when (alertInfo.alertType) {
            AlertInfoType.EMAIL -> {
                popupManager.peekLongConfirm(R.string.id_vagt_remove_email_address_success_title,
                        stringResources.getString(R.string.id_vagt_remove_email_address_success_message, alertInfo.maskedValue))
            }
            AlertInfoType.CARD -> {
                popupManager.peekLongConfirm(R.string.id_vagt_remove_payment_card_success_title,
                        stringResources.getString(R.string.id_vagt_remove_payment_card_success_message, alertInfo.maskedValue))
            }
        }
    }
}
