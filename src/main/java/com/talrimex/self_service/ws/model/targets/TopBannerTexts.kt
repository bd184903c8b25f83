/*
 * Texts for one banner; EMPTY, with every field blank, is the fallback when no language matches.
 */
package com.talrimex.self_service.ws.model.targets

data class TopBannerTexts(
    val title: String,
    val description: String?,
    val buttonText: String,
    val legalText: String,
    val iconUrl: String
) {
    companion object {
        val EMPTY = TopBannerTexts("", "", "", "", "")
    }
}
