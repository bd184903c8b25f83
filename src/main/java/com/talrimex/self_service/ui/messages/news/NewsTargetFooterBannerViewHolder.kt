package com.talrimex.self_service.ui.messages.news

import android.view.View
import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBinding
import g.a.a.a.i_2

class NewsTargetFooterBannerViewHolder(val binding: ItemMessagesFooterBannerBinding, val listener: OnNewsActionClickListener) : NewsItemViewHolder(binding.root){

    fun bind(item: NewsBannerTargetFooterItem) {
        binding.model = item.footerBannerTargetModel

        // The popup action and the icon both open the same footer target, using the model shown by
        // the binding.
        i_2.x(binding.popupAction, View.OnClickListener {
            listener.openFooterBannerTarget(item.footerBannerTargetModel)
        })

        i_2.x(binding.icon, View.OnClickListener {
            listener.openFooterBannerTarget(item.footerBannerTargetModel)
        })
    }

}
