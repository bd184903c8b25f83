/*
 * Holds the cycle unit string that is attached to each upsell price.
 */
package com.talrimex.self_service.ws.model.net_sikker.upsell

class NetSikkerUpsellCycle(val validUnit: String)
