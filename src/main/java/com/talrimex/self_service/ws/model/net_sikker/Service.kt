/*
 * Describes a service. serviceType and relatedParty must be given, and category defaults to
 * IDVAGT.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class Service(
    val id: String? = null,
    val serviceType: String,
    val category: String = "IDVAGT",
    val relatedParty: RelatedParty,
    val serviceCharacteristic: List<ServiceCharacteristicItem>? = null
)
