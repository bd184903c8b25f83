/*
 * Shows a mixed list of service cards and banners, picking a layout and view holder for each item
 * kind. The item's ServiceCardsItemType ordinal is the view type. getItemViewType reports it,
 * onCreateViewHolder maps it back to a holder, and onBindViewHolder casts the item to the class
 * that holder expects. ListAdapter applies ServiceCardsItemsDiffCallback to submitted lists, and
 * every holder shares the one listener for clicks.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding
import com.talrimex.self_service.databinding.ItemMessagesTopBannerBinding

class ServiceCardsAdapter(val listener: OnServiceActionClickListener) :
    ListAdapter<ServiceCardsItem, ServiceItemViewHolder>(
        ServiceCardsItemsDiffCallback()
    ) {

    override fun getItemViewType(position: Int): Int {
        // The ordinal, not sortOrder, is the view type, and onCreateViewHolder compares against
        // the same ordinals.
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast assumes an item's class matches its type field. A mismatch throws
        // ClassCastException here.
        when (holder) {
            is ServiceBillsCardViewHolder -> holder.bind(item as ServiceCardBillsItem)
            is ServiceBreachWarningCardViewHolder ->
                holder.bind(item as ServiceCardBreachWarningItem)
            is ServiceTargetCardViewHolder -> holder.bind(item as ServiceCardTargetItem)
            is ServiceTargetTopBannerViewHolder -> holder.bind(item as ServiceBannerTargetTopItem)
            is ServiceTargetFooterBannerViewHolder ->
                holder.bind(item as ServiceBannerTargetFooterItem)
            is ServiceDiscountCardViewHolder -> holder.bind(item as ServiceDiscountItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type outside the six ordinals fails fast through error().
        return when (viewType) {
            ServiceCardsItemType.BILL_CARD.ordinal -> {
                // Bill, target and discount cards share item_service_card but get different
                // holders.
                val view = inflater.inflate(R.layout.item_service_card, parent, false)
                ServiceBillsCardViewHolder(view, listener)
            }
            ServiceCardsItemType.BREACH_WARNING_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_service_breach_warning_card, parent, false)
                ServiceBreachWarningCardViewHolder(view, listener)
            }
            ServiceCardsItemType.TARGET_SALES_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_service_card, parent, false)
                ServiceTargetCardViewHolder(view, listener)
            }
            ServiceCardsItemType.TARGET_TOP_BANNER.ordinal -> {
                // Banners use generated binding classes instead of findViewById lookups.
                val binding = ItemMessagesTopBannerBinding.inflate(inflater, parent, false)
                ServiceTargetTopBannerViewHolder(binding, listener)
            }
            ServiceCardsItemType.TARGET_FOOTER_BANNER.ordinal -> {
                val binding = ItemMessagesFooterBannerBinding.inflate(inflater, parent, false)
                ServiceTargetFooterBannerViewHolder(binding, listener)
            }
            ServiceCardsItemType.DISCOUNT_STRUCTURE_CARD.ordinal -> {
                val view = inflater.inflate(R.layout.item_service_card, parent, false)
                ServiceDiscountCardViewHolder(view, listener)
            }
            else -> error("Unknown view type $viewType. Please use listed in ${ServiceCardsItemType::class.java}.")
        }
    }
}
