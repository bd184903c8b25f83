/*
 * Gson type token capturing the ProductOfferResponse type for deserializing it.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.model.ProductOfferResponse

class ProductOfferingTypeToken internal constructor() :
    TypeToken<ProductOfferResponse>()
