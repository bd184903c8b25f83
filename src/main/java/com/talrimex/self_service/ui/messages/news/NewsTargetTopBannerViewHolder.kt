/*
 * Mirrors the footer banner holder for the top banner: the model goes into the binding, and taps
 * on the popup action or icon call openTopBannerTarget.
 */
package com.talrimex.self_service.ui.messages.news

import android.view.View
import com.talrimex.self_service.databinding.ItemMessagesTopBannerBinding

class NewsTargetTopBannerViewHolder(val binding: ItemMessagesTopBannerBinding, val listener: OnNewsActionClickListener) : NewsItemViewHolder(binding.root){

    fun bind(item: NewsBannerTargetTopItem) {
        binding.model = item.topBannerTargetModel

        binding.popupAction.setOnClickListener(View.OnClickListener {
            listener.openTopBannerTarget(item.topBannerTargetModel)
        })

        binding.icon.setOnClickListener(View.OnClickListener {
            listener.openTopBannerTarget(item.topBannerTargetModel)
        })
    }

}
