/*
 * Gates an add-on change: given a subscription, its check flag and the orders, it returns the held
 * action only when the change is allowed, and otherwise throws CantChangeAddonError.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.data.model.orders.Order
import com.talrimex.self_service.data.model.orders.OrderState
import com.talrimex.self_service.data.model.subscriptions.Subscription
import com.talrimex.self_service.ws.error_handling.errors.CantChangeAddonError
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.Single

internal class ModifySikkerSurfGuard(
    private val action: Single<Boolean>
) : Function<Triple<Subscription, Boolean, List<Order>>, SingleSource<out Boolean>> {

    override fun apply (
        checkWithOrders: Triple<Subscription, Boolean, List<Order>>
    ): SingleSource<out Boolean> {
        val subscription = checkWithOrders.first
        val checkFlag = checkWithOrders.second
        val orders = checkWithOrders.third
        // An order blocks the change only if it belongs to this subscription and is still
        // IN_PROGRESS.
        val hasExistingOrder =  orders.any { it.subscriptionId == subscription.id && it.state == OrderState.IN_PROGRESS }

        // For example, a true flag with one matching IN_PROGRESS order still throws, so the action
        // is never returned.
        if (!checkFlag || hasExistingOrder) throw CantChangeAddonError()

        return action
    }
}
