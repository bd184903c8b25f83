/*
 * Picks a sales card's title and description for a locale from its localized entries, and falls
 * back to empty texts when no entry matches.
 */
package com.talrimex.self_service.ws.model.targets

import java.util.Locale

data class SalesTargetCardModel(val iconUrl: String?, val trackingName: String, val webPageKey: String?, val localizedTexts : List<SalesCardLocalizedTexts>) : ITargetModel {

    // Entries are matched by language code only; the country part is ignored.
    private fun getTextsFor(locale: Locale) =
        localizedTexts.firstOrNull { locale.language == Locale(it.language).language }?.texts
    fun getTextsForOrDefault(locale: Locale) : SalesCardTexts = getTextsFor(locale) ?: SalesCardTexts.EMPTY

    /**
     * True only when the chosen title and webPageKey are both non-empty; for example, a matching
     * title with a null webPageKey gives false.
     */
    override fun isNotEmptyContent(locale: Locale): Boolean = with(getTextsForOrDefault(locale)) { title.isNotEmpty() && !webPageKey.isNullOrEmpty() }
}
