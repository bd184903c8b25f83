/*
 * Maps numeric device type codes to named categories, and fromInt checks each known code in turn.
 */
package com.talrimex.self_service.ui.home.device.model

enum class DeviceType(val value: Int, val secondValue: Int? = null) {
    Accessories(102),
    Handset(101),
    Coupon(104),
    Non_voice_product(108),
    Tablet(105),
    DSL_Router_Accessory(110),
    Router(109, 107),
    Dongle(106),
    Other(200);

    companion object {

        /**
         * Router accepts two codes, so both 109 and 107 return Router, while an unknown code such
         * as 103 falls through to Other.
         */
        fun fromInt(value: Int): DeviceType = when (value) {

            Accessories.value            -> Accessories
            Handset.value                -> Handset
            Coupon.value                 -> Coupon
            Non_voice_product.value      -> Non_voice_product
            Tablet.value                 -> Tablet
            DSL_Router_Accessory.value   -> DSL_Router_Accessory
            Dongle.value                 -> Dongle

            Router.value                 -> Router
            Router.secondValue           -> Router

            else                         -> Other
        }
    }
}
