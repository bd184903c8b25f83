/*
 * Holds the list of prices that one upsell offer carries.
 */
package com.talrimex.self_service.ws.model.net_sikker.upsell

class NetSikkerUpsellOffer(val prices: List<NetSikkerUpsellPrice>)
