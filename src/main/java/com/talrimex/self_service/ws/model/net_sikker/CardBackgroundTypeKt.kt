/*
 * Maps a nullable card background variant to its card-face drawable and to the color of the card
 * number, both resolved from the application context. Null maps to null in both functions, so
 * callers must handle the missing case.
 */
package com.talrimex.self_service.ws.model.net_sikker

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.talrimex.self_service.App
import com.talrimex.self_service.R

/**
 * The when covers every constant plus null, so adding a constant forces a new branch here.
 */
fun CardBackgroundType?.getCardImageDrawable(): Drawable? {
    return when (this) {
        null -> null
        CardBackgroundType.TYPE_1 -> {
            ContextCompat.getDrawable(App.appContext, R.drawable.ic_idvagt_payment_card_front_card_1)
        }
        CardBackgroundType.TYPE_2 -> {
            ContextCompat.getDrawable(App.appContext, R.drawable.ic_idvagt_payment_card_front_card_2)
        }
        CardBackgroundType.TYPE_3 -> {
            ContextCompat.getDrawable(App.appContext, R.drawable.ic_idvagt_payment_card_front_card_3)
        }
        CardBackgroundType.TYPE_4 -> {
            ContextCompat.getDrawable(App.appContext, R.drawable.ic_idvagt_payment_card_front_card_4)
        }
        CardBackgroundType.TYPE_5 -> {
            ContextCompat.getDrawable(App.appContext, R.drawable.ic_idvagt_payment_card_front_card_5)
        }
    }
}

fun CardBackgroundType?.getCardNumberColor(): Int? {
    // Both colors are resolved before the when, even when the receiver is null and neither is
    // used.
    val colorWhite = ContextCompat.getColor(App.appContext, R.color.white)
    val colorBlue = ContextCompat.getColor(App.appContext, R.color.telenor_dark_blue)
    // Odd variants get blue and even ones white; for example, TYPE_4 yields white.
    return when (this) {
        null -> null
        CardBackgroundType.TYPE_1 -> {
            colorBlue
        }
        CardBackgroundType.TYPE_2 -> {
            colorWhite
        }
        CardBackgroundType.TYPE_3 -> {
            colorBlue
        }
        CardBackgroundType.TYPE_4 -> {
            colorWhite
        }
        CardBackgroundType.TYPE_5 -> {
            colorBlue
        }
    }
}
