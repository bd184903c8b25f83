/*
 * Holds a customer's id, name, type and status, read from JSON or built from a full CustomerInfo
 * record; EMPTY and isEmpty give a placeholder value and a way to recognise it.
 */
package com.talrimex.self_service.ws.model.customer

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.ws.model.CustomerInfo
import com.talrimex.self_service.ws.model.CustomerStatus

data class CustomerShortInfo(
    @SerializedName(value = "customerId") val id: String,
    @SerializedName(value = "customerName") val name: String?,
    @SerializedName(value = "customerType") val type: CustomerType,
    @SerializedName(value = "customerStatus") val status: CustomerStatus
) {
    companion object {
        /**
         * Placeholder whose fields all match what isEmpty tests for, so EMPTY.isEmpty() returns
         * true.
         */
        val EMPTY = CustomerShortInfo(
            "",
            null,
            CustomerType.NONE,
            CustomerStatus.UNKNOWN
        )
    }
    /**
     * Joins first and last name with a space and sets the type to NONE, so a customer built here
     * never counts as B2B.
     */
    constructor(customerInfo: CustomerInfo): this(
        customerInfo.customerId,
        "${customerInfo.firstName} ${customerInfo.lastName}",
        CustomerType.NONE,
        customerInfo.customerStatus
    )

    /**
     * Objects from the secondary constructor always fail this, because their name holds at least a
     * space.
     */
    fun isEmpty(): Boolean {
        return id.isEmpty() &&
        (name.isNullOrEmpty()) &&
        type == CustomerType.NONE &&
        status == CustomerStatus.UNKNOWN
    }
}
