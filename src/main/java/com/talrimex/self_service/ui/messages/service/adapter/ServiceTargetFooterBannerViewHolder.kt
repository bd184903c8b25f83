/*
 * Binds a footer banner through data binding. The popup action and the icon both pass the same
 * footer model to the listener's openFooterBannerTarget.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding

class ServiceTargetFooterBannerViewHolder(
    val binding: ItemMessagesFooterBannerBinding,
    val listener: OnServiceActionClickListener
) : ServiceItemViewHolder(binding.root) {

    fun bind(item: ServiceBannerTargetFooterItem) {
        binding.model = item.footerBannerTargetModel
        binding.popupAction.setOnClickListener { listener.openFooterBannerTarget(item.footerBannerTargetModel) }
        binding.icon.setOnClickListener { listener.openFooterBannerTarget(item.footerBannerTargetModel) }
    }
}
