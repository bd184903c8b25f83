/*
 * Pairs one language tag with the banner texts shown for it.
 */
package com.talrimex.self_service.ws.model.targets

data class TopBannerTargetModelTexts(
    val language: String,
    val texts: TopBannerTexts
)
