/*
 * Holds one attribute's code, name and list of value entries.
 */
package com.talrimex.self_service.ws.model

data class AttrsItem(
	val attrCode: String,
	val values: List<ValuesItem>,
	val attrName: String
)
