/*
 * Sends a consent decision for one consent expression and keeps a bindable flag in step with the
 * stored result. The fragment sets consentExpressionId and hasPermission first.
 * onConsentsSettingChanged then asks ProfileManager to store the inverse of the flag on the io
 * scheduler. It flips the flag only after success and raises isShowLoader for the duration of the
 * request.
 */
package com.talrimex.self_service.ui.settings.consent

import com.talrimex.self_service.BR

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.talrimex.self_service.R
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.User
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ConsentSettingsViewModel(
    private val profileManager: ProfileManager,
    private val user: User,
    private val popupManager: PopupManager
) : BaseViewModel() {

    /**
     * False except between subscription and either callback.
     */
    val isShowLoader = MutableLiveData(false)

    /**
     * Only code in this module can set it; each set notifies the binding.
     */
    var hasPermission = true
        @Bindable get
        internal set(value) {
            field = value
            notifyPropertyChanged(BR.hasPermission)
        }

    var consentExpressionId: Int? = null

    fun onConsentsSettingChanged() {
        // Without an id from the fragment nothing is sent and the loader stays off.
        if (consentExpressionId == null){
            return
        }
        // Requests the opposite of the current flag, e.g. true sends isAgreed false; a missing
        // customer id is sent as an empty string.
        val disposable = profileManager.setConsentDecisions(
            SetConsentModel(
                consentExpressionId =consentExpressionId!!,
                customerId = user.customerId ?: "",
                customerIdType = "3",
                isAgreed = !hasPermission
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isShowLoader.postValue(true) }
            .subscribe({
                // With no observeOn the callbacks run off the main thread, hence postValue for the
                // loader.
                hasPermission = !hasPermission
                isShowLoader.postValue(false)
            }, {
                // The decision stays as stored; notifying puts the switch back to it.
                notifyPropertyChanged(BR.hasPermission)
                isShowLoader.postValue(false)
                popupManager.peekLongError(titleResId = R.string.consents_set_consent_desicions_title, messageResId = R.string.consents_set_consent_desicions_message)
                Timber.tag("crashlytics_log").e(it, "Failed to set consent decisions.")
            })

        // Ties the subscription to the view model's lifetime through BaseViewModel.
        disposeOnDestroy(disposable)

    }
}
