/*
 * Abstract view model for an asset details screen that loads one alert by id, turns its breaches
 * into warning items, and then adds per-breach data fetched separately. bindAlertInfo must run
 * first: it sets alertInfo and idVagtWarningItems, posts the items, and only then calls
 * bindBreachData, which reads both. Both streams subscribe on the io scheduler and deliver on the
 * main thread, so the shared item list is only replaced there. The other mutable fields hold the
 * sort choice and page and scroll state, and nothing in this class acts on them.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

abstract class IdVagtAssetDetailsBaseViewModel(private val subscriptionManager: SubscriptionManager) : BaseViewModel() {

    var alertInfo: AlertInfo? = null
        private set

    val sortingOptions = listOf(DateSortingOption, RiskLevelSortingOption)
    var sortingOption: SortingOption = DateSortingOption

    var idVagtWarningItems: List<IdVagtWarningItem> = emptyList()
    var pageHeightAndScrollRecovered: Boolean = true
    var actualPageHeight: Int = 0
    var expandedPageHeight: Int = 0
    var currentPage: Int = 0
    var lastScrollY: Int = 0
    var viewAnimated: Boolean = false
    var firstInitScroll = true

    /**
     * Fetches breach data only for breaches that have a load link. Each reply replaces the item
     * with the matching breachId and reposts the whole list, so the view gets one update for each
     * finished request. With no alertInfo the stream is empty and nothing is posted.
     */
    private fun bindBreachData() {
        disposeOnDestroy(
            Observable.fromIterable(alertInfo?.breaches?.mapNotNull { breach ->
                breach.hrefForLoadBreachData?.let { Pair(breach.breachId, it) }
            } ?: emptyList())
                .flatMap { (breachId, href) ->
                    subscriptionManager.idVagtBreachRecommendation(href).map { breachId to it.breachData }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (breachId, breachData) ->
                    idVagtWarningItems = idVagtWarningItems.map { if (breachId == it.breachId) it.copy(breachData = breachData) else it.copy() }
                    postViewModelEvent(IdVagtAssetDetailsBaseFragment.IdVagtUpdateWarningItemsEvent(idVagtWarningItems))
                }, Timber.tag("crashlytics_log")::e)
        )
    }

    fun bindAlertInfo(alertInfoId: String) {
        disposeOnDestroy(
            subscriptionManager.idVagtInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ idVagtInfo ->
                    idVagtInfo.getAllAlerts().find { it.alertId == alertInfoId }?.let { alertInfo ->
                        this.alertInfo = alertInfo
                        // Each item takes maskedValue and type from the alert and every other
                        // field from its breach, so all items of one alert share those two values.
                        val warningItems = alertInfo.breaches.map { breach ->
                            IdVagtWarningItem(
                                breachId = breach.breachId,
                                severity = breach.severity,
                                riskLevel = breach.riskLevel,
                                date = breach.breachAt,
                                leakType = breach.leakType,
                                breachData = breach.breachData,
                                sourceTitle = breach.sourceTitle,
                                maskedValue = alertInfo.maskedValue,
                                isRead = breach.isRead,
                                type = alertInfo.alertType
                            )
                        }
                        // Subclasses see the alert before the items are stored and posted.
                        handleAdditionalInfoFromAlertInfo(alertInfo)
                        idVagtWarningItems = warningItems
                        postViewModelEvent(IdVagtAssetDetailsBaseFragment.IdVagtWarningItemsEvent(warningItems))

                        bindBreachData()
                    }

                }, Timber.tag("crashlytics_log")::e))

    }

    protected open fun handleAdditionalInfoFromAlertInfo(alertInfo: AlertInfo) {
        // for override
    }
}
