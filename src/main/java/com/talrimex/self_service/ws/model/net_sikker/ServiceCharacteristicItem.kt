/*
 * Plain string form of a characteristic, whose value type defaults to "String".
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ServiceCharacteristicItem(val valueType: String = "String", val name: String, val value: String)
