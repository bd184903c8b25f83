/*
 * Base news list item whose equality and hash depend only on its type, unless a subclass overrides
 * them.
 */
package com.talrimex.self_service.ui.messages.news

abstract class NewsCardsItem(val type: NewsCardsItemType) {
    override fun equals(other: Any?): Boolean {
        return (other as? NewsCardsItem)?.type == type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
