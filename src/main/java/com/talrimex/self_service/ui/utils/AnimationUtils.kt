/*
 * Provides view animation helpers of two kinds. Translation helpers jump the view to start values
 * and then run a ViewPropertyAnimator towards end values. Collapse and expand instead run a view
 * Animation that rewrites the layout height on every frame and requests a new layout. Both height
 * animations derive their duration from the height in dp. Expand measures the view itself before
 * showing it, while collapse uses the measured height left by the last layout pass.
 */
package com.talrimex.self_service.ui.utils

import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object AnimationUtils {

    /**
     * Returns density of the view from its context resources
     */
    private fun getViewDensity(view: View): Float {
        // Density is the pixels-per-dp factor, used below to turn a pixel height into a duration.
        return view.context.resources.displayMetrics.density
    }

    /**
     * Animates translation from specified defaults to newly specified (only Decelerating interpolator)
     */
    fun animateTranslation(
        view: View,
        animDuration: Long,
        startTranslationX: Float,
        startTranslationY: Float,
        endTranslationX: Float = 0.0f,
        endTranslationY: Float = 0.0f,
        delay: Long = 0
    ) {
        view.run {
            // Start values are applied at once, so during any start delay the view already rests
            // at the start position.
            translationX = startTranslationX
            translationY = startTranslationY
            animate().apply {
                translationX(endTranslationX)
                translationY(endTranslationY)
                interpolator = DecelerateInterpolator()
                duration = animDuration
                startDelay = delay
                start()
            }
        }
    }

    /**
     * Same as [animateTranslation] but also supports alpha animation and custom interpolator
     */
    fun animateTranslationWithAlpha(
        view: View,
        animDuration: Long,
        startTranslationX: Float,
        startTranslationY: Float = 0.0f,
        endTranslationX: Float = 0.0f,
        endTranslationY: Float = 0.0f,
        delay: Long = 0,
        interpolator: Interpolator = FastOutSlowInInterpolator()
    ) {
        view.run {
            // Alpha is forced to 0 so the fade always runs from fully transparent to 1, whatever
            // the view's current alpha.
            alpha = 0f
            translationX = startTranslationX
            translationY = startTranslationY
            animate().apply {
                alpha(1.0f)
                translationX(endTranslationX)
                translationY(endTranslationY)
                // The this qualifier is needed because the parameter named interpolator shadows
                // the animator's property of the same name.
                this.interpolator = interpolator
                duration = animDuration
                startDelay = delay
                start()
            }
        }
    }

    /**
     * Collapses (hides) view animating its height
     * Used when we change it to gone
     */
    fun collapse(viewBeingAnimated: View) {
        // If the view has never been measured this is 0, which gives a zero duration and zero
        // height.
        val initialHeight = viewBeingAnimated.measuredHeight

        val collapseAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The final frame hides the view instead of setting height 0; the layout height
                // keeps its last partial value until expand overwrites it.
                if (interpolatedTime == 1f) {
                    viewBeingAnimated.visibility = View.GONE
                } else {
                    with(viewBeingAnimated.layoutParams) {
                        // Height shrinks linearly, e.g. initialHeight 300 at interpolatedTime 0.25
                        // gives 300 - 75 = 225.
                        height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        viewBeingAnimated.requestLayout()
                    }
                }
            }

            // Returning true tells the animation framework that this animation resizes the view.
            override fun willChangeBounds(): Boolean = true
        }

        collapseAnimation.run {
            // The duration is one millisecond per dp, e.g. 300 px at density 2.0 is 150 dp, giving
            // 150 ms.
            duration = (initialHeight / getViewDensity(viewBeingAnimated)).toLong()
            viewBeingAnimated.startAnimation(this)
        }
    }

    /**
     * Expands view from a height of 1, making it visible
     * Used when we change it from gone to visible
     */
    fun expand(viewBeingAnimated: View) {
        // Measuring at the parent's exact width gives content that wraps its real height; with no
        // laid-out View parent the width is left unspecified.
        val parentWidth = (viewBeingAnimated.parent as? View)?.width ?: 0
        viewBeingAnimated.measure(
            if (parentWidth > 0) {
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            },
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = viewBeingAnimated.measuredHeight
        with(viewBeingAnimated) {
            // Height is set to 1 before the view becomes visible, so the first layout does not
            // show it at full height.
            layoutParams.height = 1
            visibility = View.VISIBLE
        }

        val expandAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                with(viewBeingAnimated.layoutParams) {
                    // Height grows linearly, e.g. targetHeight 200 at 0.5 gives 100. The
                    // WRAP_CONTENT constant is inherited from ViewGroup.LayoutParams, so it suits
                    // any parent's params.
                    height =
                        if (interpolatedTime == 1f) {
                            // once finished, let the view wrap its content
                            WindowManager.LayoutParams.WRAP_CONTENT
                        } else {
                            (targetHeight * interpolatedTime).toInt()
                        }

                    viewBeingAnimated.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }

        expandAnimation.run {
            // Same timing rule as collapse: a 150 dp target expands in 150 ms.
            duration = (targetHeight / getViewDensity(viewBeingAnimated)).toLong()
            viewBeingAnimated.startAnimation(this)
        }
    }
}
