/*
 * Wraps an offer and derives flags from its attribute groups. Every getter rescans
 * offer.attrGroupList on each access, in group order, so the first matching attribute wins.
 */
package com.talrimex.self_service.ws.model

data class ProductOfferResponse(
    val offer: ProductOffer
) {
    /**
     * Gives the first positive integer switch-eligible value across groups, else 0. Zero, negative
     * or non-numeric values are skipped, so groups holding "0" then "12" give 12.
     */
    val switchEligiblePeriod: Int
        get() {
            offer.attrGroupList.forEach {
                val period =
                    it.switchEligibleAttribute?.attrValue?.toIntOrNull()
                if (period != null && period > 0) {
                    return period
                }
            }
            return 0
        }

    val isBTL: Boolean
        get() {
            val flatAttribs = arrayListOf<ProductOfferAttribute>()
            offer.attrGroupList.forEach {
                flatAttribs.addAll(it.attrs)
            }
            // Matches by name, not code. Only the first such attribute counts, and the result is
            // true if any of its values equals BTL.
            return flatAttribs.firstOrNull {
                it.attrName == OFFER_STATUS
            }?.values?.any {
                it.attrValue == BELOW_THE_LINE
            } ?: false
        }

    val insuranceTypes: Int
        get() {
            val flatAttribs: ArrayList<ProductOfferAttribute> = arrayListOf()
            offer.attrGroupList.forEach {
                flatAttribs.addAll(it.attrs)
            }
            val insuranceTypeAttribute = flatAttribs.firstOrNull {
                it.attrCode == INSURANCE_TYPE_ATTR_CODE
            }
            // Gives -1 when the attribute is absent, has no values or its first value is not an
            // integer.
            return insuranceTypeAttribute?.values?.firstOrNull()?.attrValue?.toIntOrNull() ?: -1
        }

    val isScreenInsuranceType: Boolean
        get() {
            // False whenever insuranceTypes is -1.
            return insuranceTypes == INSURANCE_TYPE_ATTR_VALUE_FOR_SCREEN
        }

    fun canBuySimCard(): Boolean {
        val flatAttribs = arrayListOf<ProductOfferAttribute>()
        offer.attrGroupList.forEach {
            flatAttribs.addAll(it.attrs)
        }
        // Only the first attribute with the SIM card code is examined; the result is true if any
        // of its values matches either SIM constant.
        val simCardAttribute =
            flatAttribs.firstOrNull { it.attrCode == SIM_CARD_ATTRIBUTE_CODE }
        return if (simCardAttribute != null) {
            if (!simCardAttribute.values.isNullOrEmpty()) {
                for (value in simCardAttribute.values) {
                    if (value.attrValue == PHYSICAL_SIM || value.attrValue == ESIM) {
                        return true
                    }
                }
                return false
            } else
                false
        } else false
    }

    companion object {
        const val BELOW_THE_LINE = "BTL"
        const val OFFER_STATUS = "Offer Status"
        const val PHYSICAL_SIM = "1102710"
        const val ESIM = "1102716"
        const val SIM_CARD_ATTRIBUTE_CODE = "200008"
        const val INSURANCE_TYPE_ATTR_CODE = "2700361"
        const val INSURANCE_TYPE_ATTR_VALUE_FOR_MOBILE = 1
        const val INSURANCE_TYPE_ATTR_VALUE_FOR_SCREEN = 2
    }
}
