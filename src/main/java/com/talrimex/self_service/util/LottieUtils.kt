/*
 * Helpers for Lottie animations. One loads a raw resource composition into a drawable bound to a
 * view. Another tints every layer with a resource colour through a colour-filter value callback. A
 * third starts playback forwards or backwards with an optional tint, relying on changeLayersColor.
 * A drawable from getLottieDrawable can then be played with playAnimation.
 */
package com.talrimex.self_service.util

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

fun LottieDrawable.changeLayersColor(context: Context, @ColorRes colorRes: Int) {
    // We need to get the color from resources.
    val color = ContextCompat.getColor(context, colorRes)
    addValueCallback(
        // "**" matches every layer
        KeyPath(LottieConstants.rootKey),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback(SimpleColorFilter(color))
    )
}

/**
 * Loading is synchronous, so it blocks the calling thread. setCallback lets the drawable ask the
 * view to redraw.
 */
fun getLottieDrawable(@RawRes animation: Int, view: View): LottieDrawable {
    val lottieDrawable = LottieDrawable()
    val result = LottieCompositionFactory.fromRawResSync(view.context.applicationContext, animation)
    lottieDrawable.setCallback(view)
    lottieDrawable.setComposition(result.value)
    return lottieDrawable
}

/**
 * isReversed picks -1 or 1 for setSpeed. A null color leaves layer colours unchanged.
 */
fun LottieDrawable.playAnimation(context: Context, @ColorRes color: Int? = null, isReversed: Boolean = false) {
    setSpeed(if (isReversed) -1F else 1F)
    color?.let { changeLayersColor(context, color) }
    playAnimation()
}
