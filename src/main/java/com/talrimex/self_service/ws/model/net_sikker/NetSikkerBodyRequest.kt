/*
 * Builds a service order request body through a mutable builder. Each add or remove call appends
 * one order item for an email or card alert. build() then copies the collected list, category and
 * date into the immutable request.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType.CARD
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType.EMAIL

class NetSikkerBodyRequest private constructor(
	val serviceOrderItem: List<ServiceOrderItemItem>,
	val category: String,
	val orderDate: String
) {
	/**
	 * Unless category() or orderDate() is called before build(), category stays "OTT" and the
	 * order date stays empty.
	 */
	data class Builder(
		var serviceOrderItem: List<ServiceOrderItemItem> = emptyList(),
		var category: String = "OTT",
		var orderDate: String = ""
	) {
		fun build(): NetSikkerBodyRequest =
			NetSikkerBodyRequest(serviceOrderItem, category, orderDate)

		fun category(category: String) = apply { this.category = category }
		fun orderDate(orderDate: String) = apply { this.orderDate = orderDate }
		fun serviceOrderItemForAdding(
			value: String,
			customerID: String,
			alertInfoType: AlertInfoType
		): Builder {
			// The characteristic name labels value as "email" for EMAIL or "referenceToken" for
			// CARD.
			val nameType = when (alertInfoType) {
				EMAIL -> "email"
				CARD -> "referenceToken"
			}
			val serviceCharacteristicItem = listOf(ServiceCharacteristicItem(value = value, name = nameType))
			val serviceType = when (alertInfoType) {
				EMAIL -> ServiceType.AlertEmail.name
				CARD -> ServiceType.AlertCard.name
			}

			val relatedParty = RelatedParty(id = customerID)
			val service = Service(
				serviceType = serviceType,
				serviceCharacteristic = serviceCharacteristicItem,
				relatedParty = relatedParty
			)

			// Appends rather than replaces, so chained calls collect several items in call order,
			// adds and deletes mixed.
			this.serviceOrderItem += listOf(
				ServiceOrderItemItem(
					service = service,
					action = "add"
				)
			)
			return this
		}

		fun serviceOrderItemForRemoving(
			serviceId: String,
			customerID: String,
			alertInfoType: AlertInfoType
		): Builder {
			val serviceType = when (alertInfoType) {
				EMAIL -> ServiceType.AlertEmail.name
				CARD -> ServiceType.AlertCard.name
			}

			val relatedParty = RelatedParty(id = customerID)
			// Removal points at the existing service by serviceId and, unlike adding, passes no
			// characteristic list.
			val service = Service(
				id = serviceId,
				serviceType = serviceType,
				relatedParty = relatedParty
			)
			this.serviceOrderItem += listOf(
				ServiceOrderItemItem(
					service = service,
					action = "delete"
				)
			)
			return this
		}
	}
}
