/*
 * Carries one returned service record; its characteristic and supporting-service lists can be
 * null.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class NetSikkerPlusResponse(
	val id: String,
	val name: String,
	val category: String,
	val serviceType: ServiceType,
	val relatedParty: RelatedParty,
	val serviceCharacteristic: List<ServiceCharacteristic>?,
	val supportingService: List<SupportingService>?
)
