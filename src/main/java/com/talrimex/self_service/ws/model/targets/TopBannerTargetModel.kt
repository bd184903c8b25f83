/*
 * Holds a top banner's ids and its texts per language, and picks the texts whose language matches
 * a locale. When no language matches, it falls back to an all-blank set. That fallback fails the
 * content check, which needs a title, button text, icon URL and page key.
 */
package com.talrimex.self_service.ws.model.targets

import java.util.Locale

data class TopBannerTargetModel(
    val trackingName: String,
    val pageKey: String,
    val id: String,
    val localizedTexts: List<TopBannerTargetModelTexts>
) : ITargetModel {

    // Picks the texts whose language matches the language of the given locale
    private fun getTextsFor(locale: Locale): TopBannerTexts? {
        for (texts in localizedTexts) {
            // Only language codes are compared, so en_GB matches an "en" entry; the first matching
            // entry wins.
            if (locale.language == Locale(texts.language).language) {
                return texts.texts
            }
        }

        return null
    }

    fun getTextsForOrDefault(locale: Locale): TopBannerTexts {
        return getTextsFor(locale) ?: TopBannerTexts.EMPTY
    }

    fun getTextsForOrDefault(): TopBannerTexts {
        return getTextsForOrDefault(Locale.getDefault())
    }

    override fun isNotEmptyContent(locale: Locale): Boolean {
        val texts = getTextsForOrDefault(locale)
        return texts.title.isNotEmpty() &&
            texts.buttonText.isNotEmpty() &&
            texts.iconUrl.isNotEmpty() &&
            pageKey.isNotEmpty()
    }
}
