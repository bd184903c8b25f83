/*
 * On run, subscribes to manager.idVagtInfo; SyncIdVagtInfoConsumer reads this action's manager and
 * isForced for each emission.
 */
package com.talrimex.self_service.data

import io.reactivex.functions.Action

internal class SyncIdVagtInfoAction internal constructor(
    internal val manager: SubscriptionManager,
    internal val isForced: Boolean
): Action {
    override fun run() {
        manager.idVagtInfo.subscribe(SyncIdVagtInfoConsumer(this))
    }
}
