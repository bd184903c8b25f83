/*
 * Pairs a characteristic name with an untyped value and its declared value type.
 */
package com.talrimex.self_service.ws.model.net_sikker

data class ServiceCharacteristic(val name: ServiceCharacteristicName, val value: Any, val valueType: ValueType)
