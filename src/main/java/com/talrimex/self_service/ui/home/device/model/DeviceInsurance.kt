/*
 * Maps insurance code strings to an insurance type that carries its label and icon resource ids.
 */
package com.talrimex.self_service.ui.home.device.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.talrimex.self_service.R

/**
 * Enum which represent device's insurance type
 */
enum class DeviceInsurance (@param:StringRes val textId: Int, @param:DrawableRes val imageId: Int) {
    MOBILE_INSURANCE(R.string.mobile_insurance, R.drawable.ic_mobile_insurance),
    SCREEN_SWAP(R.string.screen_swap, R.drawable.ic_screen_swap);

    companion object{

        const val CONST_MOBILE_INSURANCE = "1"
        const val CONST_SCREEN_SWAP = "2"

        /**
         * The checks are ordered, so a list holding both "1" and "2" yields MOBILE_INSURANCE. A
         * list with neither code, including an empty one, yields null.
         */
        fun fromListString(list: List<String>) =
                when{
                    list.contains(CONST_MOBILE_INSURANCE) -> MOBILE_INSURANCE
                    list.contains(CONST_SCREEN_SWAP) -> SCREEN_SWAP
                    else -> null
                }
    }
}
