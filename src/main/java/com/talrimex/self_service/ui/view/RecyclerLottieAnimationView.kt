package com.talrimex.self_service.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.airbnb.lottie.LottieAnimationView

/*
    Jumps to the end of the animation when it becomes visible again
    after having been animating when it was hidden.
 */
class RecyclerLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {
    private var wasAnimatingWhenVisibilityChanged = false

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // A view that was hidden mid-animation and then shown again jumps to its final frame. Any
        // other change records whether it is animating at that moment.
        if (visibility == VISIBLE && wasAnimatingWhenVisibilityChanged) {
            this.progress = 1f
        } else {
            wasAnimatingWhenVisibilityChanged = this.isAnimating
        }
    }
}
