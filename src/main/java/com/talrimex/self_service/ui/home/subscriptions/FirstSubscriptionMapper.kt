/*
 * Reduces a subscription list to its first element; first() throws NoSuchElementException on an
 * empty list, which RxJava turns into an error on the stream.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.functions.Function

object FirstSubscriptionMapper : Function<List<Subscription>, Subscription> {

    override fun apply(it: List<Subscription>) = it.first()
}
