/*
 * For each emitted IdVagtInfo, gathers every breach's hrefForLoadBreachData across all alerts,
 * skipping null hrefs, and asks the action's manager to sync a breach recommendation for each,
 * passing the action's isForced flag.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.net_sikker.IdVagtInfo

import io.reactivex.functions.Consumer

internal class SyncIdVagtInfoConsumer(
    private val action: SyncIdVagtInfoAction
): Consumer<IdVagtInfo> {
    override fun accept(idVagtInfo: IdVagtInfo) {
        idVagtInfo.getAllAlerts()
            .flatMap { alert ->
                alert.breaches.mapNotNull { breach ->
                    breach.hrefForLoadBreachData
                }
            }.forEach { breach ->
                action.manager.syncIdVagtBreachRecommendation(breach, action.isForced)
            }
    }
}
