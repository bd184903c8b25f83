/*
 * Supplies the double-data campaign widget. It reads its texts from StringResources and decides
 * ordered and available status by matching offer ids against a fixed id list.
 */
package com.talrimex.self_service.ui.view.widget.addon

import com.talrimex.self_service.R
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.ws.model.AddonOfferInfo
import com.talrimex.self_service.ws.model.Subscription

internal class DoubleDataAddonWidgetViewModel(private val stringResources: StringResources) :
    AddonWidgetViewModel() {
    companion object {
        /**
         * Matched against Subscription.offer.id for ordered add-ons and AddonOfferInfo.offerId for
         * available ones.
         */
        val ADDON_IDS = arrayOf(
            "90058276", "90058280", "90058284", "90058288", "90058292", "90058296",
            "90058300", "90058304", "90058308", "90058312", "90058316", "90058320",
            "90058324", "90058328", "90058332", "90058339"
        )
    }

    /**
     * These getters return a fixed drawable and link name; the three string getters read
     * StringResources again on each access.
     */
    override val icon: Int
        get() = R.drawable.ic_gift_40dp

    override val title: String
        get() = stringResources.getString(R.string.widget_addon_card_title)

    override val body: String
        get() = stringResources.getString(R.string.widget_addon_card_body)

    override val actionLabel: String
        get() = stringResources.getString(R.string.widget_addon_card_action)

    override val linkName: String
        get() = "DoubleDataCampaign"

    /**
     * True if any ordered add-on's offer id is in ADDON_IDS; an empty list gives false.
     */
    override fun isAddonAlreadyOrdered(orderedAddons: List<Subscription>): Boolean {
        return orderedAddons.any {
            ADDON_IDS.contains(it.offer.id)
        }
    }

    /**
     * An empty list gives false here, which keeps the widget hidden.
     */
    override fun isAddonAvailable(availableAddons: List<AddonOfferInfo>): Boolean {
        return availableAddons.any {
            ADDON_IDS.contains(it.offerId)
        }
    }
}
