/*
 * Describes a footer banner with per-language texts, picks the texts for a locale, and reports
 * whether that choice plus the page key has enough content to show.
 */
package com.talrimex.self_service.ws.model.targets

import java.util.Locale

data class FooterBannerTargetModel(
        val trackingName: String,
        val pageKey: String,
        val id: String,
        val localizedTexts: List<FooterBannerTargetModelTexts>
) : ITargetModel {
    private fun getTextsFor(locale: Locale): FooterBannerTexts? {
        // Only the language part is compared, and Locale(it.language) lowercases the stored code,
        // so "DE" matches a de_CH locale; the first matching entry wins.
        return localizedTexts.find { locale.language == Locale(it.language).language }?.texts
    }

    fun getTextsForOrDefault(locale: Locale) =  getTextsFor(locale) ?: FooterBannerTexts.EMPTY

    /**
     * Uses the default locale as it is at call time.
     */
    fun getTextsForOrDefault(): FooterBannerTexts {
        val locale = Locale.getDefault()

        return getTextsForOrDefault(locale)
    }

    /**
     * With no matching language the EMPTY texts make this false.
     */
    override fun isNotEmptyContent(locale: Locale): Boolean {
        val texts = getTextsForOrDefault(locale)

        return (texts.title.isNotEmpty() &&
                texts.buttonText.isNotEmpty() &&
                texts.iconUrl.isNotEmpty()) && pageKey.isNotEmpty()
    }
}
