/*
 * Gives a fragment matching 300 ms slide transitions with a fast-out-slow-in curve: it enters
 * sliding from the end edge and exits toward the start edge.
 */
package com.talrimex.self_service.util

import android.annotation.SuppressLint
import android.transition.Slide
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private const val DEFAULT_TRANSITION_DURATION = 300L

@SuppressLint("RtlHardcoded")
fun Fragment.setupSlideTransitionAnimation() {
    enterTransition = Slide(Gravity.END).apply {
        interpolator = FastOutSlowInInterpolator()
        duration = DEFAULT_TRANSITION_DURATION
    }
    exitTransition = Slide(Gravity.START).apply {
        interpolator = FastOutSlowInInterpolator()
        duration = DEFAULT_TRANSITION_DURATION
    }
}
