/*
 * Models a nested service tree read from JSON. Its helpers decode alert or match data from the
 * first characteristic, pick out the Match child services, and give the href of the first
 * resource.
 */
package com.talrimex.self_service.ws.model.net_sikker

import com.talrimex.self_service.misc.mapValueAsAlertData
import com.talrimex.self_service.misc.mapValueAsMatchData

data class SupportingService(
    val id: String,
    val name: String?,
    val category: String,
    val serviceType: ServiceType,
    val serviceCharacteristic: List<ServiceCharacteristic>?,
    val supportingService: List<SupportingService>?,
    val supportingResource: List<SupportingResource>?
) {
    /**
     * Decodes only the first characteristic, and returns null when the list is null or empty.
     */
    fun getAlertData(): AlertData?{
        return serviceCharacteristic?.firstOrNull()?.let {
            it.mapValueAsAlertData()
        }
    }
    /**
     * Uses the same first-characteristic rule as getAlertData, but decodes match data.
     */
    fun getMatchData(): MatchData?{
        return serviceCharacteristic?.firstOrNull()?.let {
            it.mapValueAsMatchData()
        }
    }
    /**
     * A null child list counts as empty, so the result is never null.
     */
    fun getMatchSupportingServices(): List<SupportingService>{
        return (supportingService?:emptyList()).filter { it.serviceType ==  ServiceType.Match}
    }

    fun getSupportingResourceHref(): String?{
        return (supportingResource?:emptyList()).firstOrNull()?.href
    }
}
