/*
 * Holds the banner texts and icon URL for one language.
 */
package com.talrimex.self_service.ws.model.targets

data class FooterBannerTexts(
        val title: String,
        val description: String?,
        val buttonText: String,
        val legalText: String,
        val iconUrl: String,
) {
    companion object {
        /**
         * Returned when no language matches; its empty title fails isNotEmptyContent.
         */
        val EMPTY = FooterBannerTexts("", "", "", "", "")
    }
}
