/*
 * Pairs a language code with the sales card texts for that language.
 */
package com.talrimex.self_service.ws.model.targets

data class SalesCardLocalizedTexts(val language : String, val texts : SalesCardTexts)
