/*
 * Describes the JSON body of a subscriptions lookup as Gson-mapped classes. A response holds
 * subscribers, each subscriber holds subscriptions, and each subscription carries one offer with
 * its prices, a list of attributes, and optional commitments, groups, SIM and PUK. Nested enums
 * turn fixed JSON strings into constants through their serialized names, and several fields take
 * their values from differently named JSON keys. Only Subscription.state and the FmcPrice fields
 * can be reassigned after parsing.
 */
package com.talrimex.self_service.ws.dto

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

class GetSubscriptionsResponse(val subscribers: List<Subscriber>) {
    class Subscriber(
            val relation: Relation?,
            val subscriberId: String,
            val subscriptions: List<Subscription>
    )

    /**
     * When reading, both the capitalized name and its lowercase alternate match, so "Payer B2C"
     * and "payer b2c" both give PAYER_B2C. Writing always emits the capitalized form. Gson yields
     * null for a name not listed here, and the nullable Subscriber.relation field can hold that
     * null.
     */
    enum class Relation {
        @SerializedName(value = "Owner", alternate = ["owner"])
        OWNER,
        @SerializedName(value = "User", alternate = ["user"])
        USER,
        @SerializedName(value = "Payer B2C", alternate = ["payer b2c"])
        PAYER_B2C,
        @SerializedName(value = "Payer B2B", alternate = ["payer b2b"])
        PAYER_B2B
    }

    /**
     * Two fields read from differently named keys: commitmentInfo from "commitmentInfos", and
     * groups from either "groups" or "groupList".
     */
    class Subscription(
            val main: String,
            var state: Int,
            val osStatus: Int,
            val identifier: String,
            val accountId: String,
            val offer: Offer,
            val userName: String,
            val attributeList: List<Attribute>,
            @SerializedName("commitmentInfos")
            val commitmentInfo: List<CommitmentInfo>?,
            @SerializedName(value = "groups", alternate = ["groupList"])
            val groups: List<Group>?,
            val sim: String?,
            val puk: String?
    ) {
        /**
         * Only the exact string "yes" counts, so "Yes" and "no" both give false.
         */
        val isMain: Boolean
            get() = main == "yes"
    }

    class Offer(
            val offerId: String,
            val offerName: String,
            val longName: String,
            val offerType: SubscriptionType?,
            val oseOfferId: String,
            val effectiveDate: Instant,
            val priceInfo: List<PriceInfo>,
            val fmcPrice: List<FmcPrice>?
    )

    /**
     * Each constant matches its JSON string except OTT_MAIN, which is read from "OTTMAIN". An
     * unlisted type becomes null in the nullable Offer.offerType.
     */
    enum class SubscriptionType {
        @SerializedName("GSM_MAIN")
        GSM_MAIN,
        @SerializedName("GSM_VAS")
        GSM_VAS,
        @SerializedName("GSM_TER")
        GSM_TER,
        @SerializedName("INSURANV")
        INSURANV,
        @SerializedName("INSURANM")
        INSURANM,
        @SerializedName("RES_VAS")
        RES_VAS,
        @SerializedName("DSL_MAIN")
        DSL_MAIN,
        @SerializedName("DSL_CPE")
        DSL_CPE,
        @SerializedName("DSL_VOIP")
        DSL_VOIP,
        @SerializedName("MBB_MAIN")
        MBB_MAIN,
        @SerializedName("EXT_TER")
        EXT_TER,
        @SerializedName("FIX_MAIN")
        FIX_MAIN,
        @SerializedName("M2M_MAIN")
        M2M_MAIN,
        @SerializedName("REPEATER")
        REPEATER,
        @SerializedName("DSL_VAS")
        DSL_VAS,
        @SerializedName("OTTX_M")
        OTTX_M,
        @SerializedName("OTTX_VG")
        OTTX_VG,
        @SerializedName("OTTMAIN")
        OTT_MAIN,
        @SerializedName("RES_MAIN")
        RES_MAIN,
        @SerializedName("MULT_SIM")
        MULT_SIM,
        @SerializedName("DSL_CPEA")
        DSL_CPEA
    }

    /**
     * Each JSON key has an "attribute" prefix that the Kotlin names drop; for example,
     * "attributeValue" fills value.
     */
    class Attribute(
            @SerializedName("attributeId")
            val id: String,
            @SerializedName("attributeName")
            val name: String,
            @SerializedName("attributeValue")
            val value: String,
            @SerializedName("attributeType")
            val type: String,
            @SerializedName("attributeDisplayValue")
            val displayValue: String
    )

    class CommitmentInfo(val commitEndDate: Instant? = null)

    class Group(
            @SerializedName("groupId")
            val id: Long,
            @SerializedName("groupName")
            val name: String
    )

    class PriceInfo(
            val price: Long,
            val priceName: String,
            val priceType: String
    )

    /**
     * Every field here is a reassignable var, and tax and value are kept as strings rather than
     * numbers.
     */
    class FmcPrice(
            var taxFlag: String,
            var tax: String,
            var cycle: Cycle,
            var tier: String,
            var value: String
    )

    class Cycle(
            val validUnit: String,
            val subEffectMode: String
    )
}
