/*
 * A ViewPager that ignores all touch input, so pages change only from code, and that animates
 * every page scroll over a fixed 350 ms. Both constructors use reflection to put the custom
 * scroller into ViewPager's private scroller field.
 */
package com.talrimex.self_service.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        setScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setScroller()
    }

    private fun setScroller() {
        try {
            // If the field is missing or cannot be accessed, the exception is only printed and the
            // default scroller stays, so scrolls keep their default durations.
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val customScroller = CustomScroller(context)
            scrollerField.set(this, customScroller)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    class CustomScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Replaces the requested duration, for example from setCurrentItem(i, true), with a
            // fixed 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
