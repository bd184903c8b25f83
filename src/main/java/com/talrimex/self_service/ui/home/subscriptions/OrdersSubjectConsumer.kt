/*
 * Pushes each received order list into a BehaviorSubject, which replays the latest list to anyone
 * who subscribes later.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.order.OrderInfo
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

private class OrdersSubjectConsumer(private val bs: BehaviorSubject<List<OrderInfo>>) : Consumer<List<OrderInfo>> {

    override fun accept(list: List<OrderInfo>) = bs.onNext(list)
}
