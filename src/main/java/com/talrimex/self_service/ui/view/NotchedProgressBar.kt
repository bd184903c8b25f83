/*
 * A ProgressBar with a fixed progress drawable and four evenly spaced vertical notches painted on
 * top after the normal drawing. onDraw() calls drawNotches(), which splits the width into five
 * segments and draws a rounded notch at each inner boundary.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.talrimex.self_service.R

class NotchedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ProgressBar(context, attrs, defStyle) {
    private val notchColor = ContextCompat.getColor(context, R.color.progress_bar_notch_color)
    private val notchThickness = resources.getDimensionPixelSize(R.dimen.default_divider_thickness)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        progressDrawable = context.getDrawable(R.drawable.instalment_bar_progress)

        with(paint) {
            color = notchColor
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private fun drawNotch(canvas: Canvas, x: Int) {
        // The notch covers the middle half of the bar's height: with height 20, offset is 5 and
        // the notch runs from y 5 to y 15.
        val notchHeight = height / 2
        val halfNotchWidth = notchThickness / 2f
        val offset = height / 4f
        // A corner radius of half the thickness fully rounds both ends of the notch.
        canvas.drawRoundRect(
            x - halfNotchWidth,
            offset,
            x + halfNotchWidth,
            offset + notchHeight,
            halfNotchWidth,
            halfNotchWidth,
            paint,
        )
    }

    private fun drawNotches(canvas: Canvas?) {
        canvas?.let {
            // Draws nothing until the view has been laid out with a non-zero size.
            if (width == 0 || height == 0) return

            // Integer division: a width of 500 gives a segment of 100 and notches at x 100, 200,
            // 300 and 400.
            val segment = width / (NotchesNumber + 1)

            for (i in 1..NotchesNumber) {
                drawNotch(canvas, segment * i)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawNotches(canvas)
    }

    companion object {
        private const val NotchesNumber = 4
    }
}
