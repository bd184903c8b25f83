/*
 * Tells ListAdapter how to compare rows. Items of the same type count as the same row, and their
 * contents match when equals also agrees.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import androidx.recyclerview.widget.DiffUtil

class ServiceCardsItemsDiffCallback : DiffUtil.ItemCallback<ServiceCardsItem>() {
    override fun areContentsTheSame(oldItem: ServiceCardsItem, newItem: ServiceCardsItem): Boolean {
        return oldItem.type == newItem.type && oldItem.equals(newItem)
    }

    override fun areItemsTheSame(oldItem: ServiceCardsItem, newItem: ServiceCardsItem): Boolean {
        return oldItem.type == newItem.type
    }
}
