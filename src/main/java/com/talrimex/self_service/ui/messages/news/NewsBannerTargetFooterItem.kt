/*
 * Wraps a footer banner target model as a news list item of the footer-banner type.
 */
package com.talrimex.self_service.ui.messages.news

import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel

data class NewsBannerTargetFooterItem(
    val footerBannerTargetModel: FooterBannerTargetModel
) : NewsCardsItem(NewsCardsItemType.TARGET_FOOTER_BANNER)
