/*
 * Shows a text label that can cross-fade into a spinning icon while work is in progress. The
 * constructor takes the icon from the src attribute and passes the other XML attributes to the
 * label. It also prepares one endless rotation, which setInProgress starts and clears. While the
 * spinner shows, clicks are off. The frame intercepts every touch, so its children never get touch
 * events.
 */
package com.talrimex.self_service.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talrimex.self_service.R

class SpinnerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val mSpinnerIcon: ImageView
    private val mSpinnerButtonTextView: TextView
    private val mRotateAnimation: RotateAnimation

    init {
        val attributeArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.src))

        // Index 0 is src, the only attribute requested. Without src the id is 0, and the icon gets
        // no background.
        val iconResource = attributeArray.getResourceId(0, 0)
        attributeArray.recycle()

        isClickable = true

        // Setup spinner icon
        mSpinnerIcon = ImageView(context)
        mSpinnerIcon.visibility = View.INVISIBLE
        mSpinnerIcon.setBackgroundResource(iconResource)

        // Setup text view
        mSpinnerButtonTextView = TextView(context, attrs)
        mSpinnerButtonTextView.background = null
        // The label mirrors the frame's pressed and enabled states, because touches never reach it
        // directly.
        mSpinnerButtonTextView.isDuplicateParentStateEnabled = true

        addView(mSpinnerIcon)
        addView(mSpinnerButtonTextView)

        // Setup rotate animation
        mRotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        mRotateAnimation.duration = 800
        mRotateAnimation.repeatCount = Animation.INFINITE
        mRotateAnimation.interpolator = LinearInterpolator()

        // Size the spinner icon to the button height once laid out
        viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removes itself first, so the sizing runs only on the first layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Reads the height declared in the layout params, not the measured height.
                        // A fixed 48 px height gives a centred 48 × 48 px icon.
                        val layoutHeight = getLayoutParams().height

                        val params = LayoutParams(layoutHeight, layoutHeight)
                        params.gravity = Gravity.CENTER
                        mSpinnerIcon.layoutParams = params
                    }
                })

        isClickable = true
    }

    /**
     * Puts fadeIn at alpha 0 and animates it to 1. Meanwhile fadeOut animates to 0 and is then set
     * GONE. Each fade uses its own duration in milliseconds.
     */
    private fun crossFadeViews(fadeIn: View, fadeOut: View, inDuration: Int, outDuration: Int): Unit {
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

    override fun setEnabled(enabled: Boolean): Unit {
        val textColor = if (enabled)
            ContextCompat.getColor(getContext(), R.color.telenor_global_button_pressed_mid)
        else
            ContextCompat.getColor(getContext(), R.color.telenor_global_dark_gray)
        mSpinnerButtonTextView.setTextColor(textColor)
        super.setEnabled(enabled)
    }

    fun setInProgress(inProgress: Boolean): Unit {
        if (inProgress) {
            // Taps do nothing until setInProgress(false) turns clicks back on.
            isClickable = false
            mSpinnerIcon.startAnimation(mRotateAnimation)
            crossFadeViews(mSpinnerIcon, mSpinnerButtonTextView, 400, 400)
        } else {
            mSpinnerIcon.clearAnimation()
            // Resets both alphas first. crossFadeViews then sets the label to 0 and fades it in
            // over 350 ms, while the icon hides after a 0 ms fade.
            mSpinnerButtonTextView.alpha = 1f
            mSpinnerIcon.alpha = 0f
            crossFadeViews(mSpinnerButtonTextView, mSpinnerIcon, 350, 0)
            this.isClickable = true
        }
    }

    fun setText(text: String?): Unit {
        mSpinnerButtonTextView.text = text
    }

    /**
     * Returning true sends every touch to the frame's own handling, so the button takes the click,
     * not the icon or label.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
