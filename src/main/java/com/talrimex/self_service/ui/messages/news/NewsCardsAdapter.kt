/*
 * Renders the news list in a RecyclerView. Each item's type ordinal serves as its view type, which
 * picks the view holder to create and then the cast used when binding it. Diffing uses the
 * type-based callback, and every holder gets the same click listener.
 */
package com.talrimex.self_service.ui.messages.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding
import com.talrimex.self_service.databinding.ItemMessagesTopBannerBinding

class NewsCardsAdapter(val listener: OnNewsActionClickListener) :
    ListAdapter<NewsCardsItem, NewsItemViewHolder>(NewsCardsItemsDiffCallback()) {

    /**
     * Using the enum ordinal keeps this method and onCreateViewHolder in step even if the
     * constants are reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        val item = getItem(position)
        // Each holder class expects its matching item class, and a mismatch throws
        // ClassCastException. A holder of any other class is left unbound.
        when (holder) {
            is NewsTargetTopBannerViewHolder -> holder.bind(item as NewsBannerTargetTopItem)
            is NewsTargetCardViewHolder -> holder.bind(item as ServiceCardTargetItem)
            is NewsTargetFooterBannerViewHolder -> holder.bind(item as NewsBannerTargetFooterItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type outside the three enum ordinals ends in IllegalStateException.
        return when (viewType) {
            NewsCardsItemType.TARGET_TOP_BANNER.ordinal -> NewsTargetTopBannerViewHolder(
                binding = ItemMessagesTopBannerBinding.inflate(inflater, parent, false),
                listener = listener
            )
            NewsCardsItemType.TARGET_SALES_CARD.ordinal -> NewsTargetCardViewHolder(
                itemView = inflater.inflate(R.layout.item_service_card, parent, false),
                listener = listener
            )
            NewsCardsItemType.TARGET_FOOTER_BANNER.ordinal -> NewsTargetFooterBannerViewHolder(
                binding = ItemMessagesFooterBannerBinding.inflate(inflater, parent, false),
                listener = listener
            )
            else -> throw IllegalStateException(
                "Unknown view type $viewType. Please use listed in ${NewsCardsItemType::class.java}."
            )
        }
    }
}
