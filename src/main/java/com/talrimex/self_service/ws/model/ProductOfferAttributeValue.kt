/*
 * Holds one raw attribute value together with its display name.
 */
package com.talrimex.self_service.ws.model

data class ProductOfferAttributeValue(
    val attrValue: String,
    val attrValueName: String
)
