/*
 * Animates a ProgressBar toward a bound integer over 800 ms. It keeps the running animator in the
 * view's tag, so each new binding cancels the previous animation first.
 */
package com.talrimex.self_service.ui.utils.binding

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

object ProgressBarBindingUtils {

    @BindingAdapter(value = ["progressInt"])
    @JvmStatic
    fun animateProgress(view: ProgressBar, progress: Int) {
        (view.tag as? ValueAnimator)?.cancel()

        // -1 cancels any running animation and leaves the bar at its current progress.
        if (progress == -1) {
            return
        }

        val animator = ValueAnimator.ofInt(progress)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener {
            val value = it.animatedValue as Int
            view.progress = value
            if (value == progress) {
                view.tag = null
            }
        }
        animator.start()
        view.tag = animator
    }
}
