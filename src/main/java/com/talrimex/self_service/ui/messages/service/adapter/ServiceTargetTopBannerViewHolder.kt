/*
 * Binds a top banner through data binding. Clicks on either the popup action or the icon pass the
 * top banner model to openTopBannerTarget.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.databinding.ItemMessagesTopBannerBinding

class ServiceTargetTopBannerViewHolder(
    val binding: ItemMessagesTopBannerBinding,
    val listener: OnServiceActionClickListener
) : ServiceItemViewHolder(binding.root) {

    fun bind(item: ServiceBannerTargetTopItem) {
        binding.model = item.topBannerTargetModel
        binding.popupAction.setOnClickListener { listener.openTopBannerTarget(item.topBannerTargetModel) }
        binding.icon.setOnClickListener { listener.openTopBannerTarget(item.topBannerTargetModel) }
    }
}
