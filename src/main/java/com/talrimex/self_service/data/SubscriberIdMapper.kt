/*
 * Extracts the subscriberId from a single subscription as an RxJava mapping step.
 */
package com.talrimex.self_service.data

import com.talrimex.self_service.ws.model.Subscription

import io.reactivex.functions.Function

internal object SubscriberIdMapper : Function<Subscription, String> {

    override fun apply(subscription: Subscription) = subscription.subscriberId
}
