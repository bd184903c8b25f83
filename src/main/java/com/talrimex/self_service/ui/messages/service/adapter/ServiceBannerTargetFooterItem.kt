/*
 * List item that wraps a footer banner model under the TARGET_FOOTER_BANNER item type.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import com.talrimex.self_service.ws.model.targets.FooterBannerTargetModel

data class ServiceBannerTargetFooterItem(val footerBannerTargetModel: FooterBannerTargetModel) :
    ServiceCardsItem(ServiceCardsItemType.TARGET_FOOTER_BANNER)
