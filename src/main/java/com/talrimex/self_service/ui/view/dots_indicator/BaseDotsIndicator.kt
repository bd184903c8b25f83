/*
 * Keeps a horizontal row of dots in step with a ViewPager2. setViewPager2 stores the pager,
 * watches its adapter's data changes and its page selection, and then builds the dots once. A data
 * change adds or removes dots until their count matches the adapter, then marks the selection
 * again. A page change only marks the selection again. Subclasses make each dot in createDot and
 * style it in setDotSelected.
 */
package com.talrimex.self_service.ui.view.dots_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of page dots bound to a ViewPager2: one dot per page, kept in step with the adapter and the
 * current page. Subclasses create the dot views and draw the selection.
 */
abstract class BaseDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null

    init {
        orientation = HORIZONTAL
    }

    abstract fun createDot(): View

    abstract fun setDotSelected(dot: View, selected: Boolean)

    fun setViewPager2(viewPager2: ViewPager2) {
        viewPager = viewPager2
        // The adapter must be set before this call. Without one, no data observer is registered
        // and the row stays empty.
        viewPager2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refreshDots()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refreshSelection()
        })
        refreshDots()
    }

    private fun refreshDots() {
        val count = viewPager?.adapter?.itemCount ?: 0
        // Dots are added or removed only at the end, so existing views are kept. Going from 5
        // pages to 3 removes children 4 and 3.
        while (childCount < count) addView(createDot())
        while (childCount > count) removeViewAt(childCount - 1)
        refreshSelection()
    }

    private fun refreshSelection() {
        // With no pager, nothing is marked. Otherwise only the dot whose index equals the current
        // item is selected.
        val current = viewPager?.currentItem ?: return
        for (i in 0 until childCount) setDotSelected(getChildAt(i), i == current)
    }
}
