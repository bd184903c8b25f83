/*
 * Derives a discount fraction and an FMC group flag for a subscription, either from its numerator
 * and denominator attributes (calculate) or from a matching DiscountsInfo entry (calculateTemp).
 * Both methods set the flag when an attribute has the FMC group id and the value MAIN_FMC_GROUP,
 * and both return the shared NO_DISCOUNT instance when the subscription has no attributes.
 */
package com.talrimex.self_service.ui.home.subscriptions.details.enums

import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionAttribute
import com.talrimex.self_service.ws.model.discount.DiscountsInfo

class DiscountStatus(
    val percent: Double,
    val isDiscountGroup: Boolean
) {
    companion object {
        private const val DISCOUNT_NUMERATOR_ID = "820625"
        private const val DISCOUNT_DENOMINATOR_ID = "820626"
        private val NO_DISCOUNT = DiscountStatus(0.0, false)

        const val FMC_GROUP_ID = "151400000302"
        const val MAIN_FMC_GROUP = "1000"

        /**
         * A later attribute with the same id overwrites an earlier one, while the group flag stays
         * true once set. Example: numerator 3 and denominator 4 give 1.0 - 0.75 = 0.25; a missing,
         * zero or unparsable denominator gives 0.0.
         */
        fun calculate(attributes: List<SubscriptionAttribute>?): DiscountStatus {
            if (attributes.isNullOrEmpty())
                return NO_DISCOUNT

            var discountNumerator = 0
            var discountDenominator = 0
            var isDiscountGroup = false
            for (attribute in attributes) {
                when (attribute.id) {
                    DISCOUNT_NUMERATOR_ID -> discountNumerator = attribute.value.toIntOrNull() ?: 0
                    DISCOUNT_DENOMINATOR_ID -> discountDenominator = attribute.value.toIntOrNull() ?: 0
                    FMC_GROUP_ID -> if (attribute.value == MAIN_FMC_GROUP) isDiscountGroup = true
                }
            }

            val discountPercent = if (discountDenominator == 0) 0.0 else 1.0 - discountNumerator.toDouble() / discountDenominator

            return DiscountStatus(discountPercent, isDiscountGroup)
        }

        /**
         * The rate is returned as stored, not subtracted from one as in calculate. A subscription
         * with no attributes gets no discount even when discountsInfoList has a matching entry.
         */
        fun calculateTemp(subscription: Subscription, discountsInfoList: List<DiscountsInfo>): DiscountStatus {
            if (subscription.attributes.isNullOrEmpty())
                return NO_DISCOUNT

            var isDiscountGroup = false
            for (attribute in subscription.attributes) {
                if (attribute.id == FMC_GROUP_ID && attribute.value == MAIN_FMC_GROUP)
                    isDiscountGroup = true
            }

            // The last matching entry wins; an unparsable rate resets the discount to zero
            var discountDecimal = 0.0
            for (discountsInfo in discountsInfoList) {
                if (discountsInfo.subscriberId == subscription.subscriberId) {
                    discountDecimal = discountsInfo.fmcGroup.tier.discountRate.toDoubleOrNull() ?: 0.0
                }
            }

            return DiscountStatus(discountDecimal, isDiscountGroup)
        }
    }
}
