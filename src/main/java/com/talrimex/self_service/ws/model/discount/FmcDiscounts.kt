/*
 * Wraps the list of DiscountsInfo entries found under the JSON key infos.
 */
package com.talrimex.self_service.ws.model.discount

import com.google.gson.annotations.SerializedName

data class FmcDiscounts(@SerializedName(value = "infos") val infos: List<DiscountsInfo>)
