package com.talrimex.self_service.ui.utils

import android.app.Activity
import android.util.DisplayMetrics

/**
 *  Host class of utility methods that work with display metrics
 */
object MetricUtils {

    fun getFullScreenHeight(act: Activity): Int {
        val metrics = DisplayMetrics()
        // Real metrics include the system bar areas, so this is the full display height.
        act.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
