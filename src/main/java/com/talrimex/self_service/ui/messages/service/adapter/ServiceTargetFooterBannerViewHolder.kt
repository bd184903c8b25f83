package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding

import common.view.extensions.click.setClickListener

class ServiceTargetFooterBannerViewHolder(
    val binding: ItemMessagesFooterBannerBinding,
    val listener: OnServiceActionClickListener
) : ServiceItemViewHolder(binding.root) {

    /**
     * The popup action and the icon open the same target model that the layout is bound to.
     */
    fun bind(item: ServiceBannerTargetFooterItem) {
        binding.model = item.footerBannerTargetModel
        binding.popupAction.setClickListener { listener.openFooterBannerTarget(item.footerBannerTargetModel) }
        binding.icon.setClickListener { listener.openFooterBannerTarget(item.footerBannerTargetModel) }
    }
}
