/*
 * Replaces the default smooth scroll with one that runs at a fixed speed per inch of screen.
 * smoothScrollToPosition builds a LinearSmoothScroller that uses this manager's own scroll vector
 * and a custom speed, then starts it.
 */
package com.talrimex.self_service.ui.common

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedLinearLayoutManager(context: Context?) : LinearLayoutManager(context)  {
    companion object {
        /**
         * Time in milliseconds to scroll one inch, so a larger value gives a slower scroll.
         */
        private const val MILLISECONDS_PER_INCH = 150f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            // Uses the enclosing manager's vector so the scroller moves in this layout's
            // orientation and direction.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SpeedLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Dividing by density gives milliseconds per pixel, so physical speed is the same
                // on every screen; at 480 dpi this is 150 / 480 = 0.3125 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi  // return a value in millisecs
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
