/*
 * Pairs an under-review flag with an app version string.
 */
package com.talrimex.self_service.ws.model

data class ReviewFlags(val isUnderReview: Boolean, val appVersion: String)
