/*
 * Wraps an upsell model as the top-level product offering response.
 */
package com.talrimex.self_service.ws.model.net_sikker.upsell

class NetSikkerProductOfferingResponse(val model: NetSikkerUpsellModel)
