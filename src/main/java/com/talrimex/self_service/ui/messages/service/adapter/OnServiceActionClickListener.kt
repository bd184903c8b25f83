/*
 * Callbacks fired when service cards are tapped; the bills and breach-warning holders call
 * openBills and openNSPlusIdVagtMainScreen, while target variants pass their models.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel
import com.talrimex.self_service.ws.model.targets.SalesTargetCardModel
import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

interface OnServiceActionClickListener {
    fun openBills()

    fun openNSPlusIdVagtMainScreen()

    fun openDiscountCard()

    fun openTargetCard(targetCardModel: SalesTargetCardModel)

    fun openTopBannerTarget(bannerTargetModel: TopBannerTargetModel)

    fun openFooterBannerTarget(bannerTargetModel: FooterBannerTargetModel)
}
