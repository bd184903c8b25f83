/*
 * Callbacks the news view holders invoke on taps, one per target kind, each given the tapped
 * card's model.
 */
package com.talrimex.self_service.ui.messages.news

import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

interface OnNewsActionClickListener {
    fun openFooterBannerTarget(bannerTargetModel: FooterBannerTargetModel)
    fun openTopBannerTarget(bannerTargetModel: TopBannerTargetModel)
    fun openTargetCard(targetCardModel: SalesTargetCardModel)
}
