/*
 * Gson maps each subscription kind to its wire string through SerializedName, and the helper
 * methods group kinds for callers that branch on them.
 */
package com.talrimex.self_service.ws.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("GSM_MAIN") GSM_MAIN, @SerializedName("GSM_VAS") GSM_VAS, @SerializedName("GSM_TER") GSM_TER,
    @SerializedName("INSURANV") INSURANV, @SerializedName("INSURANM") INSURANM, @SerializedName("RES_VAS") RES_VAS,
    @SerializedName("DSL_MAIN") DSL_MAIN, @SerializedName("DSL_CPE") DSL_CPE, @SerializedName("DSL_VOIP") DSL_VOIP,
    @SerializedName("MBB_MAIN") MBB_MAIN,
    @SerializedName("EXT_TER") EXT_TER,
    @SerializedName("FIX_MAIN") FIX_MAIN,
    @SerializedName("M2M_MAIN") M2M_MAIN,
    @SerializedName("REPEATER") REPEATER,
    @SerializedName("DSL_VAS") DSL_VAS,
    @SerializedName("OTTX_M") OTTX_M,
    @SerializedName("OTTX_VG") OTTX_VG,
    /**
     * The wire string OTTMAIN has no underscore, unlike the constant name OTT_MAIN.
     */
    @SerializedName("OTTMAIN") OTT_MAIN,
    @SerializedName("RES_MAIN") RES_MAIN,
    @SerializedName("MULT_SIM") MULT_SIM,
    @SerializedName("DSL_CPEA") DSL_CPEA;

    /**
     * Only DSL_MAIN, DSL_CPE and DSL_VOIP count, so DSL_VAS and DSL_CPEA return false.
     */
    fun isDSL(): Boolean {
        return this == DSL_MAIN || this == DSL_CPE || this == DSL_VOIP
    }

    /**
     * Only GSM_MAIN and MBB_MAIN return true.
     */
    fun isVoiceOrMBB(): Boolean {
        return this == GSM_MAIN || this == MBB_MAIN
    }

    /**
     * Same as isVoiceOrMBB with DSL_MAIN added.
     */
    fun isVoiceOrMBBOrDSLMain(): Boolean {
        return this == GSM_MAIN || this == MBB_MAIN || this == DSL_MAIN
    }
}
