/*
 * Describes one upsell price, with its cycle, type and value all kept as plain strings, plus two
 * named type code constants.
 */
package com.talrimex.self_service.ws.model.net_sikker.upsell

class NetSikkerUpsellPrice(val cycle: NetSikkerUpsellCycle,
                                     val type: String,
                                     val value: String) {

    companion object {
        const val NORMAL_MONTHLY = "10"
        const val RECURRING_MONTHLY = "2"
    }
}
