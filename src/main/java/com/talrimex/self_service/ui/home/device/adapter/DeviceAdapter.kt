/*
 * Drives a RecyclerView that shows an optional order card at the top, followed by titled groups of
 * devices with a subscription and other devices. submitList turns device entities and the order
 * into a flat list of sealed Item rows through toItems, diffs them against the current rows with
 * DiffUtil, swaps the backing list and dispatches the changes. onCreateViewHolder chooses a holder
 * from each row's view type. Every holder implements RecyclerBinder and reads its own row from the
 * shared list using bindingAdapterPosition. Device taps go to clickListener, and order card taps
 * go to orderListener.
 */
package com.talrimex.self_service.ui.home.device.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemDeviceBinding
import com.talrimex.self_service.databinding.ItemHomeDevicesTabOrderCardBinding
import com.talrimex.self_service.misc.ImageHelper
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.DeviceSection
import com.talrimex.self_service.ui.home.device.model.OrderItem
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder
import com.talrimex.self_service.ui.utils.recycler.TitleTextView
import com.talrimex.self_service.util.EmptyRecyclerHolder
import com.talrimex.self_service.util.sortingOrders
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.order.BusinessType
import com.talrimex.self_service.ws.model.order.OfferInstance
import com.talrimex.self_service.ws.model.order.OfferState
import com.talrimex.self_service.ws.model.order.OrderInfoEx
import com.talrimex.self_service.ws.model.order.OrderStatusFlag

/**
 * orderListener receives the order card's two actions: opening the order list and opening one
 * specific order.
 */
class DeviceAdapter(private val orderListener: DevicesActionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows, read by getItemCount, getItemViewType and every holder's bind. It is changed
     * only inside submitList.
     */
    private val list = mutableListOf<Item>()
    /**
     * Can still be unassigned when rows are bound. DeviceHolder checks isInitialized, so taps made
     * before assignment are ignored.
     */
    lateinit var clickListener: (item: DeviceEntity) -> Unit

    /**
     * Row order is: the order card, then a header and its sorted devices for each non-empty group.
     * For example, an order plus two subscription devices and no other devices gives [Order, Text,
     * Device, Device], and no header is added for the empty group.
     */
    private fun toItems(data: List<DeviceEntity>, order: OrderItem?): List<Item> {
        val devicesWithSubscription: MutableList<DeviceEntity> = mutableListOf()
        val otherDevices: MutableList<DeviceEntity> = mutableListOf()

        // Entities whose section is neither of the two handled values are dropped and never shown.
        data.forEach { entity ->
            when (entity.section) {
                DeviceSection.DEVICE_WITH_A_SUBSCRIPTION -> devicesWithSubscription.add(entity)
                DeviceSection.OTHER_DEVICE -> otherDevices.add(entity)
                else -> {
                }
            }
        }

        val items: MutableList<Item> = mutableListOf()
        if (order != null) {
            items.add(Item.Order(order))
        }
        if (devicesWithSubscription.isNotEmpty()) {
            items.add(Item.Text(R.string.devices_with_a_subscription))
            // Sorts by model ignoring case, then by imei, then by hashCode. For example, "galaxy"
            // and "Galaxy" tie on model, so imei decides between them. The casts hold because
            // every element was just mapped to Item.Device.
            items.addAll(devicesWithSubscription
                .map { Item.Device(it) }
                .sortedWith(
                    compareBy<Item, String>(String.CASE_INSENSITIVE_ORDER) { (it as Item.Device).item.model }
                        .thenBy { (it as Item.Device).item.imei }
                        .thenBy { (it as Item.Device).item.hashCode() },
                ))
        }

        // Sorted with the same comparator as the subscription group, so both groups order devices
        // the same way.
        if (otherDevices.isNotEmpty()) {
            items.add(Item.Text(R.string.other_devices))
            items.addAll(otherDevices
                .map { Item.Device(it) }
                .sortedWith(
                    compareBy<Item, String>(String.CASE_INSENSITIVE_ORDER) { (it as Item.Device).item.model }
                        .thenBy { (it as Item.Device).item.imei }
                        .thenBy { (it as Item.Device).item.hashCode() },
                ))
        }

        return items
    }

    /**
     * viewType comes from getItemViewType, which is the row's Item.*.VIEW_TYPE. Any other value
     * produces an EmptyRecyclerHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Item.Text.VIEW_TYPE -> {
                // The same text style is applied twice: through the themed wrapper context and as
                // the third constructor argument.
                val view = TitleTextView(
                    ContextThemeWrapper(
                        parent.context,
                        R.style.TelenorEvolutionNormalGlobalTextMedium18,
                    ),
                    null,
                    R.style.TelenorEvolutionNormalGlobalTextMedium18,
                )
                TitleHolder(view)
            }
            Item.Device.VIEW_TYPE ->
                DeviceHolder(
                    ItemDeviceBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                )
            Item.Order.VIEW_TYPE ->
                OrderHolder(
                    ItemHomeDevicesTabOrderCardBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                )
            else -> EmptyRecyclerHolder(parent.context)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].viewType()

    /**
     * The position argument is not used. Each holder looks up its row itself through
     * bindingAdapterPosition.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as RecyclerBinder).bind()
    }

    /**
     * The callback holds a reference to the same list object, so calculateDiff must run before
     * list is cleared. The new rows are put in place before dispatchUpdatesTo, so any binds that
     * dispatch triggers read the new data.
     */
    fun submitList(
        data: List<DeviceEntity>,
        order: OrderItem?,
    ) {
        val new = toItems(data, order)
        val callback = ListDiffCallback(list, new)
        val result = DiffUtil.calculateDiff(callback)
        list.clear()
        list.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    private class ListDiffCallback(
        private val oldList: List<Item>,
        private val newList: List<Item>,
    ) : DiffUtil.Callback() {
        /**
         * Rows of different kinds never match. Order rows also compare countByStatus, so a changed
         * count is treated as a different item, not as a content change of the same card.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return when (old) {
                is Item.Device -> {
                    new is Item.Device && new.item.oseOferId == old.item.oseOferId
                }
                is Item.Text -> {
                    new is Item.Text && new.text == old.text
                }
                is Item.Order -> {
                    new is Item.Order &&
                        new.order.data.oseOrderId == old.order.data.oseOrderId &&
                        new.order.countByStatus == old.order.countByStatus
                }
            }
        }

        /**
         * Only reached for pairs that areItemsTheSame accepted. It relies on the equals of
         * DeviceEntity and OrderItem to decide whether a rebind is needed.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return when (old) {
                is Item.Device -> {
                    new is Item.Device && new.item == old.item
                }
                is Item.Text -> {
                    new is Item.Text && new.text == old.text
                }
                is Item.Order -> {
                    new is Item.Order && new.order == old.order
                }
            }
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }

    inner class DeviceHolder(private val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root), RecyclerBinder {
        /**
         * Keeps the builder from the previous load so its pending request for this ImageView can
         * be cancelled when a recycled holder is rebound.
         */
        private var picasso: Picasso? = null

        @SuppressLint("CheckResult")
        private fun loadImage(imageUrl: String?) {
            picasso?.cancelRequest(binding.image)
            val builder = Picasso.with(binding.image.context)
            val res =
                if (imageUrl == null || imageUrl == ""
                ) {
                    builder.load(R.drawable.device_default_image)
                } else {
                    builder.load(imageUrl)
                        .placeholder(R.drawable.device_default_image)
                }
            res.into(binding.image)
            picasso = builder
        }

        override fun bind() {
            // Reads the row fresh at bind time from the shared list, not from a value stored in
            // the holder.
            val item = (list[bindingAdapterPosition] as Item.Device).item

            // Hands the entity to the data-bound layout, which fills the text fields.
            binding.device = item
            loadImage(item.imageUrl)

            // The lambda captures the entity bound now, so a tap reports the device this view was
            // last bound to.
            binding.rootCard.setOnClickListener {
                if (this@DeviceAdapter::clickListener.isInitialized) {
                    clickListener.invoke(item)
                }
            }
        }
    }

    inner class TitleHolder(private val textView: TitleTextView) : RecyclerView.ViewHolder(textView), RecyclerBinder {
        override fun bind() {
            // Item.Text stores a string resource id, which is resolved here with the view's
            // context.
            textView.text = textView.context.getString((list[bindingAdapterPosition] as Item.Text).text)
        }
    }

    inner class OrderHolder(private val binding: ItemHomeDevicesTabOrderCardBinding) : RecyclerView.ViewHolder(binding.root), RecyclerBinder {
        private val resources: Resources = itemView.resources
        /**
         * Maximum number of offer rows drawn on the card. Offers beyond this are only counted in
         * the moreItems label.
         */
        private val offersNumberToShow = 2
        private var inflater = LayoutInflater.from(itemView.context)
        private val picasso = Picasso.with(binding.container.context)

        @SuppressLint("SetTextI18n")
        private fun addOfferRow(
            offer: OfferInstance,
            deviceImage: DeviceImage?,
        ): View {
            // Inflated without attaching. bind adds the returned row to containerOffers itself.
            val offerRow = inflater.inflate(R.layout.item_offer_descriptive, binding.containerOffers, false)
            val imageView = offerRow.findViewById<ImageView>(R.id.offer_icon)

            // An icon of 0 means no drawable is set
            val (icon, description) = when (offer.offerType) {
                SubscriptionType.GSM_MAIN -> Pair(R.drawable.ic_mobile_subscription, R.string.orders_offer_item_type_mobile_subscription)
                SubscriptionType.MBB_MAIN -> Pair(R.drawable.ic_subscription_mbb_transparent, R.string.orders_offer_item_type_mobile_broadband)
                SubscriptionType.DSL_MAIN -> Pair(R.drawable.ic_subscription_internet_transparent, R.string.orders_offer_item_type_broadband)
                SubscriptionType.DSL_CPE -> Pair(0, R.string.orders_offer_item_type_router)
                SubscriptionType.REPEATER -> Pair(0, R.string.orders_offer_item_type_repeater)
                SubscriptionType.DSL_VOIP,
                SubscriptionType.DSL_VAS,
                -> Pair(R.drawable.ic_more_menu_apps_70dp, R.string.orders_offer_item_type_dsl_addon)
                SubscriptionType.INSURANV -> Pair(R.drawable.ic_insurance_32dp, R.string.orders_offer_item_type_insurance)
                // For this type, only a cancelled offer named "SWITCH" gets an icon and label. Any
                // other such offer gets no icon and the empty_string description.
                SubscriptionType.GSM_TER ->
                    if (offer.offerState == OfferState.Cancel && offer.offerName == "SWITCH") {
                        Pair(R.drawable.ic_switch_32dp, R.string.orders_offer_item_type_switch)
                    } else {
                        Pair(0, R.string.empty_string)
                    }
                SubscriptionType.RES_VAS -> Pair(0, R.string.orders_offer_item_type_device)
                SubscriptionType.GSM_VAS -> Pair(R.drawable.ic_settings, R.string.orders_offer_item_type_mobile_subscription_addon)
                SubscriptionType.OTTX_M -> Pair(R.drawable.ic_net_sikker_70dp, R.string.orders_offer_item_type_subscription)
                else -> Pair(0, R.string.empty_string)
            }

            // A device image with a usable url takes priority over the type icon. If there is none
            // and the icon is 0, the freshly inflated view keeps whatever its layout sets.
            if (deviceImage != null && !deviceImage.url.isNullOrEmpty()) {
                picasso.cancelRequest(imageView)
                picasso
                    .load(deviceImage.url)
                    .transform(ImageHelper.DeviceIconTransformation())
                    .into(imageView)
            } else if (icon != 0) {
                imageView.setImageResource(icon)
            }

            val name = offerRow.findViewById<TextView>(R.id.offer_name)
            // RES_VAS offers, and offers with an empty serviceNumber, show only the name.
            // Otherwise the number is appended, for example "Basic" and "4712" give "Basic -
            // 4712".
            name.text =
                if (offer.offerType == SubscriptionType.RES_VAS || offer.serviceNumber.isEmpty()) {
                    offer.offerName
                } else {
                    offer.offerName + " - " + offer.serviceNumber
                }
            offerRow.findViewById<TextView>(R.id.offer_type).text = resources.getString(description)

            return offerRow
        }

        /**
         * Fallback row used when the order has no offers. Only TransferOwnershipFixed gets a name,
         * which is formatted with the service number. Other business types show an empty name, and
         * offer_type keeps its inflated text.
         */
        private fun addOfferRow(order: OrderInfoEx): View {
            val offerRow = inflater.inflate(R.layout.item_offer_descriptive, binding.containerOffers, false)
            offerRow.findViewById<ImageView>(R.id.offer_icon).setImageResource(R.drawable.ic_settings)

            val name = offerRow.findViewById<TextView>(R.id.offer_name)

            val offerName =
                when (BusinessType.getBusinessType(order.businessId)) {
                    BusinessType.TransferOwnershipFixed ->
                        resources.getString(
                            R.string.orders_offer_item_type_transfer,
                            order.serviceNumber,
                        )
                    else -> ""
                }

            name.text = offerName

            return offerRow
        }

        override fun bind() {
            val order = (list[bindingAdapterPosition] as Item.Order).order
            val orderInfoEx = order.data
            // Defaults to 0 when the map has no Uncompleted entry. The count both selects the
            // plural form and fills the placeholder.
            val countUncompleted =
                order.countByStatus[OrderStatusFlag.Uncompleted] ?: 0

            binding.cardSubtitle.text =
                resources.getQuantityString(R.plurals.home_subs_tab_order_card_subtitle, countUncompleted, countUncompleted)

            // allRegret is checked before allDone, so an order with both flags set shows the
            // regret status.
            val (backgroundRes, textRes) = when {
                orderInfoEx.allRegret ->
                    Pair(R.drawable.background_circle_hot_pink, R.string.orders_item_order_status_regret)
                orderInfoEx.allDone ->
                    Pair(R.drawable.background_circle_blue, R.string.orders_item_order_status_done)
                else ->
                    Pair(R.drawable.background_circle_lemon, R.string.orders_item_order_status_in_progress)
            }
            binding.orderStatusIcon.background = ContextCompat.getDrawable(itemView.context, backgroundRes)
            binding.orderStatusText.text = resources.getString(textRes)

            // Holders are reused, so rows from the previous bind must be removed first or they
            // would pile up.
            binding.containerOffers.removeAllViews()
            if (orderInfoEx.offers.isNotEmpty()) {
                // The business id decides the offer order through sortingOrders, and only the
                // first two are drawn. deviceImages is looked up by each offer's oseOfferId and
                // yields null when there is no entry.
                val offers = orderInfoEx.businessId.sortingOrders(orderInfoEx.offers)
                offers
                    .take(offersNumberToShow)
                    .forEach {
                        binding.containerOffers.addView(
                            addOfferRow(it, order.deviceImages[it.oseOfferId]),
                        )
                    }
            } else {
                binding.containerOffers.addView(addOfferRow(orderInfoEx))
            }
            // Computed from the unsorted total. For example, 5 offers give 3 and show the label.
            // Two offers give 0, and no offers give -2, and both hide it.
            val extraItems = orderInfoEx.offers.size - offersNumberToShow
            @PluralsRes val extraItemsRes = R.plurals.orders_item_more
            if (extraItems > 0) {
                binding.moreItems.visibility = View.VISIBLE
                binding.moreItems.text = resources.getQuantityString(extraItemsRes, extraItems, extraItems)
            } else {
                binding.moreItems.visibility = View.GONE
            }

            // Tapping the card body opens the order list. Tapping the status area opens this
            // order, passing both of its ids.
            binding.container.setOnClickListener {
                orderListener.openOrders()
            }

            binding.containerOfferState.setOnClickListener {
                orderListener.openOrder(orderInfoEx.oseOrderId, orderInfoEx.verisOrderId)
            }
        }
    }

    /**
     * Each subclass has a distinct view type (0, 1, 2). getItemViewType returns it, and
     * onCreateViewHolder switches on it to pick the holder.
     */
    sealed class Item {
        abstract fun viewType(): Int

        /**
         * Section header row. It holds a string resource id, and DiffUtil treats headers with
         * equal ids as the same row.
         */
        class Text(
            @StringRes val text: Int,
        ) : Item() {
            override fun viewType() = VIEW_TYPE

            companion object {
                const val VIEW_TYPE = 0
            }
        }

        /**
         * Device row. It is matched across updates by oseOferId and compared by DeviceEntity
         * equality.
         */
        class Device(
            val item: DeviceEntity,
        ) : Item() {
            override fun viewType() = VIEW_TYPE

            companion object {
                const val VIEW_TYPE = 1
            }
        }

        /**
         * Order card row. It is matched across updates by oseOrderId together with countByStatus.
         */
        class Order(
            val order: OrderItem,
        ) : Item() {
            override fun viewType() = VIEW_TYPE

            companion object {
                const val VIEW_TYPE = 2
            }
        }
    }
}
