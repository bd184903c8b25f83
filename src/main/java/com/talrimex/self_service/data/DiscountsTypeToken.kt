/*
 * Captures List<DiscountsInfo> as a full generic type for Gson deserialization.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.ws.model.discount.DiscountsInfo

class DiscountsTypeToken internal constructor() :
    TypeToken<List<DiscountsInfo>>()
