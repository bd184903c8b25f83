package com.talrimex.self_service.ui.messages.news

import android.view.View
import com.talrimex.self_service.databinding.ItemMessagesTopBannerBinding
import g.a.a.a.i_2

class NewsTargetTopBannerViewHolder(val binding: ItemMessagesTopBannerBinding, val listener: OnNewsActionClickListener) : NewsItemViewHolder(binding.root){

    fun bind(item: NewsBannerTargetTopItem) {
        binding.model = item.topBannerTargetModel

        // The popup action and the icon both lead to the same top banner target as the bound
        // model.
        i_2.x(binding.popupAction, View.OnClickListener {
            listener.openTopBannerTarget(item.topBannerTargetModel)
        })

        i_2.x(binding.icon, View.OnClickListener {
            listener.openTopBannerTarget(item.topBannerTargetModel)
        })
    }

}
