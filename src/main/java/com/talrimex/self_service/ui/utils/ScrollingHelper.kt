/*
 * Ties the app bar's elevation to how far a scrolling view has moved, so the bar lies flat at the
 * top and lifts as content scrolls under it. Each public binder looks up the activity's appbar and
 * the maximum elevation once. It then feeds scroll offsets into the shared offset-to-elevation
 * method. The NestedScrollView path passes scrollY directly. The RecyclerView path derives an
 * offset from the first visible item, so it only works with a LinearLayoutManager.
 */
package com.talrimex.self_service.ui.utils

import android.app.Activity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.self_service.R
import kotlin.math.min

object ScrollingHelper {
    @JvmStatic
    fun bindAppbarElevationOnScrollChanges(activity: Activity?, sv: NestedScrollView) {
        if (activity == null) return
        val appbar = activity.findViewById<AppBarLayout>(R.id.appbar)
        val maxElevation =
            activity.resources.getDimensionPixelSize(R.dimen.default_scrolled_elevation)
        sv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                updateAppbarElevation(appbar, maxElevation, scrollY)
            }
        })
    }

    /**
     * Only while item 0 is visible can its top serve as the distance scrolled.
     */
    private fun updateAppbarElevation(
        appbar: AppBarLayout?,
        maxElevation: Int,
        lm: LinearLayoutManager
    ) {
        if (appbar == null) return
        val first = lm.findFirstVisibleItemPosition()
        if (first == 0) {
            // If item 0 has no attached view yet, the elevation keeps its current value.
            val child = lm.findViewByPosition(first) ?: return
            // A child top becomes zero or negative as the list scrolls; for example, a top of -12
            // gives a scrollY of 12.
            val scrollY = -child.top
            updateAppbarElevation(appbar, maxElevation, scrollY)
        } else {
            // Any later first item means the list has scrolled past item 0, so the bar takes full
            // elevation.
            appbar.elevation = maxElevation.toFloat()
        }
    }

    fun bindAppbarElevationOnScrollChanges(activity: Activity?, rv: RecyclerView) {
        if (activity == null) return
        val appbar = activity.findViewById<AppBarLayout>(R.id.appbar)
        val maxElevation =
            activity.resources.getDimensionPixelSize(R.dimen.default_scrolled_elevation)
        val lm = rv.layoutManager
        // Other layout managers get no binding at all.
        if (lm is LinearLayoutManager) {
            // Applied once right away so the elevation matches the current position before any
            // scroll event arrives.
            updateAppbarElevation(appbar, maxElevation, lm)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateAppbarElevation(appbar, maxElevation, lm)
                }
            })
        }
    }

    /**
     * With a maxElevation of 4px, a scrollY of 12 gives 4 * min(1, 12/24) = 2px. A scrollY of 24
     * or more gives 4px, and a negative scrollY is clamped to 0.
     */
    private fun updateAppbarElevation(
        appbar: AppBarLayout?,
        maxElevation: Int,
        scrollY: Int
    ) {
        if (appbar == null) return
        // Elevation grows with the scroll offset and reaches its maximum after six times that value
        appbar.elevation =
            (
                maxElevation * min(
                    1.0f,
                    scrollY / (maxElevation * 6.0f)
                )
            )
                .coerceIn(
                    0.0f,
                    maxElevation.toFloat()
                )
    }
}
