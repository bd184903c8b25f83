/*
 * Ties a subscriber ID to its Rights relation and list of subscriptions.
 */
package com.talrimex.self_service.ws.model

import com.talrimex.self_service.ws.model.subscription.Rights

data class Subscriber(val relation: Rights,
                      val subscriberId: String,
                      val subscriptions: List<Subscription>)
