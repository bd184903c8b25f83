/*
 * Shows errors in the hint slot rather than the error area. A non-null error replaces the hint
 * using error styling. A null error restores the last hint given to setHint, using hint styling.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.talrimex.self_service.R

class InputLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    TextInputLayout(context, attrs, defStyle) {

    private var sequence:CharSequence? = null

    override fun setError(errorText: CharSequence?) {
        if (errorText != null){
            super.setHint(errorText)
            super.setHintTextAppearance(R.style.TelenorGlobalText_Error14)
        } else {
            // Goes through the overridden setHint, which also restores the hint text appearance.
            hint = sequence
        }
    }

    override fun setHint(hint: CharSequence?) {
        sequence = hint
        super.setHint(hint)
        super.setHintTextAppearance(R.style.TelenorGlobalText_Hint14)
    }

}
