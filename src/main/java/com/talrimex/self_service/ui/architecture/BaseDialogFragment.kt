/*
 * Gives dialog fragments shared helpers: casts that reach the host activity and its view model,
 * window sizing that either stretches the dialog to full width or narrows it by a dimension
 * resource, and a click helper bound to the fragment's lifecycleScope.
 */
package com.talrimex.self_service.ui.architecture

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.talrimex.self_service.util.coroutine.throttleClicks

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    /**
     * Fails with an exception if the fragment is detached or the host is not a
     * BaseViewModelActivity.
     */
    fun requireActivityVm() = (activity as BaseViewModelActivity<*, *>).viewModel

    fun requireBaseActivity() = activity as BaseActivity

    /**
     * Does nothing until the dialog exists, because dialog is null before then.
     */
    protected fun setFullWidth() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Adds 0.5 before truncating so the result rounds to nearest: 10dp at density 2.625 gives
     * 26.25, then 26.75, then 26.
     */
    private fun convertDpToPixels(dp: Float, metrics: DisplayMetrics): Int =
        (0.5f + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, metrics
        )).toInt()

    /**
     * getDimension already returns pixels for the current density, so this rounds that value and
     * subtracts it once from the screen width: 1080px minus 24.4px gives 1080 - 24 = 1056.
     */
    protected fun setStartEndMargin(dimen: Int) {
        val mgnDp = resources.getDimension(dimen)

        val dm = resources.displayMetrics

        val mgnPx = (0.5f + mgnDp).toInt()

        val displayWidth = dm.widthPixels
        val newWidth = displayWidth - mgnPx
        dialog?.window?.setLayout(
            newWidth, WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Drops the window background so only the dialog's own layout is drawn.
        dialog?.window?.setBackgroundDrawable(null)
    }

    fun View.throttleClicks(onEach: () -> Unit) {
        throttleClicks(onEach, lifecycleScope)
    }
}
