/*
 * Holds a named value typed as Any, tagged with a ValueType.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ResourceCharacteristic(val name: String, val valueType: ValueType, val value: Any)
