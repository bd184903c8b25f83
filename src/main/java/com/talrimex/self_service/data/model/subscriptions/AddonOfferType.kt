/*
 * Lists the kinds of add-on offers, with UNKNOWN as a catch-all value.
 */
package com.talrimex.self_service.data.model.subscriptions

enum class AddonOfferType {
    GSM_VAS, GSM_TER, INSURANV, RES_VAS, DSL_CPE, DSL_VOIP, EXT_TER, REPEATER, DSL_VAS, OTTX_M, OTTX_VG,MULT_SIM,DSL_CPEA, UNKNOWN;

    /**
     * Only DSL_CPE and DSL_VOIP count, so DSL_VAS and DSL_CPEA return false.
     */
    fun isDSL(): Boolean {
        return this == DSL_CPE || this == DSL_VOIP
    }
}
