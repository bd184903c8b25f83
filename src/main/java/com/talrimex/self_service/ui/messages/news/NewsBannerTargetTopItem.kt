/*
 * Wraps a top banner target model as a news list item of the top-banner type.
 */
package com.talrimex.self_service.ui.messages.news

import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

data class NewsBannerTargetTopItem(val topBannerTargetModel: TopBannerTargetModel) :
    NewsCardsItem(NewsCardsItemType.TARGET_TOP_BANNER)
