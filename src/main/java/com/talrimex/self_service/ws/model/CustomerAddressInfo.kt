/*
 * Pairs one CustomerAddress with its address type, contact email and contact number, forming one
 * entry of the CustomerInfo addressInfo list.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class CustomerAddressInfo (
        @SerializedName("addressType")
        val addressType: String,
        @SerializedName("contactEmail")
        val contactEmail: String,
        @SerializedName("contactNumber")
        val contactNumber: String,
        @SerializedName("address")
        val address: CustomerAddress
)
