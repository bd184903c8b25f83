/*
 * Lists the subscription offer kinds with plain equality predicates that Subscription uses to pick
 * labels, rename rights and flags. UNKNOWN matches none of them.
 */
package com.talrimex.self_service.data.model.subscriptions

enum class SubscriptionOfferType {
    GSM_MAIN,
    MBB_MAIN,
    DSL_MAIN,
    OTT_MAIN,
    RES_MAIN,
    FIX_MAIN,
    M2M_MAIN,
    INSURANM,
    OTTX_M,
    OTTX_VG,
    UNKNOWN;

    fun isVoiceOrMBB() = this == GSM_MAIN || this == MBB_MAIN

    fun isVoiceOrMBBOrDSLMain() = this == GSM_MAIN || this == MBB_MAIN || this == DSL_MAIN

    fun isVoice() = this == GSM_MAIN

    fun isDSL() = this == DSL_MAIN

    fun isMBB() = this == MBB_MAIN
}
