/*
 * Animates shared elements between the pages of a ViewPager2 while the user swipes. The same
 * instance must be registered both as the page change callback and as the page transformer.
 * onPageScrolled and onPageScrollStateChanged record which page the swipe starts from and which it
 * goes to. transformPage, called for each attached page, uses those page numbers and the
 * registered id pairs to find the two matching views and move or scale them, with the view tags
 * choosing one of four motion styles. Until a scroll callback has set both page numbers to valid
 * indexes, transformPage moves nothing.
 */
package com.talrimex.self_service.ui.onboarding

import android.app.Activity
import android.graphics.Point
import android.util.Pair
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.talrimex.self_service.util.AppUtils

/**
 * Works with ViewPager2 as page transformer and onPageChangeListener.
 * Using [addTransition] or [removeTransition] can manipulate shared elements on pages in ViewPager,
 * which are supposed to have animation on swipe.
 *
 * @param activity Activity containing ViewPager
 * @param fragments List of fragments hosted by ViewPager
 */
class PageTransformer(val activity: Activity, val fragments: List<Fragment>) :
    ViewPager2.OnPageChangeCallback(), ViewPager2.PageTransformer {

    /**
     * Ordered (from id, to id) pairs. Because this is a set, adding the same pair twice keeps only
     * one entry.
     */
    private val sharedElementIds = mutableSetOf<Pair<Int, Int>>()

    /**
     * Fragment views by index, rebuilt on every transformPage call. A fragment without a view
     * leaves null at its index, so indexes still line up with fragments.
     */
    private val pages = mutableListOf<View?>()
    /**
     * Filled alongside pages. Every fragment without a view shares the null key, so only the last
     * such index is kept.
     */
    private val pageToNumber = mutableMapOf<View?, Int>()

    /**
     * Last page reported by onPageSelected. It is copied into fromPageNumber once scrolling goes
     * idle.
     */
    private var position = 0
    /**
     * Indexes into pages for the swipe's start page and target page. If either is -1,
     * transformPage skips all work.
     */
    private var fromPageNumber = -1
    private var toPageNumber = -1

    /**
     * Uses the full display width in pixels as the page width, not the ViewPager's own width.
     */
    private fun getPageWidth(): Float {
        val point = Point()
        val wm: WindowManager = activity.windowManager
        wm.defaultDisplay.getSize(point)
        return point.x.toFloat()
    }

    /**
     * Moves and scales a pair of views so the from view shifts toward the to view's place and size
     * as the page slides.
     */
    private fun modifyPositions(
        fromView: View, toView: View, fromPage: View, toPage: View, currentPage: View,
        position: Float, slideToTheRight: Boolean
    ) {
        val message = "position: $position"
        // Subtracting the current translation gives the layout position, so offsets applied in
        // earlier frames don't feed back into dx and dy.
        val fromX = fromView.x - fromView.translationX
        val fromY = fromView.y - fromView.translationY
        val toX = toView.x - toView.translationX
        val toY = toView.y - toView.translationY
        val dx = toX - fromX
        val dy = toY - fromY
        val fromWidth = fromView.width.toFloat()
        val fromHeight = fromView.height.toFloat()
        val toWidth = toView.width.toFloat()
        val toHeight = toView.height.toFloat()
        val dw = toWidth - fromWidth
        val dh = toHeight - fromHeight
        val fromId = fromView.id
        val toId = toView.id

        // Pages at position 1 or beyond, fully off to the right, are left unchanged.
        if (position < 1) {
            val pageWidth = getPageWidth()
            // orientationFactor flips the sign of the formula for a swipe toward a lower page.
            // Example: sliding right with dx 0, dw 0, a page width of 1080 px and position -0.5
            // gives translationX = 1080 * 1 * 0.5 = 540 px.
            val orientationFactor = if (slideToTheRight) 1f else -1f

            // Add visual effect on x - position in ViewPager
            val translationX =
                (dx + pageWidth * orientationFactor + dw / 2f) * orientationFactor * -position
            val translationY =
                orientationFactor * ((dy + dh / 2f) * -position)


            // The check only asks whether the page being transformed holds a view with this id;
            // the view that changes is always fromView from the start page. Scale example: with
            // fromWidth 100, dw 100, sliding right at position -0.5, scaleX = (100 + 50) / 100 =
            // 1.5. A zero size keeps scale at 1 instead of dividing by zero.
            if (currentPage.findViewById<View?>(fromId) != null) {
                fromView.translationX = translationX
                fromView.translationY = translationY
                fromView.scaleX =
                    if (fromWidth != 0f) (fromWidth + orientationFactor * dw * -position) / fromWidth else 1f
                fromView.scaleY =
                    if (fromHeight != 0f) (fromHeight + orientationFactor * dh * -position) / fromHeight else 1f
            }
            // toView gets the same translation, a scale based on its own size, and the same id
            // check against the page being transformed.
            if (currentPage.findViewById<View?>(toId) != null) {
                toView.translationX = translationX
                toView.translationY = translationY
                toView.scaleX =
                    if (toWidth != 0f) (toWidth + orientationFactor * dw * -position) / toWidth else 1f
                toView.scaleY =
                    if (toHeight != 0f) (toHeight + orientationFactor * dh * -position) / toHeight else 1f
            }
        }
    }

    /**
     * Variant for the image_step_2 to image_step_3 pair. It uses the same translation as
     * modifyPositions, but the scale depends on position alone.
     */
    private fun modifyPositionsForPhoto(
        fromView: View, toView: View, currentPage: View,
        position: Float, slideToTheRight: Boolean
    ) {
        val message = "position: $position"
        val fromX = fromView.x - fromView.translationX
        val fromY = fromView.y - fromView.translationY
        val toX = toView.x - toView.translationX
        val toY = toView.y - toView.translationY
        val dx = toX - fromX
        val dy = toY - fromY
        val fromWidth = fromView.width.toFloat()
        val fromHeight = fromView.height.toFloat()
        val toWidth = toView.width.toFloat()
        val toHeight = toView.height.toFloat()
        val dw = toWidth - fromWidth
        val dh = toHeight - fromHeight
        val fromId = fromView.id
        val toId = toView.id

        if (position < 1) {
            val pageWidth = getPageWidth()
            val orientationFactor = if (slideToTheRight) 1f else -1f

            // Add visual effect on x - position in ViewPager
            val translationX =
                (dx + pageWidth * orientationFactor + dw / 2f) * orientationFactor * -position
            val translationY =
                orientationFactor * ((dy + dh / 2f) * -position)


            if (currentPage.findViewById<View?>(fromId) != null) {
                fromView.translationX = translationX
                fromView.translationY = translationY
                // The from view grows from 1 toward 1.5 as |position| goes from 0 to 1, while the
                // to view shrinks from 1.5 toward 1. At position -0.4 they are 1.2 and 1.3.
                fromView.scaleX = 1f + Math.abs(-position * 0.5f)
                fromView.scaleY = 1f + Math.abs(-position * 0.5f)
                // Scaling around this pivot keeps the top edge fixed and anchors the scale
                // horizontally 100 dp from the view's left edge.
                fromView.pivotX = AppUtils.convertDpToPixel(100f)
                fromView.pivotY = 0f
            }
            if (currentPage.findViewById<View?>(toId) != null) {
                toView.translationX = translationX
                toView.translationY = translationY
                toView.scaleX = 1.5f - Math.abs(-position * 0.5f)
                toView.scaleY = 1.5f - Math.abs(-position * 0.5f)
                toView.pivotX = AppUtils.convertDpToPixel(100f)
                toView.pivotY = 0f
            }
        }
    }

    /**
     * Pushes the two views apart by half the page width times |position|, the from view to the
     * left and the to view to the right. With a 1080 px width at position 0.3, each moves 162 px.
     */
    private fun modifyPositionsForSinglePhone(
        fromView: View,
        toView: View,
        currentPage: View,
        position: Float
    ) {
        val fromId = fromView.id
        val toId = toView.id
        if (position < 1) {
            if (currentPage.findViewById<View?>(fromId) != null) {
                fromView.translationX = -Math.abs(((getPageWidth() / 2) * position))
            }
            if (currentPage.findViewById<View?>(toId) != null) {
                toView.translationX = Math.abs(((getPageWidth() / 2) * position))
            }
        }
    }

    /**
     * Sets an offset from the page number fields alone, without using position. With a 1080 px
     * width and fromPageNumber 2, the from view moves to -1080 px minus 10 dp.
     */
    private fun modifyPositionsForWave(
        fromView: View,
        toView: View,
        currentPage: View,
        position: Float
    ) {
        val fromId = fromView.id
        val toId = toView.id
        if (position < 1) {
            val width = getPageWidth()
            if (currentPage.findViewById<View?>(fromId) != null) {
                fromView.translationX =
                    -(width * (fromPageNumber - 1)) - AppUtils.convertDpToPixel(10f)
            }
            if (currentPage.findViewById<View?>(toId) != null) {
                toView.translationX =
                    -(width * (toPageNumber - 1)) - AppUtils.convertDpToPixel(10f)
            }
        }
    }

    /**
     * Reads each fragment's view anew, so views the fragments have recreated are picked up on the
     * next frame.
     */
    private fun updatePageCache() {
        pages.clear()
        pageToNumber.clear()
        fragments.forEachIndexed { index, fragment ->
            val view = fragment.view
            pages.add(view)
            pageToNumber[view] = index
        }
    }

    /**
     * Used to add transitions for page elements
     * @param fromViewId left shared element id
     * @param toViewId right shared element id
     * @param bothDirections true if the same transition should be applied for animations on the right
     */
    @JvmOverloads
    fun addTransition(fromViewId: Int, toViewId: Int, bothDirections: Boolean = true) {
        sharedElementIds.add(Pair(fromViewId, toViewId))
        if (bothDirections) {
            // The reversed pair also matches when the two ids sit on the opposite pages.
            sharedElementIds.add(Pair(toViewId, fromViewId))
        }
    }

    /**
     * Used to remove transitions for page elements
     * @param fromViewId left shared element id
     * @param toViewId right shared element id
     * @param bothDirections true if the same transition should be removed for animations on the right
     */
    @JvmOverloads
    fun removeTransition(fromViewId: Int, toViewId: Int, bothDirections: Boolean = true) {
        // Removing a pair that was never added does nothing.
        sharedElementIds.remove(Pair(fromViewId, toViewId))
        if (bothDirections) {
            sharedElementIds.remove(Pair(toViewId, fromViewId))
        }
    }

    /**
     * Removes all added transitions
     */
    fun clearAllTransitions() {
        // After this, transformPage still refreshes the page cache but moves no views.
        sharedElementIds.clear()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Once the swipe settles, the selected page becomes the start page for the next swipe.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fromPageNumber = position
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A non-negative offset targets the following page; a negative one targets the preceding
        // page.
        fromPageNumber = position
        toPageNumber = if (positionOffset >= 0) fromPageNumber + 1 else fromPageNumber - 1
        // A target past the cached pages becomes -1, which turns transformPage into a no-op until
        // a later scroll callback sets a valid target.
        if (toPageNumber >= pages.size)
            toPageNumber = -1
    }

    override fun onPageSelected(position: Int) {
        this.position = position
    }

    /**
     * Runs for each attached page on every scroll frame. position is that page's offset from the
     * current page: 0 when centered, -1 one page to the left, 1 one page to the right.
     */
    override fun transformPage(page: View, position: Float) {
        updatePageCache()
        if (fromPageNumber != -1 && toPageNumber != -1) {
            sharedElementIds.forEach { pair ->
                val fromId = pair.first
                val toId = pair.second
                // Both ids must be present in the activity's current view tree before the cached
                // pages are searched.
                val fromViewInActivity = activity.findViewById<View?>(fromId)
                val toViewInActivity = activity.findViewById<View?>(toId)
                if (fromViewInActivity != null && toViewInActivity != null) {
                    val fromPage = pages[fromPageNumber]
                    val toPage = pages[toPageNumber]
                    if (fromPage != null && toPage != null) {
                        val fromView = fromPage.findViewById<View?>(fromId)
                        val toView = toPage.findViewById<View?>(toId)
                        // Sets the sign used by modifyPositions and modifyPositionsForPhoto.
                        val slideToTheRight = toPageNumber > fromPageNumber
                        if (fromView != null && toView != null) {
                            // Tag checks go from most to least specific. The exact image_step_2 to
                            // image_step_3 pair comes first, then any two image_step_ tags, then
                            // two wave_ tags; every other pair gets the general move and scale.
                            if (fromView.tag == "image_step_2" && toView.tag == "image_step_3") {
                                modifyPositionsForPhoto(
                                    fromView,
                                    toView,
                                    page,
                                    position,
                                    slideToTheRight
                                )
                            } else if (fromView.tag?.toString()?.startsWith("image_step_") == true &&
                                toView.tag?.toString()?.startsWith("image_step_") == true
                            ) {
                                modifyPositionsForSinglePhone(fromView, toView, page, position)
                            } else if (fromView.tag?.toString()?.startsWith("wave_") == true &&
                                toView.tag?.toString()?.startsWith("wave_") == true
                            ) {
                                modifyPositionsForWave(fromView, toView, page, position)
                            } else
                                modifyPositions(
                                    fromView,
                                    toView,
                                    fromPage,
                                    toPage,
                                    page,
                                    position,
                                    slideToTheRight
                                )
                        }
                    }
                }
            }
        }
    }
}
