/*
 * Animates the progress bar of a newly appearing instalment card from zero up to the value bind
 * already set, and leaves changes, removals and moves unanimated. Each animator starts at once
 * inside animateAppearance and is kept in one field. endAnimation, endAnimations and isRunning all
 * work on that latest animator only.
 */
package com.talrimex.self_service.ui.instalment

import android.animation.Animator
import android.animation.ValueAnimator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

class InstalmentCardItemAnimator : RecyclerView.ItemAnimator() {

    /**
     * Holds only the most recently started animator, whichever holder it belongs to.
     */
    private var animation: Animator? = null

    /**
     * Animators start directly in animateAppearance, so nothing is queued for this call.
     */
    override fun runPendingAnimations() = Unit

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        if (viewHolder !is InstalmentCardViewHolder) return false

        val progress = viewHolder.progress
        val value = progress.progress
        // A bar at zero, for example when no plans count as paid, has nothing to animate.
        if (value == 0) return false

        // Restarts the bar from 0 and climbs to the bound value over 300 ms. For a value of 9,
        // each frame writes an Int between 0 and 9.
        animation = ValueAnimator.ofInt(0, value).apply {
            duration = 300
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { progress.progress = it.animatedValue as? Int ?: 0 }
            start()
        }

        // Returning false means RecyclerView makes no runPendingAnimations call for this item. The
        // animator runs anyway, and this class never calls dispatchAnimationFinished.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // Ends the stored animator whatever item is passed in. end() jumps the bar to its final
        // value.
        animation?.end()
        animation = null
    }

    override fun endAnimations() {
        animation?.end()
        animation = null
    }

    override fun isRunning(): Boolean = animation?.isRunning ?: false

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ) = false

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ) = false

    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ) = false
}
