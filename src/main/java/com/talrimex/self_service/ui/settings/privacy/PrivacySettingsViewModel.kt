/*
 * Loads consent decisions for the privacy settings screen and exposes loading, error and item
 * state as LiveData for the view. getConsentDecisions first syncs the decisions, then reads them,
 * and sets those three values when it finishes; isShowDivider recomputes whenever any of them
 * changes. The subscription is registered with disposeOnDestroy so it ends with the view model.
 */
package com.talrimex.self_service.ui.settings.privacy

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PrivacySettingsViewModel(private val profileManager: ProfileManager) : BaseViewModel() {
    var isFirstEnter: Boolean = true
    val isShowLoader: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowErrorScreen: MutableLiveData<Boolean> = MutableLiveData(false)
    val privacyItems: MutableLiveData<List<PrivacyItem>> = MutableLiveData(listOf())
    // Divider is visible while loading, on error, or when there are items to show
    val isShowDivider: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The non-null assertions rely on every source starting with a value (false or an empty
        // list). Each handler combines the new value with the others' current ones: loader false,
        // error false and two items gives true.
        addSource(isShowLoader) {
            value = it || isShowErrorScreen.value!! || privacyItems.value!!.isNotEmpty()
        }
        addSource(isShowErrorScreen) {
            value = isShowLoader.value!! || it || privacyItems.value!!.isNotEmpty()
        }
        addSource(privacyItems) {
            value = isShowLoader.value!! || isShowErrorScreen.value!! || it.isNotEmpty()
        }
    }


    /**
     * showLoader only decides whether the loader appears at subscription time; the loader is
     * cleared on both success and failure.
     */
    fun getConsentDecisions(showLoader: Boolean) {
        profileManager.synchConsentDecisions(true)
            .andThen(profileManager.consentDecisions())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isShowLoader.postValue(showLoader)
            }
            .subscribe({
                isShowLoader.postValue(false)
                isShowErrorScreen.postValue(false)
                privacyItems.postValue(it)
            }, {
                // A failure leaves privacyItems as they were, so items loaded earlier stay in the
                // list alongside the error flag.
                isShowLoader.postValue(false)
                isShowErrorScreen.postValue(true)
                Timber.tag("crashlytics_log").e(it, "Failed to get consent decisions.")
            })
            .also { disposeOnDestroy(it) }
    }
}
