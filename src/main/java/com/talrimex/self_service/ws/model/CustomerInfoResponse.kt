/*
 * Response wrapper that reads the customer record from the "respData" key.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

data class CustomerInfoResponse(@SerializedName("respData") val customerInfo: CustomerInfo)
