/*
 * Request body for storing one consent decision; customerIdType defaults to "3".
 */
package com.talrimex.self_service.ui.settings.consent

data class SetConsentModel(
    val consentExpressionId: Int,
    val customerId: String,
    val customerIdType: String = "3",
    val isAgreed: Boolean
)
