/*
 * Wraps the list of attribute groups that belong to one product offer.
 */
package com.talrimex.self_service.ws.model

data class ProductOffer(val attrGroupList: List<ProductOfferAttributesList>)
