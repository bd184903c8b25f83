/*
 * Turns AppBarLayout offset callbacks into three states and reports only changes between them.
 * Each callback picks EXPANDED at offset 0, COLLAPSED when the scroll range left is at most
 * collapsedOffset, otherwise IDLE. It calls the abstract onStateChanged when that state differs
 * from the stored one, then stores it.
 */
package com.talrimex.self_service.util.appBar

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarChangeListener(private val collapsedOffset: Int): AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first callback that lands in the middle band reports nothing.
     */
    private var currentState = State.IDLE

    enum class State { EXPANDED, COLLAPSED, IDLE }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout == null) return

        // Example with totalScrollRange 200 and collapsedOffset 20: offset -185 leaves 15, which
        // gives COLLAPSED, while offset -150 leaves 50, which gives IDLE.
        when {
            verticalOffset == 0 -> currentState.apply {
                if (currentState != State.EXPANDED)
                    onStateChanged(
                        appBarLayout = appBarLayout,
                        state = State.EXPANDED,
                        offset = verticalOffset
                    )
                currentState = State.EXPANDED
            }

            // Counts as collapsed once the remaining scroll range is within collapsedOffset
            ((appBarLayout.totalScrollRange - Math.abs(verticalOffset)) <= collapsedOffset) -> currentState.apply {
                if (currentState != State.COLLAPSED)
                    onStateChanged(
                        appBarLayout = appBarLayout,
                        state = State.COLLAPSED,
                        offset = verticalOffset
                    )
                currentState = State.COLLAPSED
            }
            else -> currentState.apply {
                if (currentState != State.IDLE)
                    onStateChanged(appBarLayout, State.IDLE, verticalOffset)
                currentState = State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State, offset: Int)
}
