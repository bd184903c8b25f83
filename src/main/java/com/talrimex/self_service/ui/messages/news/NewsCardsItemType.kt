/*
 * Lists the news item kinds; sortOrder sets their display order, with the top banner first.
 */
package com.talrimex.self_service.ui.messages.news

enum class NewsCardsItemType(val sortOrder: Int) {
    TARGET_TOP_BANNER(0),
    TARGET_SALES_CARD(1),
    TARGET_FOOTER_BANNER(2)
}
