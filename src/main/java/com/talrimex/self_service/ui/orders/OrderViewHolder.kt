/*
 * Binds one OrderItem into a reused list row: a section header with per-status counts, the
 * creation date, the order number, a coloured status badge, up to three offer rows and a "more"
 * counter. bind is the entry point. It resets every view it touches, because the same holder is
 * reused for different orders. It then adds freshly inflated rows to containerOffers through the
 * two addOfferRow overloads. showHeader toggles the header pair, and bind only fills header text
 * when the header is already visible, so showHeader should run first.
 */
package com.talrimex.self_service.ui.orders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.util.formatOrderDayMonthYear
import com.talrimex.self_service.util.sortingOrders
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.order.BusinessType
import com.talrimex.self_service.ws.model.order.OfferInstance
import com.talrimex.self_service.ws.model.order.OfferState
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

open class OrderViewHolder(itemView: View, protected val listener: OnOrderItemClickListener?) : RecyclerView.ViewHolder(itemView) {

    internal val containerOrder: View = itemView.findViewById(R.id.container_order)
    private val header: TextView = itemView.findViewById(R.id.header)
    private val headerSecond: TextView = itemView.findViewById(R.id.header_second)
    /**
     * Read once at construction, before bind can change it, so a row that is no longer first can
     * get back the layout's own top margin; it is 0 when the header has no margin params.
     */
    private val headerDefaultTopMargin: Int = (header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    internal val resources: Resources = itemView.resources

    private val containerOffers: LinearLayout = itemView.findViewById(R.id.container_offers)
    private var inflater: LayoutInflater = LayoutInflater.from(itemView.context)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    private val orderStatusIcon: View = itemView.findViewById(R.id.order_status_icon)
    private val orderStatusText: TextView = itemView.findViewById(R.id.order_status_text)
    private val moreItems: TextView = itemView.findViewById(R.id.more_items)
    /**
     * The most offer rows drawn for one order; the rest are summed up by moreItems.
     */
    private val offersNumberToShow = 3
    private val picasso: Picasso = Picasso.with(containerOrder.context)

    @SuppressLint("SetTextI18n")
    private fun addOfferRow(offer: OfferInstance, deviceImage: DeviceImage?): View {
        val row = inflater.inflate(R.layout.item_offer_descriptive, containerOffers, false)
        val offerIcon = row.findViewById<ImageView>(R.id.offer_icon)
        // The first match wins. A GSM_TER offer in state Cancel shows as a switch before the later
        // branch can call it a device. An offer named SWITCH is only a switch if no earlier type
        // matched. An iconRes of 0 means no drawable.
        val (iconRes, typeRes) = when {
            offer.offerType == SubscriptionType.GSM_MAIN -> R.drawable.ic_mobile_subscription to R.string.orders_offer_item_type_mobile_subscription
            offer.offerType == SubscriptionType.MBB_MAIN -> R.drawable.ic_subscription_mbb_transparent to R.string.orders_offer_item_type_mobile_broadband
            offer.offerType == SubscriptionType.DSL_MAIN -> R.drawable.ic_subscription_internet_transparent to R.string.orders_offer_item_type_broadband
            offer.offerType == SubscriptionType.DSL_CPE -> 0 to R.string.orders_offer_item_type_router
            offer.offerType == SubscriptionType.REPEATER -> 0 to R.string.orders_offer_item_type_repeater
            offer.offerType == SubscriptionType.DSL_VOIP || offer.offerType == SubscriptionType.DSL_VAS -> R.drawable.ic_more_menu_apps_70dp to R.string.orders_offer_item_type_dsl_addon
            offer.offerType == SubscriptionType.INSURANV -> R.drawable.ic_insurance_32dp to R.string.orders_offer_item_type_insurance
            (offer.offerType == SubscriptionType.GSM_TER && offer.offerState == OfferState.Cancel) || offer.offerName == "SWITCH" -> R.drawable.ic_switch_32dp to R.string.orders_offer_item_type_switch
            offer.offerType == SubscriptionType.RES_VAS || offer.offerType == SubscriptionType.GSM_TER -> 0 to R.string.orders_offer_item_type_device
            offer.offerType == SubscriptionType.GSM_VAS -> R.drawable.ic_settings to R.string.orders_offer_item_type_mobile_subscription_addon
            offer.offerType == SubscriptionType.OTTX_M -> R.drawable.ic_net_sikker_70dp to R.string.orders_offer_item_type_subscription
            else -> 0 to R.string.empty_string
        }

        // A non-empty device image URL wins over the type icon; with neither, the icon stays as
        // the freshly inflated layout has it.
        val url = deviceImage?.url
        if (url != null && url.isNotEmpty()) {
            picasso.cancelRequest(offerIcon)
            picasso
                .load(url)
                .transform(ImageHelper.DeviceIconTransformation())
                .into(offerIcon)
        } else if (iconRes != 0) {
            offerIcon.setImageResource(iconRes)
        }

        // The service number is added as "name - number" unless the offer is RES_VAS or the number
        // is empty.
        row.findViewById<TextView>(R.id.offer_name).text =
            if (offer.offerType != SubscriptionType.RES_VAS && offer.serviceNumber.isNotEmpty()) "${offer.offerName} - ${offer.serviceNumber}" else offer.offerName
        row.findViewById<TextView>(R.id.offer_type).text = resources.getString(typeRes)
        return row
    }

    /**
     * Fallback row for an order with no offers. It always gets a settings icon, and it gets a name
     * only for TransferOwnershipFixed, which formats in the order's service number. Other types
     * get an empty name, and offer_type is left as inflated.
     */
    private fun addOfferRow(order: OrderInfoEx): View {
        val row = inflater.inflate(R.layout.item_offer_descriptive, containerOffers, false)
        row.findViewById<ImageView>(R.id.offer_icon).setImageResource(R.drawable.ic_settings)

        row.findViewById<TextView>(R.id.offer_name).text = when (BusinessType.getBusinessType(order.businessId)) {
            BusinessType.TransferOwnershipFixed -> resources.getString(R.string.orders_offer_item_type_transfer, order.serviceNumber)
            else -> ""
        }
        return row
    }

    private fun initHeader(item: OrderItem, data: OrderInfoEx) {
        // Number of orders sharing this order's flag, or 0 if the map lacks the flag. For example,
        // 4 completed orders give the completed title and the plural text built with 4.
        val count = item.countByStatus[data.flag] ?: 0
        // The when has no else, so it must cover every OrderStatusFlag value.
        val headerString = when (data.flag) {
            OrderStatusFlag.Completed -> R.string.orders_section_title_completed
            OrderStatusFlag.Uncompleted -> R.string.orders_section_title_in_progress
        }
        header.text = resources.getString(headerString, count)
        headerSecond.text = resources.getQuantityString(R.plurals.orders_section_title_second, count, count)
    }

    private fun setupMarginForFirstItem() {
        val margin = resources.getDimensionPixelSize(R.dimen.margin_32dp)
        (header.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            layoutParams.setMargins(layoutParams.marginStart, margin, layoutParams.marginEnd, layoutParams.bottomMargin)
            header.requestLayout()
        }
    }

    fun bind(item: OrderItem, isFirst: Boolean) {
        item.data?.let { data ->
            if (isFirst) {
                setupMarginForFirstItem()
            } else {
                (header.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.setMargins(layoutParams.marginStart, headerDefaultTopMargin, layoutParams.marginEnd, layoutParams.bottomMargin)
                    header.requestLayout()
                }
            }

            // Header text is only refreshed while the header is visible. A header shown later
            // without a new bind keeps its older text.
            if (header.visibility == View.VISIBLE) {
                initHeader(item, data)
            }

            title.text = formatOrderDayMonthYear(data.createdDate)
            // Uses oseOrderId as the shown order number and falls back to verisOrderId when it is
            // empty.
            subtitle.text = resources.getString(
                R.string.orders_item_title_completed_order_no,
                data.oseOrderId.let { if (it.isNotEmpty()) it else data.verisOrderId })

            // allRegret is checked before allDone, so an order flagged both ways shows the regret
            // badge; any order with neither flag shows as in progress.
            val (orderIconBackgroundRes, orderStatusRes) = when {
                data.allRegret -> R.drawable.background_circle_hot_pink to R.string.orders_item_order_status_regret
                data.allDone -> R.drawable.background_circle_blue to R.string.orders_item_order_status_done
                else -> R.drawable.background_circle_lemon to R.string.orders_item_order_status_in_progress

            }
            orderStatusIcon.background = ContextCompat.getDrawable(itemView.context, orderIconBackgroundRes)
            orderStatusText.text = resources.getString(orderStatusRes)

            // Clears rows left by an earlier bind of this reused holder before new ones are added.
            containerOffers.removeAllViews()
            if (data.offers.isNotEmpty()) {
                val offers = data.businessId.sortingOrders(data.offers)
                // Rows follow the order returned by sortingOrders on the businessId. Each row
                // looks up its device image by oseOfferId, and a missing entry passes null.
                offers.take(offersNumberToShow).forEach {
                    val deviceImage = item.deviceImages[it.oseOfferId]
                    containerOffers.addView(addOfferRow(offer = it, deviceImage = deviceImage))
                }
            } else containerOffers.addView(addOfferRow(order = data))

            // Counts the offers beyond the first three. For example, 5 offers draw 3 rows and "2
            // more". Three offers or fewer, including none, give zero or less and hide the label.
            val remainItems = data.offers.size - offersNumberToShow
            if (remainItems > 0) {
                moreItems.visibility = View.VISIBLE
                moreItems.text = resources.getQuantityString(R.plurals.orders_item_more, remainItems, remainItems)
            } else {
                moreItems.visibility = View.GONE
            }

            // Passes both ids as they are, even when oseOrderId is empty; with a null listener a
            // tap does nothing.
            containerOrder.setOnClickListener(View.OnClickListener { listener?.onViewOrderDetailsClick(data.oseOrderId, data.verisOrderId) })
        }
    }

    /**
     * Shows or hides the header and its second line together; calling it before bind lets bind
     * fill in the header text.
     */
    fun showHeader(show: Boolean) {
        header.setVisible(show)
        headerSecond.setVisible(show)
    }
}
