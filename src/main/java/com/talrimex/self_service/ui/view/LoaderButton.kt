/*
 * A clickable FrameLayout that stacks a Lottie loader under a centred text label, both built from
 * the same XML attributes. setInProgress switches between the two. Turning progress on hides the
 * label, plays the looping loader and disables clicks; turning it off reverses each step. The
 * layout intercepts every touch, so its children never receive touch events and clicks go to the
 * button itself.
 */
package com.talrimex.self_service.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

class LoaderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    FrameLayout(context, attrs, defStyle) {

    private val label: TextView = TextView(context, attrs)
    private val loader: LottieAnimationView = LottieAnimationView(context, attrs)

    init {
        label.background = null
        // Lets the label take its pressed and enabled state from the button, so its text colours
        // follow the button's state.
        label.isDuplicateParentStateEnabled = true
        label.gravity = Gravity.CENTER
        val labelParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER  }

        loader.repeatMode = LottieDrawable.RESTART
        loader.repeatCount = LottieDrawable.INFINITE
        loader.setAnimation(R.raw.button_loader)
        val loaderParams = LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }

        // The loader is added first, so the label draws above it.
        addView(loader, loaderParams)
        addView(label, labelParams)
        isClickable = true
    }

    private fun contentViewVisibility(visibility: Int) {
        // The children include the loader, so this also sets the loader's visibility;
        // setInProgress sets the loader again right after.
        if (childCount > 0) {
            children.forEach { it.visibility = visibility }
        } else {
            label.visibility = visibility
        }
    }

    /**
     * Starts fadeIn at alpha 0 and fades it to 1, and fades fadeOut to 0, setting it to GONE when
     * that animation ends. A faded-out view keeps alpha 0 until this method fades it in again.
     */
    private fun crossFadeViews(fadeIn: View, fadeOut: View, inDuration: Int, outDuration: Int) {
        fadeIn.alpha = 0f
        fadeIn.visibility = View.VISIBLE
        fadeIn.animate()
            .alpha(1f)
            .setDuration(inDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fadeIn.visibility = View.VISIBLE
                }
            })

        fadeOut.animate()
            .alpha(0f)
            .setDuration(outDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fadeOut.visibility = View.GONE
                }
            })
    }

    fun setInProgress(inProgress: Boolean) {
        contentViewVisibility(if (!inProgress) View.VISIBLE else View.GONE)

        loader.setVisible(inProgress)
        isClickable = !inProgress

        if (inProgress) {
            crossFadeViews(loader, label, 400, 400)
            loader.playAnimation()
        } else {
            // An outDuration of 0 hides the loader at once while the label fades back in over 350
            // ms.
            crossFadeViews(label, loader, 350, 0)
            loader.cancelAnimation()
        }
    }

    fun setText(text: String?) {
        label.text = text
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
