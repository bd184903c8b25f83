/*
 * Describes one coded, named offer attribute whose value list may be null.
 */
package com.talrimex.self_service.ws.model

data class ProductOfferAttribute(
    val attrCode: String,
    val attrName: String,
    val values: List<ProductOfferAttributeValue>?
) {
    companion object {
        const val SWITCH_ELIGIBLE_ATTR_CODE = "2700077"
    }
}
