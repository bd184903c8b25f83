/*
 * Lists four SIM states; their declaration order fixes each ordinal.
 */
package com.talrimex.self_service.ui.home.subscriptions.details.enums

enum class SimState {
    NOT_AVAILABLE,
    ACTIVATE_ESIM,
    NEW_QR_CODE,
    BUY_SIM_CARD,
}
