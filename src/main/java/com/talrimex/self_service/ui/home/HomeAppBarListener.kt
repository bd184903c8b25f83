/*
 * Drives the home screen's header views from the collapsing app bar's scroll offset. attach wires
 * in the binding and lifecycle, puts the saved offset back onto the bar's behavior and emits the
 * starting visible height. Each later offset becomes a coefficient that fades the bottom name,
 * shifts the messages icon and swaps the top text between greeting and full name. setSavedInstance
 * must run before attach for a restored offset to be used, and ON_DESTROY drops the binding and
 * lifecycle.
 */
package com.talrimex.self_service.ui.home

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.self_service.App
import com.talrimex.self_service.databinding.HomeBinding
import com.talrimex.self_service.ui.utils.setMarginTop
import com.talrimex.self_service.util.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeAppBarListener : AppBarLayout.OnOffsetChangedListener, LifecycleEventObserver {
    /**
     * Emits totalScrollRange plus the offset, which is zero or negative, giving the still-visible
     * height: a range of 300 at offset -100 emits 200.
     */
    val currentOffsetFlow = MutableStateFlow(0)
    private var lifecycle: Lifecycle? = null
    private enum class State {
        EXPANDED, COLLAPSED, SCROLLING
    }
    private var homeBinding: HomeBinding? = null
    private var currentOffset: Int = 0
    private var savedOffset: Int = 0
    /**
     * Set by setSavedInstance so the next attach keeps the bundle's offset instead of overwriting
     * savedOffset with currentOffset; attach clears it, so it applies only once.
     */
    private var offsetRestored = false
    companion object {
        private const val STATE_CONST = "state_const_app_bar"
        private const val OFFSET_CONST = "offset_const_app_bar"
    }

    private var greetingText: String = ""
    private var fullNameText: String = ""

    private fun stateFromFloat(data: Float): State {
        return when {
            data >= 1f -> State.EXPANDED
            data <= 0f -> State.COLLAPSED
            else -> State.SCROLLING
        }
    }

    private fun destroy() {
        lifecycle = null
        homeBinding = null
    }

    private fun limitedMinimum(value: Float) =
        if (value < -1) -1f else value

    private fun setStateViewsState() {
        homeBinding?.apply {
            nameTopPart.text = getTopText(oldState)
            // Posted so the offset is applied to the behavior after the app bar has been laid out.
            appBar.post {
                val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
                (layoutParams.behavior as AppBarLayout.Behavior).setTopAndBottomOffset(savedOffset)
            }
        }
    }

    private fun getTopText(state: State) =
        when (state) {
            State.COLLAPSED -> fullNameText
            else -> greetingText
        }

    // 1 while fully expanded, decreasing (down to -1) as the app bar scrolls away
    private fun  getCoefficientByOffset(offset: Int, totalSize: Int): Float {
        // The bar counts as collapsed after only 30% of its range. For a range of 300, an offset
        // of -45 gives 1 - 0.5 = 0.5, and -90 gives 0. Once -90 is passed the value goes negative
        // and is capped at -1.
        return if (offset == 0) 1f else limitedMinimum(1 - offset.toFloat() / 3 / totalSize * -10)
    }

    private var oldState: State = State.EXPANDED

    private fun calculateStartOffset() {
        homeBinding?.appBar?.post {
            lifecycle?.let {
                it.coroutineScope?.launch {
                    // Remaining visible part of the app bar's scroll range
                    currentOffsetFlow.emit((homeBinding?.appBar?.totalScrollRange ?: 0) - currentOffset * -1)
                }
            }
        }
    }

    fun attach(homeBinding: HomeBinding?, greetingText: String, fullNameText: String, lifecycle: Lifecycle) {
        this.greetingText = greetingText
        this.fullNameText = fullNameText
        this.homeBinding = homeBinding
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        // Without a restored bundle, the last offset this instance saw is kept, for example when
        // only the view was recreated.
        if (!offsetRestored) savedOffset = currentOffset
        offsetRestored = false
        setStateViewsState()
        calculateStartOffset()
    }

    fun expand() {
        homeBinding?.appBar?.setExpanded(true)
    }

    fun collapse() {
        homeBinding?.appBar?.setExpanded(false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy()
        }
    }

    fun getBundleToSave(): Bundle {
        val bundle = Bundle()
        // Stored as an ordinal, so setSavedInstance's 0/1/2 mapping depends on the enum keeping
        // this order.
        bundle.putInt(STATE_CONST, oldState.ordinal)
        bundle.putInt(OFFSET_CONST, currentOffset)
        return bundle
    }

    fun setSavedInstance(bundle: Bundle?) {
        val state: State?
        state = when(bundle?.getInt(STATE_CONST)) {
            0 -> State.EXPANDED
            1 -> State.COLLAPSED
            2 -> State.SCROLLING
            else -> null
        }
        if (state != null) {
            oldState = state
            savedOffset = bundle?.getInt(OFFSET_CONST) ?: currentOffset
            offsetRestored = true
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Repeated offsets are ignored. Because currentOffset starts at 0, the first callback at a
        // fully expanded position is skipped too.
        if (verticalOffset == currentOffset) return
        currentOffset = verticalOffset
        val coeff = getCoefficientByOffset(verticalOffset, appBarLayout?.totalScrollRange ?: 0)
        lifecycle?.let {
            it.coroutineScope?.launch {
                currentOffsetFlow.emit((appBarLayout?.totalScrollRange ?: 0) - verticalOffset * -1)
            }
        }

        homeBinding?.apply {
            nameBottomPart?.alpha = coeff
            if(!App.uiTestIsRunning) {
                // The margin is 6dp minus 6dp times coeff: 0 when expanded, 6dp at coefficient 0
                // and 12dp at -1.
                icMessages?.setMarginTop((AppUtils.convertDpToPixel(6.0F) + AppUtils.convertDpToPixel(6.0F) * coeff * -1).toInt())
            }
        }
        val state = stateFromFloat(coeff)
        // The top text is rewritten only when the coefficient crosses into another state.
        if (state == oldState) return
        oldState = state
        homeBinding?.nameTopPart?.text = getTopText(state)
    }
}
