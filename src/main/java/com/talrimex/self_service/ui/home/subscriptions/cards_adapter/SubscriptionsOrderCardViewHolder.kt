/*
 * Fills the orders card for one order: a plural subtitle with the uncompleted order count, a
 * status dot and label, up to two offer rows inflated into a list, and a label counting the offers
 * left out. Offer rows come from the first addOfferRow overload, or, when the order has no offers,
 * from a single row that the second overload builds from the order itself. Rows are cleared and
 * rebuilt on every bind, and both click handlers are set again so a recycled holder points at the
 * current order.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.util.sortingOrders
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.order.BusinessType
import com.talrimex.self_service.ws.model.order.OfferInstance
import com.talrimex.self_service.ws.model.order.OfferState
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

class SubscriptionsOrderCardViewHolder(
    itemView: View,
    val listener: SubscriptionsActionClickListener,
) : SubscriptionsItemViewHolder(itemView) {
    /**
     * Cap on offer rows in the card; also the base for the hidden-offers count.
     */
    private val offersNumberToShow = 2

    private val resources = itemView.resources
    private val container = itemView.findViewById<View>(R.id.container)
    private val containerOfferState = itemView.findViewById<View>(R.id.container_offer_state)
    private val cardSubtitle = itemView.findViewById<TextView>(R.id.card_subtitle)
    private val orderStatusIcon = itemView.findViewById<View>(R.id.order_status_icon)
    private val orderStatusText = itemView.findViewById<TextView>(R.id.order_status_text)
    private val containerOffers = itemView.findViewById<LinearLayout>(R.id.container_offers)
    private val moreItems = itemView.findViewById<TextView>(R.id.more_items)
    private val inflater = LayoutInflater.from(itemView.context)
    private val picasso = Picasso.with(container.context)

    fun bind(item: SubscriptionsCardOrderItem) {
        val data = item.orderItem.data

        // Set subtitle with the number of uncompleted orders
        val uncompletedCount = item.orderItem.countByStatus[OrderStatusFlag.Uncompleted] ?: 0
        // A status with no entry in the map counts as 0.
        cardSubtitle.text = resources.getQuantityString(R.plurals.home_subs_tab_order_card_subtitle, uncompletedCount, uncompletedCount)

        // Set status & icon
        val (statusBackground, statusText) = when {
            // Regret is tested before done, so an order flagged as both shows the regret status;
            // anything else is in progress.
            data.allRegret -> R.drawable.background_circle_hot_pink to R.string.orders_item_order_status_regret
            data.allDone -> R.drawable.background_circle_blue to R.string.orders_item_order_status_done
            else -> R.drawable.background_circle_lemon to R.string.orders_item_order_status_in_progress
        }
        orderStatusIcon.background = ContextCompat.getDrawable(itemView.context, statusBackground)
        orderStatusText.text = resources.getString(statusText)

        // Set offers to show in the card
        containerOffers.removeAllViews()
        // Old rows were removed just above because the holder is reused. Offers are ordered by the
        // business id's sortingOrders, cut to the first two, and each gets the device image keyed
        // by its oseOfferId, which may be absent.
        val offers = if (data.offers.isNotEmpty()) {
            data.businessId.sortingOrders(data.offers)
                .take(offersNumberToShow)
                .map { offer -> addOfferRow(offer, item.orderItem.deviceImages[offer.oseOfferId]) }
        } else {
            listOf(addOfferRow(data))
        }
        offers.forEach { offerView -> containerOffers.addView(offerView) }

        // Show or hide the label with the number of offers not shown
        val moreOffersCount = data.offers.size - offersNumberToShow
        // Example: 5 offers gives 3 more; 2 or fewer gives zero or a negative count and the label
        // is hidden. With no offers the fallback row is shown and the label stays hidden.
        if (moreOffersCount > 0) {
            moreItems.visibility = View.VISIBLE
            moreItems.text = resources.getQuantityString(
                R.plurals.orders_item_more,
                moreOffersCount,
                moreOffersCount,
            )
        } else {
            moreItems.visibility = View.GONE
        }

        // The whole card opens the order list, while the offer-state area opens this order by its
        // two ids.
        container.setOnClickListener {
            listener.openOrders()
        }

        containerOfferState.setOnClickListener {
            listener.openOrder(data.oseOrderId, data.verisOrderId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addOfferRow(offer: OfferInstance, deviceImage: DeviceImage?): View {
        // Inflated against the offers container for layout params but not attached; bind adds it.
        val view = inflater.inflate(R.layout.item_offer_descriptive, containerOffers, false)
        val iconView = view.findViewById<ImageView>(R.id.offer_icon)
        // Branches are tried in order and the first match wins; a 0 icon means the type has no
        // drawable of its own.
        val (icon, type) = when {
            offer.offerType == SubscriptionType.GSM_MAIN -> (R.drawable.ic_mobile_subscription to R.string.orders_offer_item_type_mobile_subscription)
            offer.offerType == SubscriptionType.MBB_MAIN -> (R.drawable.ic_subscription_mbb_transparent to R.string.orders_offer_item_type_mobile_broadband)
            offer.offerType == SubscriptionType.DSL_MAIN -> (R.drawable.ic_subscription_internet_transparent to R.string.orders_offer_item_type_broadband)
            offer.offerType == SubscriptionType.DSL_CPE -> (0 to R.string.orders_offer_item_type_router)
            offer.offerType == SubscriptionType.REPEATER -> (0 to R.string.orders_offer_item_type_repeater)
            offer.offerType == SubscriptionType.DSL_VOIP || offer.offerType == SubscriptionType.DSL_VAS -> R.drawable.ic_more_menu_apps_70dp to R.string.orders_offer_item_type_dsl_addon
            offer.offerType == SubscriptionType.INSURANV -> (R.drawable.ic_insurance_32dp to R.string.orders_offer_item_type_insurance)
            // && binds tighter than ||, so this matches a cancelled GSM_TER offer or any offer
            // named SWITCH; a GSM_TER offer in another state falls through to the device branch
            // below.
            offer.offerType == SubscriptionType.GSM_TER && offer.offerState == OfferState.Cancel || offer.offerName == "SWITCH" -> (R.drawable.ic_switch_32dp to R.string.orders_offer_item_type_switch)
            offer.offerType == SubscriptionType.RES_VAS || offer.offerType == SubscriptionType.GSM_TER -> (0 to R.string.orders_offer_item_type_device)
            offer.offerType == SubscriptionType.GSM_VAS -> (R.drawable.ic_settings to R.string.orders_offer_item_type_mobile_subscription_addon)
            offer.offerType == SubscriptionType.OTTX_M -> R.drawable.ic_net_sikker_70dp to R.string.orders_offer_item_type_subscription
            else -> (0 to R.string.empty_string)
        }
        // A non-empty remote device image wins over the type icon; with neither, the icon keeps
        // whatever the freshly inflated layout sets.
        if (deviceImage != null && deviceImage.url?.isNotEmpty() == true) {
            picasso.cancelRequest(iconView)
            val requestCreator = picasso.load(deviceImage.url)
            requestCreator.transform(ImageHelper.DeviceIconTransformation())
            requestCreator.into(iconView)
        } else if (icon != 0) {
            iconView.setImageResource(icon)
        }

        val offerNameView = view.findViewById<TextView>(R.id.offer_name)
        // RES_VAS offers show only the name; others append the service number when present, e.g.
        // name Basic and number 555 give "Basic - 555".
        offerNameView.text =
            if (offer.offerType == SubscriptionType.RES_VAS) {
                offer.offerName
            } else if (offer.serviceNumber.isNotEmpty()) {
                "${offer.offerName} - ${offer.serviceNumber}"
            } else {
                offer.offerName
            }
        val offerTypeView = view.findViewById<TextView>(R.id.offer_type)
        offerTypeView.text = resources.getString(type)

        return view
    }

    /**
     * Fallback row for an order without offers: a settings icon and, only for the
     * TransferOwnershipFixed business type, a transfer text with the service number; any other
     * type leaves the name empty.
     */
    private fun addOfferRow(orderInfo: OrderInfoEx): View {
        val view = inflater.inflate(R.layout.item_offer_descriptive, containerOffers, false)
        val iconView = view.findViewById<ImageView>(R.id.offer_icon)
        iconView.setImageResource(R.drawable.ic_settings)

        val offerNameView = view.findViewById<TextView>(R.id.offer_name)
        val subscriptionText = when (BusinessType.getBusinessType(orderInfo.businessId)) {
            BusinessType.TransferOwnershipFixed -> resources.getString(R.string.orders_offer_item_type_transfer, orderInfo.serviceNumber)
            else -> ""
        }
        offerNameView.text = subscriptionText
        return view
    }
}
