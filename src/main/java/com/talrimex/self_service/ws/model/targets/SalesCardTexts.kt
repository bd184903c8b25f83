/*
 * Holds a sales card's title and its optional description.
 */
package com.talrimex.self_service.ws.model.targets

data class SalesCardTexts(val title : String, val description : String?) {
    companion object {
        /**
         * EMPTY has an empty title, so isNotEmptyContent returns false for it.
         */
        val EMPTY = SalesCardTexts("", null)
    }
}
