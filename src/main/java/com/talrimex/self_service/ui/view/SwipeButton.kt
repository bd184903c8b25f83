/*
 * A swipe-to-confirm control built from an inflated layout: a swipe container, two icons, a
 * success view and a hint. Dragging the container shrinks its width. Once the width would fall
 * below a minimum, the view enters PROGRESS and calls the swipe listener. setState drives every
 * visual. IDLE shows the full-width container, PROGRESS a spinning icon, and SUCCESSFUL the
 * success view, which a release turns into a success click. Both listeners must be set before a
 * confirmed swipe or a release in SUCCESSFUL.
 */
package com.talrimex.self_service.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.talrimex.self_service.R

@SuppressLint("ClickableViewAccessibility")
class SwipeButton : FrameLayout {
    enum class State {
        IDLE,
        DRAGGING,
        PROGRESS,
        SUCCESSFUL,
        FAILED
    }

    interface OnSuccessClickListener {
        fun onClicked(swipeButton: SwipeButton)
    }

    interface OnSwipeListener {
        fun onSwipeConfirmed(swipeButton: SwipeButton)
    }

    lateinit var mSwipingContainer: FrameLayout
    var mSwipeIcon: ImageView
    var mSpinnerIcon: ImageView
    var mSuccessContainer: View
    lateinit var mHint: TextView
    /**
     * The minimum container width in pixels, read from the swipe_button_height dimension.
     */
    var mIdleSwipeButtonRadius = 0
    private val mSpinnerAnimation: RotateAnimation
    private lateinit var mOnSwipeListener: SwipeButton.OnSwipeListener
    private lateinit var mOnSuccessClickListener: OnSuccessClickListener

    /**
     * The finger's raw screen X at the ACTION_DOWN that began the current drag.
     */
    private var mStartDragX: Float = 0.toFloat()
    /**
     * Null only until the constructor calls setState(IDLE). FAILED is never stored, because
     * setState maps it to IDLE.
     */
    private var state: State? = null

    private val mSwipingContainerTouchListener = View.OnTouchListener { view, event ->
        val buttonFullWidth = width
        when (event.action) {
            // A drag can start only from IDLE, so touches in PROGRESS or SUCCESSFUL never resize
            // the container.
            MotionEvent.ACTION_DOWN -> if (state == SwipeButton.State.IDLE) {
                state = SwipeButton.State.DRAGGING
                mStartDragX = event.rawX
            }

            MotionEvent.ACTION_MOVE -> {
                // Stops ancestors, such as a scrolling parent, from taking over the gesture during
                // moves.
                parent.requestDisallowInterceptTouchEvent(true)
                if (state == SwipeButton.State.DRAGGING) {
                    // Moving right shrinks the container. With a 600 px button and a 200 px drag,
                    // the width becomes 400 and the hint moves left by 100 px, half the removed
                    // width.
                    val dragDistance = (event.rawX - mStartDragX).toInt()
                    val lp = this@SwipeButton.mSwipingContainer.layoutParams
                    lp.width = buttonFullWidth - dragDistance
                    mHint.translationX = -((buttonFullWidth - lp.width) / 2).toFloat()

                    // A leftward drag would make the container wider than the button, so the width
                    // is clamped to full.
                    if (lp.width >= buttonFullWidth) {
                        lp.width = buttonFullWidth
                        mHint.translationX = -((buttonFullWidth - lp.width) / 2).toFloat()
                    } else if (lp.width < mIdleSwipeButtonRadius) {
                        lp.width = mIdleSwipeButtonRadius
                        mHint.translationX = -((buttonFullWidth - lp.width) / 2).toFloat()

                        setState(SwipeButton.State.PROGRESS)
                        mOnSwipeListener.onSwipeConfirmed(this@SwipeButton)
                    }
                    this@SwipeButton.mSwipingContainer.layoutParams = lp
                }
            }

            MotionEvent.ACTION_CANCEL -> if (state == SwipeButton.State.DRAGGING) {
                setState(SwipeButton.State.IDLE)
            }

            // In SUCCESSFUL a release counts as a success click. An unfinished drag snaps back to
            // IDLE.
            MotionEvent.ACTION_UP -> if (state == SwipeButton.State.SUCCESSFUL) {
                mOnSuccessClickListener.onClicked(this@SwipeButton)
            } else if (state == SwipeButton.State.DRAGGING) {
                setState(SwipeButton.State.IDLE)
            }
        }

        // Consumes every event, so the container receives the rest of the gesture.
        true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        FrameLayout.inflate(context, R.layout.view_swipe_button, this)

        mSwipingContainer = findViewById(R.id.swipe_container)
        mSwipeIcon = findViewById(R.id.swipe_icon)
        mSpinnerIcon = findViewById(R.id.spinner_icon)
        mSuccessContainer = findViewById(R.id.success)
        mHint = findViewById(R.id.hint)

        mIdleSwipeButtonRadius = context.resources.getDimensionPixelSize(R.dimen.swipe_button_height)

        // Listen to swipe events
        mSwipingContainer.setOnTouchListener(mSwipingContainerTouchListener)

        // Setup rotate animation for spinner
        mSpinnerAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        mSpinnerAnimation.duration = 800
        mSpinnerAnimation.repeatCount = Animation.INFINITE
        mSpinnerAnimation.interpolator = LinearInterpolator()

        setState(SwipeButton.State.IDLE)
    }

    fun setHintText(hintText: String?) {
        val hintTextView = findViewById<TextView>(R.id.hint)

        hintTextView.text = hintText
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener) {
        mOnSuccessClickListener = onSuccessClickListener
    }

    fun setOnSwipeListener(onSwipeListener: OnSwipeListener) {
        mOnSwipeListener = onSwipeListener
    }

    fun setState(state: State) {
        // Asking for the current state does nothing, so running animations and layout are left as
        // they are.
        if (this.state == state) {
            return
        }

        val lp = mSwipingContainer.layoutParams

        when (state) {
            // FAILED has no look of its own. It resets like IDLE: full-width container, stopped
            // spinner, swipe icon shown.
            State.FAILED, State.IDLE -> {
                this.state = State.IDLE

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                mHint.translationX = 0f
                this.mSwipingContainer.layoutParams = lp

                mSpinnerAnimation.cancel()
                mSpinnerIcon.visibility = View.GONE
                mSuccessContainer.visibility = View.GONE
                mSwipeIcon.visibility = View.VISIBLE
            }
            State.PROGRESS -> {
                this.state = State.PROGRESS

                // Uses the same width and hint shift that a confirming drag ends with, so calling
                // PROGRESS from code looks like arriving there by swiping.
                lp.width = mIdleSwipeButtonRadius
                val buttonFullWidth = width
                mHint.translationX = -((buttonFullWidth - lp.width) / 2).toFloat()
                this.mSwipingContainer.layoutParams = lp

                mSpinnerIcon.visibility = View.VISIBLE
                mSwipeIcon.visibility = View.GONE
                mSuccessContainer.visibility = View.GONE

                mSpinnerIcon.animation = mSpinnerAnimation
                mSpinnerAnimation.start()
            }
            State.SUCCESSFUL -> {
                this.state = State.SUCCESSFUL

                lp.width = mIdleSwipeButtonRadius
                val buttonFullWidth = width
                mHint.translationX = -((buttonFullWidth - lp.width) / 2).toFloat()
                this.mSwipingContainer.layoutParams = lp

                // Keeps the collapsed width but replaces the spinner with the success view.
                mSpinnerAnimation.cancel()
                mSpinnerIcon.visibility = View.GONE
                mSwipeIcon.visibility = View.GONE
                mSuccessContainer.visibility = View.VISIBLE
            }
            else -> "Unhandled state [$state]."
        }
    }
}
