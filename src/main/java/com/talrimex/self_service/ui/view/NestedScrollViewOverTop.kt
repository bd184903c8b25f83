/*
 * A NestedScrollView that reports downward drags made while it sits at the top, so a listener can
 * react to pulling past the top. It tracks whether the scroll offset is 0 through onScrollChanged.
 * In onInterceptTouchEvent it reads NestedScrollView's private drag state by field name through
 * getPrivateProperty: the drag flag, the active pointer and the last Y. A qualifying move is
 * passed to the base class and then not intercepted, which leaves it with the children. Each
 * action seen is also logged.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.talrimex.self_service.util.getPrivateProperty
import kotlin.math.abs

class NestedScrollViewOverTop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    NestedScrollView(context, attrs, defStyle) {

    /**
     * Starts true and is reset on every onScrollChanged, so it is true exactly when the vertical
     * offset is 0.
     */
    private var scrolledToTop: Boolean = true
    private var scrollOverTheTopListener: ScrollOverTheTopListener? = null

    interface ScrollOverTheTopListener {
        fun onTryToScrollOverTheTop(distanceY: Int)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        // A missing drag flag counts as not dragging; a null pointer id skips the top check.
        val mIsBeingDragged = getPrivateProperty<Boolean, NestedScrollView>("mIsBeingDragged", NestedScrollView::class.java) ?: false
        val mActivePointerId = getPrivateProperty<Int, NestedScrollView>("mActivePointerId", NestedScrollView::class.java)

        // Debug logging only; none of these checks changes what is returned.
        if (action == MotionEvent.ACTION_MOVE) Log.d("onInterceptTouchEvent", "ACTION_MOVE")
        if (action == MotionEvent.ACTION_DOWN) Log.d("onInterceptTouchEvent", "ACTION_DOWN")
        if (action == MotionEvent.ACTION_UP) Log.d("onInterceptTouchEvent", "ACTION_UP")
        if (action == MotionEvent.ACTION_CANCEL) Log.d("onInterceptTouchEvent", "ACTION_CANCEL")
        if (action == MotionEvent.ACTION_BUTTON_PRESS) Log.d("onInterceptTouchEvent", "ACTION_BUTTON_PRESS")
        if (action == MotionEvent.ACTION_BUTTON_RELEASE) Log.d("onInterceptTouchEvent", "ACTION_BUTTON_RELEASE")
        if (action == MotionEvent.ACTION_HOVER_ENTER) Log.d("onInterceptTouchEvent", "ACTION_HOVER_ENTER")
        if (action == MotionEvent.ACTION_HOVER_EXIT) Log.d("onInterceptTouchEvent", "ACTION_HOVER_EXIT")
        if (action == MotionEvent.ACTION_HOVER_MOVE) Log.d("onInterceptTouchEvent", "ACTION_HOVER_MOVE")
        if (action == MotionEvent.ACTION_MASK) Log.d("onInterceptTouchEvent", "ACTION_MASK")
        if (action == MotionEvent.ACTION_OUTSIDE) Log.d("onInterceptTouchEvent", "ACTION_OUTSIDE")
        if (action == MotionEvent.ACTION_POINTER_DOWN) Log.d("onInterceptTouchEvent", "ACTION_POINTER_DOWN")
        if (action == MotionEvent.ACTION_POINTER_INDEX_MASK) Log.d("onInterceptTouchEvent", "ACTION_POINTER_INDEX_MASK")
        if (action == MotionEvent.ACTION_POINTER_INDEX_SHIFT) Log.d("onInterceptTouchEvent", "ACTION_POINTER_INDEX_SHIFT")
        if (action == MotionEvent.ACTION_POINTER_UP) Log.d("onInterceptTouchEvent", "ACTION_POINTER_UP")
        if (action == MotionEvent.ACTION_SCROLL) Log.d("onInterceptTouchEvent", "ACTION_SCROLL")

        // When the base class already has a drag in progress, a move goes straight to the default
        // handling with no listener call.
        if (action == MotionEvent.ACTION_MOVE && mIsBeingDragged) {
        } else {
            // Masking removes the pointer index bits, so only the kind of action is compared.
            when (action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_MOVE -> {
                    if (mActivePointerId != null && mActivePointerId != -1) {
                        val pointerIndex = ev.findPointerIndex(mActivePointerId)
                        // -1 means the active pointer is not in this event, so the event falls
                        // through to the default handling.
                        if (pointerIndex == -1) {
                        } else {
                            val y = ev.getY(pointerIndex)
                            val mLastMotionY =
                                getPrivateProperty<Int, NestedScrollView>("mLastMotionY", NestedScrollView::class.java)
                            if (mLastMotionY != null) {
                                // Example: last Y 100 and current Y 130 give yDiff 30 and
                                // mLastMotionY - y = -30, a finger moving down while at the top,
                                // so the listener receives 30.
                                val yDiff = abs(y - mLastMotionY)
                                Log.d("handle_before_listener", "yDiff: $yDiff")
                                if (scrolledToTop && yDiff > 0 && mLastMotionY - y < 0) {
                                    scrollOverTheTopListener?.onTryToScrollOverTheTop(yDiff.toInt())
                                    // The base class still processes the event, but its return
                                    // value is discarded; returning false leaves the move with the
                                    // children.
                                    super.onInterceptTouchEvent(ev)
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrolledToTop = t == 0
    }

    /**
     * Passing null removes the listener.
     */
    fun setScrollBelowZeroListener(l: ScrollOverTheTopListener?) {
        this.scrollOverTheTopListener = l
    }
}
