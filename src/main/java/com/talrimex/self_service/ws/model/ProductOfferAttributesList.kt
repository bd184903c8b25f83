/*
 * Groups offer attributes and extracts the switch-eligible attribute's value.
 */
package com.talrimex.self_service.ws.model

data class ProductOfferAttributesList(
    val attrs: List<ProductOfferAttribute>
) {
    /**
     * Gives the first matching attribute's first value; null if nothing matches or there are no
     * values.
     */
    val switchEligibleAttribute: ProductOfferAttributeValue?
        get() = attrs.find {
            it.attrCode == ProductOfferAttribute.SWITCH_ELIGIBLE_ATTR_CODE
        }?.values?.firstOrNull()
}
