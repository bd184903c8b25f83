/*
 * Gson-mapped customer profile holding a name, a status, and lists of address entries and contact
 * media; the short JSON keys map to longer property names.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class CustomerInfo (
        @SerializedName("custId")
        val customerId: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("custStatus")
        val customerStatus: CustomerStatus,
        @SerializedName("addressInfo")
        val addressInfo: List<CustomerAddressInfo>,
        @SerializedName("contactInfo")
        val contactInfo: List<CustomerContactInfo>,
        ) {

        companion object {
                /**
                 * Empty strings, UNKNOWN status and empty lists; it is one shared instance, and
                 * its read-only fields keep that sharing from leaking changes.
                 */
                val EMPTY = CustomerInfo("", "", "", CustomerStatus.UNKNOWN, emptyList(), emptyList())
        }
}
