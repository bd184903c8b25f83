package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName
import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.isBusinessAll
import com.talrimex.self_service.util.isBusinessFirst
import com.talrimex.self_service.util.selectPrice
import com.talrimex.self_service.ws.model.subscription.Rights
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus

/**
 * Equality and hashCode include the mutable state and subscriberRight. Changing state also changes
 * getSimpleStatus().
 */
data class Subscription(
        val identifier: String,
        val accountId: String,
        @SerializedName("main")
        val isMain: String,
        val offer: Offer,
        @SerializedName("attributeList")
        val attributes: List<SubscriptionAttribute>,
        val commitmentInfos: List<CommitmentInfo>?,
        @SerializedName(value = "groups", alternate = ["groupList"])
        val groups: List<SubscriptionGroup>?,
        val osStatus: Int, // 1 - suspended (only matters when state = 1)
        var state: Int, // 1, 4 - active; 2, 3, 5, 6, 7 - closed; 8 - suspended
        val rights: Rights,
        val subscriberId: String,
        val userName: String,
        val sim: String?,
        val puk: String?,
        var subscriberRight: Rights? = null
) {
    companion object {
        const val CONST_YES = "yes"
        const val IMEI_ATTR = "151400000111"
    }

    /**
     * True if any of the three business checks holds. isBusiness() is evaluated first.
     */
    val isB2B: Boolean
        get() = isBusiness() || isBusinessAll() || isBusinessFirst()

    fun formatOfferPrice(): String {
        val price = offer.priceInfo.selectPrice()
        // Integer division drops the remainder, so 14950 shows as 149. A missing price shows 0.
        val value = (price?.value ?: 0L) / 100
        return App.appContext.getString(R.string.kr_mo_without_dot, value)
    }

    /**
     * @return IP address from attributes
     */
    fun getRouterIpAddress(): Optional<String> {
        // The first attribute with this id wins. The result is absent when none matches.
        return attributes.find { it.id == "262100000008" }?.let { Optional.of(it.value) }
                ?: Optional.absent()
    }

    /**
     * status based on state and osStatus
     * @return detailed status as enum
     */
    val simpleStatus: SubscriptionSimpleStatus get() {
        // Order matters: the suspended check runs first, so state 1 with osStatus 1 is SUSPENDED,
        // not ACTIVE. Any state outside 1–8 yields UNKNOWN.
        return when {
            (state == 1 && osStatus == 1) || state == 8 -> SubscriptionSimpleStatus.SUSPENDED
            state == 1 || state == 4 -> SubscriptionSimpleStatus.ACTIVE
            state == 2 || state == 3 || state == 5 || state == 6 || state == 7 -> SubscriptionSimpleStatus.CLOSED
            else -> SubscriptionSimpleStatus.UNKNOWN
        }
    }

    /**
     * @return true if subscription is active
     */
    fun isActive() = simpleStatus == SubscriptionSimpleStatus.ACTIVE

    /**
     * @return true if subscription is ACTIVE and OWNER or USER, or SUSPENDED and OWNER
     */
    fun isDataPrivilege(): Boolean {
        return when (simpleStatus) {
            SubscriptionSimpleStatus.ACTIVE -> (rights.isOwner || rights.isUser)
            // A suspended subscription keeps data privilege only for the owner.
            SubscriptionSimpleStatus.SUSPENDED -> rights.isOwner
            else -> false
        }
    }

    /**
     * @return true if subscription is active GSM main type and rights == OWNER
     */
    fun isGsmOwnedMainType(): Boolean {
        return when (simpleStatus) {
            SubscriptionSimpleStatus.ACTIVE -> offer.type == SubscriptionType.GSM_MAIN && rights == Rights.OWNER
            else -> false
        }
    }

    fun isGsmOrMbbMainTypes(): Boolean {
        return offer.type == SubscriptionType.GSM_MAIN || offer.type == SubscriptionType.MBB_MAIN
    }

    /**
     * @return true if subscription is INSURANV type
     */
    fun isInsuranceAddonType(): Boolean = offer.type == SubscriptionType.INSURANV

    fun isBusiness(): Boolean {
        // This is a case-insensitive substring match, so any long name containing "business"
        // counts.
        return offer.longName.contains("business", ignoreCase = true)
    }

    /**
     * This is an exact, case-sensitive match, so only "yes" yields true.
     */
    fun isMainBoolean() = isMain == CONST_YES

    /**
     * @param attributeId - attribute id
     * @return - true if subscription has given attribute id
     */
    fun isSpecificAttribute(attributeId: String) = this.attributes.any { it.id == attributeId }

    /**
     * @return true if subscription is main type
     */
    fun isMainType(): Boolean {
        // Unlike isGsmOrMbbMainTypes, this also counts DSL_MAIN.
        return offer.type == SubscriptionType.GSM_MAIN || offer.type == SubscriptionType.MBB_MAIN || offer.type == SubscriptionType.DSL_MAIN
    }

}
