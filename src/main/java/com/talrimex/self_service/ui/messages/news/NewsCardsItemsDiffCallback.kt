/*
 * Treats two items of one type as the same list entry. Their contents count as unchanged only if
 * equals also matches.
 */
package com.talrimex.self_service.ui.messages.news

import androidx.recyclerview.widget.DiffUtil

class NewsCardsItemsDiffCallback : DiffUtil.ItemCallback<NewsCardsItem>() {
    override fun areItemsTheSame(oldItem: NewsCardsItem, newItem: NewsCardsItem): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: NewsCardsItem, newItem: NewsCardsItem): Boolean {
        return oldItem.type == newItem.type && oldItem == newItem
    }
}
