/*
 * Holds the single value read from the "unique_value" JSON key.
 */
package com.talrimex.self_service.ws.dto

import com.google.gson.annotations.SerializedName

class GetUniqueValueForAppIntegrityResponse(@SerializedName("unique_value") val uniqueValue: String)
