/*
 * Supplies the dots for BaseDotsIndicator. Each dot is inflated from the dot layout with its own
 * oval GradientDrawable, and selection recolours that drawable in place. setDotSelected rebinds
 * the layout and casts the image's drawable, so it expects a view made by createDot.
 */
package com.talrimex.self_service.ui.view.dots_indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.talrimex.self_service.databinding.DotLayoutBinding
import androidx.core.content.ContextCompat
import com.talrimex.self_service.R

/**
 * Round dots; the selected one is dark blue, the others light grey.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {

    override fun createDot(): View {
        val binding = DotLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        // The size is 8 dp in pixels. At density 2.0 a dot is 16 px wide with 8 px margins on each
        // side, so dot centres are 32 px apart.
        val size = (8 * resources.displayMetrics.density).toInt()
        val margin = size / 2
        binding.dot.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
        })
        binding.root.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            .apply { setMargins(margin, 0, margin, 0) }
        return binding.root
    }

    override fun setDotSelected(dot: View, selected: Boolean) {
        val drawable = DotLayoutBinding.bind(dot).dot.drawable as GradientDrawable
        drawable.setColor(ContextCompat.getColor(context, if (selected) R.color.telenor_dark_blue else R.color.hover_gray))
    }
}
