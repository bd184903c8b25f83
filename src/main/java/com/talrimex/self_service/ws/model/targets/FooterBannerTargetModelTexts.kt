/*
 * Binds one language code to its banner texts for locale lookup.
 */
package com.talrimex.self_service.ws.model.targets

data class FooterBannerTargetModelTexts(
        val language: String,
        val texts: FooterBannerTexts,
)
