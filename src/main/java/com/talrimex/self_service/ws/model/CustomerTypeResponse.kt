/*
 * Response wrapper that reads the customer type from the "result" key.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.ws.model.customer.CustomerType

data class CustomerTypeResponse(@SerializedName("result") val customerType: CustomerType)
