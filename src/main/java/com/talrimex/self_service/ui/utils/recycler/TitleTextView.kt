/*
 * A title TextView that sets its text color and its top and bottom margins in the constructor,
 * converting the margins from dp to pixels. Every extra constructor argument has a default, so XML
 * inflation gets 32 and 12 dp.
 */
package com.talrimex.self_service.ui.utils.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.talrimex.self_service.R
import com.talrimex.self_service.util.AppUtils

@SuppressLint("AppCompatCustomView")
class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.TelenorEvolutionNormalGlobalTextMedium18,
    private val viewTopMargin: Float = 32f,
    private val viewBottomMargin: Float = 12f,
    @ColorRes textColorId: Int = R.color.telenor_dark_blue
) : TextView(context, attrs, 0, defStyle) {

    init {
        setTextColor(ContextCompat.getColor(context, textColorId))

        // A parent that adds this view with its own params replaces these.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0,
                AppUtils.convertDpToPixel(viewTopMargin).toInt(),
                0,
                AppUtils.convertDpToPixel(viewBottomMargin).toInt()
            )
        }
    }
}
