/*
 * Holds the list of upsell offers inside an offering response.
 */
package com.talrimex.self_service.ws.model.net_sikker.upsell

class NetSikkerUpsellModel(val offer: List<NetSikkerUpsellOffer>)
