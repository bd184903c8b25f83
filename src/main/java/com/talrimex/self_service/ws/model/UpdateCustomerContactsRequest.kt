/*
 * Request that sends the contact list under the JSON key contactMediumList.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class UpdateCustomerContactsRequest(
    @SerializedName("contactMediumList")
    val contactsList: List<CustomerContactInfo>
)
