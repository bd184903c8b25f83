package com.talrimex.self_service.ws.model

import androidx.annotation.DrawableRes

/**
 * Title and subtitle of a home card row; the subtitle is the invoice name or formatted number.
 */
data class CardData(
    val title: String,
    val invoiceNo: String = "",
    @DrawableRes val iconResId: Int = 0
) {
    val subTitle: String get() = invoiceNo

    companion object {
        val EMPTY = CardData("")
    }
}
