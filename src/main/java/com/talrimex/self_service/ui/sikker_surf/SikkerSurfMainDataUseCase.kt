/*
 * Turns each emission of the subscription manager's Sikker Surf info into screen data by counting
 * subscriptions.
 */
package com.talrimex.self_service.ui.sikker_surf

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfStatus
import io.reactivex.Observable

class SikkerSurfMainDataUseCase(
    private val subscriptionsManager: SubscriptionManager
) {
    fun getData(): Observable<SikkerSurfFragment.SikkerSurfData> =
        subscriptionsManager.sikkerSurfInfo.map { sikkerSurfInfo ->
            var totalCount = 0
            var activeCount = 0
            sikkerSurfInfo.subscriptionsInfo.forEach { info ->
                totalCount++
                if (info.status == SikkerSurfStatus.ON || info.status == SikkerSurfStatus.IN_PROGRESS_TURNING_OFF) {
                    activeCount++
                }
            }

            SikkerSurfFragment.SikkerSurfData(
                activeCount > 0,
                SikkerSurfFragment.SikkerSurfData.SikkerSurfSubscription(activeCount, totalCount),
            )
        }
}
