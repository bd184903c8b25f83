/*
 * Response holding typed insurance items and untyped normal insurance entries.
 */
package com.talrimex.self_service.ws.model

data class DeviceInsuranceResponse(
    val insurance: List<InsuranceItem>,
    val normalInsurance: List<Any>
)
