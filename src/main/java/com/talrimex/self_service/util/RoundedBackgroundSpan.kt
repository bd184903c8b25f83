/*
 * Draws the span's characters as a tag: a rounded rectangle in backgroundColor behind text in
 * textColor at a fixed textSize. getSize reserves the width that draw later fills, and both get it
 * from getTagWidth.
 */
package com.talrimex.self_service.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.round

class RoundedBackgroundSpan(
  private val backgroundColor: Int,
  private val textColor: Int,
  private val textSize: Int,
  private val cornerRadius: Int,
  private val horizontalPadding: Int
) : ReplacementSpan() {

  /**
   * This is the measured text width plus padding on both sides, rounded. For example, padding 8
   * and text measuring 40.4 gives round(56.4) = 56.
   */
  private fun getTagWidth(text: CharSequence, start: Int, end: Int, paint: Paint): Int = round(horizontalPadding * 2 + paint.measureText(text.subSequence(start, end).toString())).toInt()

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    text ?: return
    // The Paint is copied so the layout's shared Paint keeps its own color and size.
    val paintCopy = Paint(paint).apply {
      color = backgroundColor
      textSize = this@RoundedBackgroundSpan.textSize.toFloat()
    }
    val rect = RectF(x, top.toFloat(), x + getTagWidth(text, start, end, paintCopy), bottom.toFloat())
    canvas.drawRoundRect(
      rect,
      cornerRadius.toFloat(),
      cornerRadius.toFloat(),
      paintCopy
    )
    paintCopy.color = textColor
    // The baseline sits one descent above bottom, so descenders end at the rectangle's lower edge.
    canvas.drawText(text, start, end, x + horizontalPadding, bottom - paintCopy.descent(), paintCopy)
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    text ?: return 0
    val paintCopy = Paint(paint).apply {
      textSize = this@RoundedBackgroundSpan.textSize.toFloat()
    }
    return getTagWidth(text, start, end, paintCopy)
  }
}
