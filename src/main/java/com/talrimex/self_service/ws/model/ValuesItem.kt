/*
 * Holds one attribute value alongside its name, both kept as plain strings.
 */
package com.talrimex.self_service.ws.model

data class ValuesItem(
    val attrValue: String,
    val attrValueName: String
)
