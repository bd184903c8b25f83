/*
 * Holds one insurance product offering with its catalog, category and model ids, prices, attribute
 * groups and selling points.
 */
package com.talrimex.self_service.ws.model

/**
 * Dates and flags such as effectiveDate, expireDate, isDefault and showOrder stay plain strings,
 * and fields typed Any or List<Any> carry no element type, so reading them needs a cast or type
 * check.
 */
data class InsuranceItem(

	val prodOfferingId: String,

	val description: String,

	val inventory: List<Any>,

	val type: String,

	val agentDescription: String,

	val attrGroupList: List<AttrGroupListItem>,

	val pageReference: String,

	val catalogId: String,

	val expireDate: String,

	val prices: List<PricesItem>,

	val prodOfferingName: String,

	val deviceDefaultContract: Any,

	val sellingPointDefineList: List<SellingPointDefineListItem>,

	val deviceDefaultInstalment: Any,

	val medias: List<Any>,

	val isDefault: String,

	val prodModelId: String,

	val offerCode: String,

	val showOrder: String,

	val identifyCode: String,

	val shortName: String,

	val fmc: Any,

	val categoryId: String,

	val effectiveDate: String,

	val longName: String
)
