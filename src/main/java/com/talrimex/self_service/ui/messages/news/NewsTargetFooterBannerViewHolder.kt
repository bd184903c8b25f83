/*
 * Puts a footer banner model into its data-binding layout. Taps on either the popup action or the
 * icon call the listener's footer handler with that same model.
 */
package com.talrimex.self_service.ui.messages.news

import android.view.View
import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding

class NewsTargetFooterBannerViewHolder(val binding: ItemMessagesFooterBannerBinding, val listener: OnNewsActionClickListener) : NewsItemViewHolder(binding.root){

    fun bind(item: NewsBannerTargetFooterItem) {
        binding.model = item.footerBannerTargetModel

        binding.popupAction.setOnClickListener(View.OnClickListener {
            listener.openFooterBannerTarget(item.footerBannerTargetModel)
        })

        binding.icon.setOnClickListener(View.OnClickListener {
            listener.openFooterBannerTarget(item.footerBannerTargetModel)
        })
    }

}
