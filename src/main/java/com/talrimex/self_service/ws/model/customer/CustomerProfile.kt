/*
 * Pairs a customer's short summary with the full CustomerInfo record.
 */
package com.talrimex.self_service.ws.model.customer

import com.talrimex.self_service.ws.model.CustomerInfo

data class CustomerProfile(
    val shortInfo: CustomerShortInfo,
    val info: CustomerInfo
)
