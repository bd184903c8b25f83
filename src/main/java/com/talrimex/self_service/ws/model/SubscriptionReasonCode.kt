/*
 * Single-field holder for a reason text, with no key renaming.
 */
package com.talrimex.self_service.ws.model

data class SubscriptionReasonCode(val reason: String)
