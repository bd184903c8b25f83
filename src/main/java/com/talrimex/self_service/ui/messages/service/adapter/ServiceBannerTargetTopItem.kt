/*
 * List item that wraps a top banner model under the TARGET_TOP_BANNER item type.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.ws.model.targets.TopBannerTargetModel

data class ServiceBannerTargetTopItem(val topBannerTargetModel: TopBannerTargetModel) :
    ServiceCardsItem(ServiceCardsItemType.TARGET_TOP_BANNER)
