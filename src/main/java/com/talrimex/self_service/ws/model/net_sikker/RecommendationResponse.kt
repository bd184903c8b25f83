/*
 * Models a recommendation entry with its resource specifications and characteristics, and exposes
 * breach data taken from them.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.talrimex.self_service.misc.mapValueAsBreachData

data class RecommendationResponse(val id: String, val name: String,
                             val resourceSpecification: List<ResourceSpecification>,
                             val resourceCharacteristic: List<ResourceCharacteristic>) {
    /**
     * This is recomputed on every read, and only the first characteristic is mapped. It is null
     * when resourceCharacteristic is empty.
     */
    val breachData: BreachData?
        get() = resourceCharacteristic.firstOrNull()?.mapValueAsBreachData()
}
