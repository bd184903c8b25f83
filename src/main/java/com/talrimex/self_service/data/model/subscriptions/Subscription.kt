/*
 * Holds one subscription and its add-ons as immutable data and derives the labels, price text,
 * rename and data rights, and SikkerSurf status that the screens need. The rights, activation and
 * offer-type flags are fixed when the object is built. The business flags are getters that re-read
 * the name and offer fields on each access. The add-on checks take an AddOnsHelper, which supplies
 * the ids they match.
 */
package com.talrimex.self_service.data.model.subscriptions

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.AddOnsHelper
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.formatDSLSubscriptionId
import com.talrimex.self_service.util.formatSubscriptionId

class Subscription(
    val id: String,
    val identifier: String,
    val rights: SubscriptionRights,
    val activationStatus: ActivationStatus,
    val offerType: SubscriptionOfferType,
    val longName: String,
    val accountId: String,
    val offerId: String,
    val offerName: String,
    val offerPrice: Long,
    val userName: String,
    val addons: List<Addon>
) {

    /**
     * Any one of an OTP user, a BusinessAll offer or a DSL offer type blocks renaming, even for an
     * owner.
     */
    fun canRename(user: User) = isOwner && !user.isOTP() && !isBusinessAll && !offerType.isDSL()

    fun formattedOfferPrice(): String {
        // Integer division drops the last two digits, so an offerPrice of 19950 is shown as 199.
        return App.appContext.getString(R.string.kr_mo_without_dot, offerPrice / 100)
    }

    fun getSikkerSurfStatus(
        hasInProgressOrderForSikkerSurf: Boolean,
        sikkerSurfActive: Boolean,
        addOnsHelper: AddOnsHelper,
        localInProgress: Boolean
    ) = when {
        // A pending order, local or reported, overrides the add-on list. The active flag gives the
        // direction, so an active service with a pending order reads as turning off.
        localInProgress || hasInProgressOrderForSikkerSurf -> {
            if (sikkerSurfActive)
                SikkerSurfStatus.IN_PROGRESS_TURNING_OFF
            else
                SikkerSurfStatus.IN_PROGRESS_TURNING_ON
        }
        // Any matching add-on counts, whatever its activation status.
        hasSikkerSurf(addOnsHelper) -> SikkerSurfStatus.ON
        else -> SikkerSurfStatus.OFF
    }

    /**
     * The base label is the DSL id for DSL, else the formatted identifier when invoiceName is
     * empty, else invoiceName. MBB and DSL show that label here; other types show offerName.
     */
    fun getSubscriptionSubtitle(invoiceName: String): String {
        return when {
            offerType.isDSL() -> formatDSLSubscriptionId(identifier)
            invoiceName.isEmpty() -> formatSubscriptionId(identifier)
            else -> invoiceName
        }.let { subtitle ->
            if (offerType.isMBB() || offerType.isDSL()) subtitle else offerName
        }
    }

    /**
     * This is the reverse of the subtitle: a GSM subscription with invoiceName "Work" gets the
     * title "Work" and the subtitle offerName, while MBB and DSL get offerName as the title.
     */
    fun getSubscriptionTitle(invoiceName: String): String {
        return when {
            offerType.isDSL() -> formatDSLSubscriptionId(identifier)
            invoiceName.isEmpty() -> formatSubscriptionId(identifier)
            else -> invoiceName
        }.let { title ->
            if (offerType.isMBB() || offerType.isDSL()) offerName else title
        }
    }

    /**
     * This needs ownership and an active matching add-on.
     */
    fun hasNetsikkerPlus(addOnsHelper: AddOnsHelper) =
        isOwner && addons.any { it.isNetSikkerPlusAddon(addOnsHelper) && it.isActive }

    fun hasSikkerSurf(addOnsHelper: AddOnsHelper) =
        addons.any { it.isSikkerSurfAddon(addOnsHelper) }

    val isActive = activationStatus.isActive()
    val isOwner = rights.isOwner()
    val isUser = rights.isUser()
    val isVoiceOrMBB = offerType.isVoiceOrMBB()
    val isVoiceOrMBBOrDsl = offerType.isVoiceOrMBBOrDSLMain()
    val isVoice = offerType.isVoice()
    val isB2B: Boolean
        get() = isBusiness || isBusinessAll || isBusinessFirst
    val isBusinessFirst: Boolean
        get() = offerName.contains("BusinessFirst")
    val isBusinessAll: Boolean
        get() = offerId == "90037249" || offerName == "BusinessAll"
    val isBusiness: Boolean
        get() = longName.contains("business", ignoreCase = true)
    val isMBB = offerType.isMBB()

    fun isGsmOwnedMainType() = when (activationStatus) {
        ActivationStatus.ACTIVE -> offerType == SubscriptionOfferType.GSM_MAIN && isOwner
        else -> false
    }

    /**
     * An active subscription grants this to owners and users, a suspended one only to owners, and
     * any other status to nobody.
     */
    fun isDataPrivilege() = when (activationStatus) {
        ActivationStatus.ACTIVE -> isOwner || isUser
        ActivationStatus.SUSPENDED -> isOwner
        else -> false
    }

    class Addon(
        val identifier: String,
        val activationStatus: ActivationStatus,
        val offerType: AddonOfferType,
        val offerId: String,
        val oseOfferId: String
    ) {

        fun isInsuranceAddon() = offerType == AddonOfferType.INSURANV

        fun isNetSikkerPlusAddon(addOnsHelper: AddOnsHelper) =
            oseOfferId == addOnsHelper.netSikkerPlusAddonId || oseOfferId == "90137337"

        fun isSikkerSurfAddon(addOnsHelper: AddOnsHelper) =
            addOnsHelper.sikkerSurfAddonIds.contains(oseOfferId)

        val isActive = activationStatus.isActive()
    }
}
