/*
 * Models an order body that sets the boolean characteristic isRead on one breach service for one
 * customer. The request holds order items, each wrapping a Service with its related party and
 * characteristics; defaults fill the fixed strings, so callers supply only ids and the order date.
 */
package com.talrimex.self_service.ws.model.net_sikker

class CheckIdVagtAlertBodyRequest(
    val category: String = "OTT",
    val orderDate: String,
    val serviceOrderItem: List<ServiceOrderItemItem> = listOf()
) {
    data class ServiceOrderItemItem(
        val service: Service,
        val action: String = "modify"
    )

    data class RelatedParty(
        val id: String
    )

    data class Service(
        val id: String,
        val category: String = "IDVAGT",
        val serviceType: String = "Match",
        val relatedParty: RelatedParty,
        val serviceCharacteristic: List<ServiceCharacteristicItem>
    )

    data class ServiceCharacteristicItem(
        val valueType: String = "boolean",
        val name: String = "isRead",
        val value: Boolean
    )

    companion object {
        /**
         * Builds a one-item "modify" order whose service id is breachId, related party id is
         * customerID, and sole characteristic is isRead = true; orderDate passes through
         * unchanged.
         */
        fun getRemoveIdVagtAlertServiceBody(customerID: String, breachId: String, orderDate: String) =
            CheckIdVagtAlertBodyRequest(
                orderDate = orderDate,
                serviceOrderItem = listOf(
                    ServiceOrderItemItem(
                        service = Service(
                            id = breachId,
                            serviceCharacteristic = listOf(
                                ServiceCharacteristicItem(value = true)
                            ),
                            relatedParty = RelatedParty(
                                id = customerID
                            )
                        )
                    )
                )
            )
    }


}
