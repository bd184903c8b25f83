/*
 * Draws a square ring: a full background oval, then a foreground arc from the top that sweeps
 * clockwise in proportion to progress out of 100. animateProgress drives setProgress by property
 * name through ObjectAnimator. onMeasure squares the view and sizes the oval's bounds, which
 * onDraw reuses.
 */
package com.talrimex.self_service.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat

class CircularProgressBar @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    private var progress: Float = 0F
    private var strokeWidth: Float = 4F
    private val maxProgress = 100
    private val angleStart = -90f
    private var colorForeground = Color.DKGRAY
    private var colorBackground = Color.DKGRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        setStrokeThickness()
    }

    private fun setStrokeThickness() {
        paint.strokeWidth = strokeWidth
    }

    fun animateProgress(progress: Float) {
        // The animator finds setProgress by reflection from the name "progress", which is why that
        // setter is kept. Renaming it breaks the animation.
        ObjectAnimator.ofFloat(this, "progress", progress).apply {
            duration = 1000
        ;   interpolator = AccelerateDecelerateInterpolator()
        ;   start()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        paint.color = colorBackground
        canvas?.drawOval(rectF, paint)

        // Example: progress 25 sweeps 360 * 25 / 100 = 90 degrees, a quarter ring.
        val sweepAngle = 360 * progress / maxProgress
        paint.color = colorForeground
        canvas?.drawArc(rectF, angleStart, sweepAngle, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minWidth = suggestedMinimumWidth
        val minHeight = suggestedMinimumHeight

        val viewWidth = getDefaultSize(minWidth, widthMeasureSpec)
        val viewHeight = getDefaultSize(minHeight, heightMeasureSpec)

        val min = kotlin.math.min(viewHeight, viewWidth)

        setMeasuredDimension(min, min)

        val paddingLeft = 0F

        // The oval is inset by half the stroke so the stroke stays inside the view. For 100 px and
        // stroke 4, the bounds run from 2 to 98.
        val ovalSpace = paddingLeft + strokeWidth/2
        rectF.set(ovalSpace, ovalSpace, min - strokeWidth/2, min - strokeWidth/2)
    }

    fun setCircleThickness(thickness: Int) {
        // thickness is a dimension resource id. The oval's bounds are recomputed only in
        // onMeasure.
        strokeWidth = resources.getDimensionPixelSize(thickness).toFloat()
        setStrokeThickness()
        invalidate()
    }

    @Keep
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * Both arguments are color resource ids, resolved against the current context.
     */
    fun setProgressColors(background: Int, foreground: Int) {
        colorBackground = ContextCompat.getColor(context, background)
        colorForeground = ContextCompat.getColor(context, foreground)
        invalidate()
    }

}
